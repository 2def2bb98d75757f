/*
 * Abstract base binding for a match card layout: its constructor takes 31 views and keeps each in
 * a final field, and eight of them are also stored under a second field name. Both names hold the
 * same object, so code using either one works on a single view. A subclass supplies setUser and
 * the mUser field it fills.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvavan.chat.ui.widgets.AnimationRoundImageView;
import com.lorvavan.chat.ui.widgets.DislikeCountDownView;
import com.lorvavan.chat.ui.widgets.NumberRunningTextView;
import com.lorvavan.chat.ui.widgets.RoundFrameLayout;
import com.lorvavan.chat.ui.widgets.SwitchTextView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;
import com.lorvavan.chat.ui.widgets.newcard.CardPanelLayout;

public abstract class MatchCardBinding extends ViewDataBinding {

  /**
   * Holds the fragment that a subclass's setUser receives; nothing here sets it, so it stays null
   * until that happens.
   */
  public com.lorvavan.chat.module.match.DiscoverFragment mUser;

  public MatchCardBinding(Object _bindingComponent, View _root,
      BasicButtonLinearLayout buttonLayout, RoundFrameLayout roundFrame,
      AnimationRoundImageView avatarImage, DislikeCountDownView dislikeCountDown,
      TextView nameText, TextView ageText, LottieAnimationView lottieView, LinearLayout infoLayout,
      ConstraintLayout contentLayout, LinearLayout tagLayout, LinearLayout actionLayout,
      SwitchTextView switchText, ConstraintLayout footerLayout, NumberRunningTextView countText,
      TextView distanceText, TextView statusText, TextView hintText,
      LottieAnimationView secondLottieView, ImageView genderIcon, ConstraintLayout badgeLayout,
      ImageView levelIcon, View divider, TextView titleText, LinearLayout chipLayout,
      TextView subtitleText, ConstraintLayout bottomLayout, LinearLayout actionRow,
      FrameLayout cardContainer, BasicButtonLinearLayout buttonLayout2, CardPanelLayout cardPanel,
      NumberRunningTextView rightCountText) {
    // The views are stored as passed; the @NonNull marks on the fields are not checked here, so a
    // null argument ends up in the field.
    super(_root, 0, _bindingComponent);
    this.buttonLayout = buttonLayout;
    this.roundFrame = roundFrame;
    this.avatarImage = avatarImage;
    this.dislikeCountDown = dislikeCountDown;
    this.nameText = nameText;
    this.ageText = ageText;
    this.lottieView = lottieView;
    // Each alias is copied from the field assigned just before it, so the alias has to be written
    // after its source field; if the order were reversed, the alias would read a field not yet
    // assigned, which Java rejects for a final field.
    this.matchHead = this.lottieView;
    this.infoLayout = infoLayout;
    this.matchLayout = this.infoLayout;
    this.contentLayout = contentLayout;
    this.matchLoadContent = this.contentLayout;
    this.tagLayout = tagLayout;
    this.matchLoadCountLayout = this.tagLayout;
    this.actionLayout = actionLayout;
    this.matchLoadFail = this.actionLayout;
    this.switchText = switchText;
    this.footerLayout = footerLayout;
    this.matchLoadLayout = this.footerLayout;
    this.countText = countText;
    this.distanceText = distanceText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.secondLottieView = secondLottieView;
    this.genderIcon = genderIcon;
    this.badgeLayout = badgeLayout;
    this.levelIcon = levelIcon;
    this.divider = divider;
    this.titleText = titleText;
    // Unlike the other aliases, this one is taken from the parameter and not from the field, which
    // gives the same object.
    this.resultTitle = titleText;
    this.chipLayout = chipLayout;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.actionRow = actionRow;
    this.cardContainer = cardContainer;
    this.buttonLayout2 = buttonLayout2;
    this.cardPanel = cardPanel;
    this.cardStack = this.cardPanel;
    this.rightCountText = rightCountText;
  }

  @NonNull
  public final BasicButtonLinearLayout buttonLayout;

  @NonNull
  public final RoundFrameLayout roundFrame;

  @NonNull
  public final AnimationRoundImageView avatarImage;

  @NonNull
  public final DislikeCountDownView dislikeCountDown;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final LottieAnimationView lottieView;
  public final LottieAnimationView matchHead; // = lottieView, under the name the screens use

  @NonNull
  public final LinearLayout infoLayout;
  public final LinearLayout matchLayout; // = infoLayout, under the name the screens use

  @NonNull
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout matchLoadContent; // = contentLayout, under the name the screens use

  @NonNull
  public final LinearLayout tagLayout;
  public final LinearLayout matchLoadCountLayout; // = tagLayout, under the name the screens use

  @NonNull
  public final LinearLayout actionLayout;
  public final LinearLayout matchLoadFail; // = actionLayout, under the name the screens use

  @NonNull
  public final SwitchTextView switchText;

  @NonNull
  public final ConstraintLayout footerLayout;
  public final ConstraintLayout matchLoadLayout; // = footerLayout, under the name the screens use

  @NonNull
  public final NumberRunningTextView countText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LottieAnimationView secondLottieView;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;
  public final TextView resultTitle; // = titleText, under the name the screens use

  @NonNull
  public final LinearLayout chipLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final BasicButtonLinearLayout buttonLayout2;

  @NonNull
  public final CardPanelLayout cardPanel;
  /**
   * The stack and the panel are one CardPanelLayout, so layout changes made through cardStack show
   * up through cardPanel.
   */
  public final CardPanelLayout cardStack; // = cardPanel, under the name the screens use

  @NonNull
  public final NumberRunningTextView rightCountText;

  /**
   * Left to a subclass; the field a caller can read back is mUser.
   */
  public abstract void setUser(
      @Nullable com.lorvavan.chat.module.match.DiscoverFragment user);

}
