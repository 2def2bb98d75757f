/*
 * Routes taps on the chat screen's overlays to one fragment action chosen by kind.
 */
package chat;

import android.view.View;

import app.chat.ChatMessageFragment;
import app.databinding.ChatFragmentBinding;

/**
 * Taps on the chat screen's overlays, picked by number: 1 closes the translation guide.
 */
public final class ChatViewClickListener implements View.OnClickListener {
    public final ChatMessageFragment fragment;
    public final int kind;

    public ChatViewClickListener(ChatMessageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                // With no binding there is no guide view to hide, so the tap does nothing.
                if (fragment.binding != null) {
                    ((ChatFragmentBinding) fragment.binding).translateGuide.setVisibility(View.GONE);
                }
                return;
            // Any kind without a case throws on the first tap.
            default:
                throw new IllegalArgumentException("unknown click " + kind);
        }
    }
}
