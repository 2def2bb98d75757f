/*
 * Holds the views of the match animation layout as final fields, each set once in the constructor
 * from views that a subclass finds in the layout. The views are two avatar frames with their
 * rounded images, a Lottie animation, a description text and an icon. resultView has no parameter
 * of its own: it is given the same TextView as tvMatchDesc, so code that uses either name acts on
 * one view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of MatchAnimBinding (views in constructor order).
 */
public abstract class MatchAnimBaseBinding extends ViewDataBinding {

    public final FrameLayout flAnchorAvatar;
    public final FrameLayout flMyAvatar;
    public final RoundedImageView ivAnchorAvatar;
    public final RoundedImageView ivSelfAvatar;
    public final LottieAnimationView matchAnim;
    public final TextView tvMatchDesc;
    public final ImageView ivMatchIcon;
    public final View resultView; // = tvMatchDesc, the match result text, under the name the header uses

    public MatchAnimBaseBinding(Object bindingComponent, View root, FrameLayout flAnchorAvatar, FrameLayout flMyAvatar, RoundedImageView ivAnchorAvatar, RoundedImageView ivSelfAvatar, LottieAnimationView matchAnim, TextView tvMatchDesc, ImageView ivMatchIcon) {
        // Zero local fields, so this base registers no observable objects with ViewDataBinding.
        super(root, 0, bindingComponent);
        this.flAnchorAvatar = flAnchorAvatar;
        this.flMyAvatar = flMyAvatar;
        this.ivAnchorAvatar = ivAnchorAvatar;
        this.ivSelfAvatar = ivSelfAvatar;
        this.matchAnim = matchAnim;
        this.tvMatchDesc = tvMatchDesc;
        this.ivMatchIcon = ivMatchIcon;
        this.resultView = tvMatchDesc;
    }
}
