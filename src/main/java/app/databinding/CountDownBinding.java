/*
 * Abstract binding base for a countdown layout holding a CircleCountDownView, an avatar and two
 * text views, with the name and time setters left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.CircleCountDownView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class CountDownBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.TextView countDownText;
    public final com.lorvavan.chat.ui.widgets.video.ExoVideoView videoView;

    public final CircleCountDownView countDown;
    public final CircleCountDownView countDownView; // = countDown, under the name the screens use
    public final TextView subtitleText;
    public final TextView titleText;
    public CountDownBinding(Object bindingComponent, View view, CircleCountDownView countDown,
                            RoundedImageView avatar, TextView titleText,
                            TextView subtitleText) {
        super(view, 0, bindingComponent);
        // These two views are not constructor arguments; findViewById returns null for either id
        // absent under the given root, so later users must allow for that.
        this.countDownText = view.findViewById(com.mumu.videochat.R.id.count_down_text);
        this.videoView = view.findViewById(com.mumu.videochat.R.id.video_view);
        this.countDown = countDown;
        this.countDownView = this.countDown;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public String name;
    public String timeText;
    public abstract void setName(String name);
    public abstract void setTimeText(String timeText);
    /**
     * Declared after the constructor but still final, so the single assignment in the constructor
     * is required for the class to compile.
     */
    public final RoundedImageView avatar;
}
