/*
 * Holds the header views of an anchor profile screen: back and report icons, name, status dot and
 * text, coins, avatar and a user-info row. Four fields are second names for views already held:
 * backIcon, titleText, rightAction and profileEntry. They are assigned in the constructor after
 * the primary fields. The header name can be set through setName or setAnchorName, and both end in
 * the subclass's abstract setAnchorName, with anchorName kept for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of AnchorInfoBinding (views in constructor order).
 */
public abstract class BaseAnchorInfoBinding extends ViewDataBinding {

    public final ImageView backView;
    public final TextView anchorNameText;
    public final ImageView statusDotView;
    public final LinearLayout statusLayout;
    public final ImageView reportView;
    public final TextView statusTextView;
    public final TextView coinsView;
    public final RoundedImageView avatarView;
    public final LinearLayout userInfoLayout;
    /** The same views under the names the screens use. */
    public final ImageView backIcon;
    public final TextView titleText;
    public final ImageView rightAction;
    public final LinearLayout profileEntry;

    /**
     * Protected storage for the subclass's setAnchorName; nothing in this base reads or writes it.
     */
    protected String anchorName;

    public abstract void setAnchorName(String anchorName);

    /** Shows this name in the header (same as setAnchorName). */
    public void setName(String name) {
        setAnchorName(name);
    }

    public BaseAnchorInfoBinding(Object bindingComponent, View root, ImageView backView, TextView anchorNameText, ImageView statusDotView, LinearLayout statusLayout, ImageView reportView, TextView statusTextView, TextView coinsView, RoundedImageView avatarView, LinearLayout userInfoLayout) {
        super(root, 0, bindingComponent);
        this.backView = backView;
        this.anchorNameText = anchorNameText;
        this.statusDotView = statusDotView;
        this.statusLayout = statusLayout;
        this.reportView = reportView;
        this.statusTextView = statusTextView;
        this.coinsView = coinsView;
        this.avatarView = avatarView;
        this.userInfoLayout = userInfoLayout;
        // Each alias takes the same argument as its primary field, so both names refer to one view
        // for the binding's whole life.
        this.backIcon = backView;
        this.titleText = anchorNameText;
        this.rightAction = reportView;
        this.profileEntry = userInfoLayout;
    }
}
