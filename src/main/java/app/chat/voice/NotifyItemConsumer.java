/*
 * Runs after a message's read state has been saved and redraws that message's row through the
 * delegate's adapter, using the holder's current position.
 */
package app.chat.voice;

import app.binding.BindingViewHolder;
import app.rx.BooleanResultListener;

public final class NotifyItemConsumer extends BooleanResultListener {
    public final ReceiverVoiceDelegate delegate;
    public final BindingViewHolder holder;

    public NotifyItemConsumer(ReceiverVoiceDelegate receiverVoiceDelegate,
                              BindingViewHolder itemViewBinder) {
        this.delegate = receiverVoiceDelegate;
        this.holder = itemViewBinder;
    }

    @Override
    public final void accept(Object changed) throws Exception {
        int position = holder.getAdapterPosition();
        // A position of -1 is skipped, so a holder with no current adapter position never asks for
        // a redraw.
        if (position != -1) {
            this.delegate.getAdapter().notifyItemChanged(position);
        }
    }
}
