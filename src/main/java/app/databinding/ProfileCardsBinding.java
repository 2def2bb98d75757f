/*
 * Abstract holder for a profile card layout of twenty views, where six plain Views and one
 * TextView are also exposed under second field names. The constructor stores each argument once
 * and copies seven of them into the alias fields, so both names point at one view object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardsBinding extends ViewDataBinding {
    public final View topDivider;

    public final View bottomDivider;

    public final View leftIcon;

    public final View rightIcon;

    public final View background;

    public final View overlay;

    public final TextView titleText;

    public final CardView card;

    public final View avatarFrame;

    public final View badge;

    public final View status;

    public final View indicatorA;

    public final View indicatorB;

    public final View indicatorC;

    public final View indicatorD;

    public final View indicatorE;

    public final TextView labelA;

    public final TextView labelB;

    public final TextView labelC;

    public final TextView labelD;

    /** The same views under the names the anchor chat screen's reward strip uses. */
    public final View progressLine1; // = topDivider
    public final View progressLine2; // = bottomDivider
    public final View progressLine3; // = leftIcon
    public final View progressLine4; // = rightIcon
    public final View progressLine5; // = background
    public final View progressLine6; // = overlay
    public final TextView progressText; // = titleText

    /**
     * Fourteen of the twenty parameters are plain View and the rest are TextView or CardView, so
     * the compiler cannot catch two views swapped by position; keep every call in this exact
     * order.
     */
    public ProfileCardsBinding(Object _bindingComponent, View _root,
                               View topDivider, View bottomDivider, View leftIcon, View rightIcon, View background, View overlay, TextView titleText, CardView card,
                               View avatarFrame, View badge, View status, View indicatorA, View indicatorB, View indicatorC, View indicatorD, View indicatorE,
                               TextView labelA, TextView labelB, TextView labelC, TextView labelD) {
        super(_root, 0, _bindingComponent);

        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.background = background;
        this.overlay = overlay;
        // Each alias takes the same argument as its original; if an original's source changes,
        // change its alias too, or the two names will refer to different views.
        this.progressLine1 = topDivider;
        this.progressLine2 = bottomDivider;
        this.progressLine3 = leftIcon;
        this.progressLine4 = rightIcon;
        this.progressLine5 = background;
        this.progressLine6 = overlay;
        this.titleText = titleText;
        // progressText follows titleText the same way, so text set through either name lands in
        // one TextView.
        this.progressText = titleText;
        this.card = card;
        this.avatarFrame = avatarFrame;
        this.badge = badge;
        this.status = status;
        this.indicatorA = indicatorA;
        this.indicatorB = indicatorB;
        this.indicatorC = indicatorC;
        this.indicatorD = indicatorD;
        this.indicatorE = indicatorE;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;

    }
}
