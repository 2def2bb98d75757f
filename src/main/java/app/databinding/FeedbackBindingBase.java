/*
 * Holds the views of a feedback dialog: a comment field, close and guide icons, five star images,
 * a thumbnail, and email, submit, tap and title texts. The constructor stores each argument and
 * then exposes three of them under second names. commentInput, headerView and ratingView are
 * therefore the same objects as feedbackView, ivThumb and tvTap.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FeedbackBinding (views in constructor order).
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {

    public final EditText feedbackView;
    public final ImageView closeView;
    public final ImageView guideView;
    /**
     * The stars are five separate fields, not an array, so code that shows a rating must address
     * star1 to star5 one by one.
     */
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final ImageView ivThumb;
    public final TextView emailView;
    public final TextView tvSubmit;
    public final TextView tvTap;
    public final TextView tvTitle;
    /** The same views under the names the screens use. */
    public final EditText commentInput;
    public final View headerView;
    public final View ratingView;

    public FeedbackBindingBase(Object bindingComponent, View root, EditText feedbackView, ImageView closeView, ImageView guideView, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, ImageView ivThumb, TextView emailView, TextView tvSubmit, TextView tvTap, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.feedbackView = feedbackView;
        this.closeView = closeView;
        this.guideView = guideView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ivThumb = ivThumb;
        this.emailView = emailView;
        this.tvSubmit = tvSubmit;
        this.tvTap = tvTap;
        this.tvTitle = tvTitle;
        // The aliases are set after the originals and reuse the stored references; headerView and
        // ratingView are widened to View.
        this.commentInput = feedbackView;
        this.headerView = ivThumb;
        this.ratingView = tvTap;
    }
}
