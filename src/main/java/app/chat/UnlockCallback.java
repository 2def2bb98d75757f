/*
 * Unlock dialog listener holding the Runnable given to showUnlockDialog.
 */
package app.chat;

public final class UnlockCallback implements UnlockMessageDialog.UnlockListener {
    public final Runnable runnable;

    public UnlockCallback(Runnable runnable) {
        this.runnable = runnable;
    }
}
