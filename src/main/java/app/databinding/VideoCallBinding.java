package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the chat_item_receiver_video_call layout binding: its views by the names the screens use.
 */
public abstract class VideoCallBinding extends ViewDataBinding {

    public final LinearLayout card;
    public final TextView title;
    public final TextView missedCalls;

    public VideoCallBinding(Object bindingComponent, View root, LinearLayout card, TextView title, TextView missedCalls) {
        super(root, 0, bindingComponent);
        this.card = card;
        this.title = title;
        this.missedCalls = missedCalls;
    }
}
