/*
 * Forwards a long press on a manager message to the holder's MessageActionListener, which is read
 * at press time rather than at bind time.
 */
package chatitem;

import android.view.View;

import listener.MessageActionListener;
import message.ManagerMessage;

public final class ManagerLongClickListener implements View.OnLongClickListener {
    public final ManagerMessageHolder holder;
    public final ManagerMessage item;

    public ManagerLongClickListener(ManagerMessageHolder holder, ManagerMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        MessageActionListener listener = this.holder.listener;
        // With no listener, the press is reported as unhandled and is not consumed.
        if (listener == null) {
            return false;
        }
        listener.onMessageLongClick(this.item, view);
        // Returns true when handled, so the long press is consumed.
        return true;
    }
}
