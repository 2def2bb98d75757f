package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Base of the view_send_state layout binding: its views by the names the screens use.
 */
public abstract class SendStateBinding2 extends ViewDataBinding {

    public final ProgressBar sending;
    public final ImageView sendFailed;
    public final ImageView sendSuccess;

    public SendStateBinding2(Object bindingComponent, View root, ProgressBar sending, ImageView sendFailed, ImageView sendSuccess) {
        super(root, 0, bindingComponent);
        this.sending = sending;
        this.sendFailed = sendFailed;
        this.sendSuccess = sendSuccess;
    }
}
