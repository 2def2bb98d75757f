/*
 * Confirmation listener that only carries the DeleteAccountFragment that opened the dialog.
 */
package account;

public final class ConfirmListenerImpl implements DeleteConfirmDialog.ConfirmListener {

    public final DeleteAccountFragment fragment;

    public ConfirmListenerImpl(DeleteAccountFragment fragment) {
        this.fragment = fragment;
    }
}
