package question;

import android.view.View;
import android.widget.FrameLayout;

import app.databinding.DualTextBinding;

/**
 * The story question popup: the question panel (binding) inside the chat's popup container. It is
 * shown once the panel has slid in; dismissing removes it and tells the callback.
 */
public final class ReplyPopupView implements ReplyPopup {
    public final DualTextBinding binding;
    public final FrameLayout container;
    public final PopupDismissCallback callback;
    private boolean dismissed;

    public ReplyPopupView(DualTextBinding binding, FrameLayout container, PopupDismissCallback callback) {
        this.binding = binding;
        this.container = container;
        this.callback = callback;
    }

    public void show() {
        if (!dismissed) {
            container.setVisibility(View.VISIBLE);
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        container.removeView(binding.getRoot());
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
