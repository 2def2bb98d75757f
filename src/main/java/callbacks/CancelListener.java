/*
 * Callback interface with one method, onCancel, for reporting a cancellation.
 */
package callbacks;

public interface CancelListener {
	public void onCancel();
}
