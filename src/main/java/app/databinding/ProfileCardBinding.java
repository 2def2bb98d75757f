/*
 * Abstract base for a profile card binding that keeps twelve views in public final fields, among
 * them an AppearLottieAnimationView, a LottieAnimationView, a RoundedImageView avatar and five
 * TextViews, plus a public UserProfile field. Each concrete subclass must supply setUserProfile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.ui.widgets.AppearLottieAnimationView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    /**
     * Public and not final, and this class never assigns it, so it stays null unless a subclass or
     * caller sets it.
     */
    public UserProfile mUserProfile;

    public ProfileCardBinding(Object _bindingComponent, View _root
        , AppearLottieAnimationView appearView
        , ConstraintLayout container
        , RoundedImageView avatar
        , ImageView image
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , ImageView badge
        , LottieAnimationView lottieView
        , ImageView overlayView
    ) {
        // Passes 1 where ImageActionBinding passes 0; the value goes to ViewDataBinding unchanged.
        super(_root, 1, _bindingComponent);
        this.appearView = appearView;
        this.container = container;
        this.avatar = avatar;
        this.image = image;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.badge = badge;
        this.lottieView = lottieView;
        // Every view is stored as given, with no null check.
        this.overlayView = overlayView;
    }

    public final AppearLottieAnimationView appearView;

    public final ConstraintLayout container;

    public final RoundedImageView avatar;

    public final ImageView image;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final ImageView badge;

    public final LottieAnimationView lottieView;

    public final ImageView overlayView;

    /**
     * Abstract, so each concrete binding decides how a profile reaches the views.
     */
    public abstract void setUserProfile(UserProfile userProfile);
}
