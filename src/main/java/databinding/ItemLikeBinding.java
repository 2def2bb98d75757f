/*
 * Declares the views of a layout that shows a User, plus the hook that fills them. A concrete
 * subclass passes each view to the constructor, which hands root to ViewDataBinding and keeps
 * every view in a public final field, and it implements setUser to put a User into them. Nothing
 * is bound here.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as ItemLikeBinding, in constructor order.
 */
public abstract class ItemLikeBinding extends ViewDataBinding {

    /**
     * Each field is set once from the constructor argument of the same name and never changes
     * afterwards; a null argument stays null.
     */
    public final android.widget.TextView nameText;
    public final android.view.View extraInfoView;
    public final android.view.View videoChatButton;
    public final android.view.View statusLayout;
    public final android.widget.TextView ageText;
    public final android.view.View countryLayout;
    public final android.view.View detailsLayout;
    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView avatarImage;
    public final android.widget.ImageView statusDot;
    public final android.widget.TextView statusText;
    public final android.widget.TextView countryText;
    public final android.widget.ImageView countryFlag;

    public ItemLikeBinding(Object bindingComponent, View root, android.widget.TextView nameText, android.view.View extraInfoView, android.view.View videoChatButton, android.view.View statusLayout, android.widget.TextView ageText, android.view.View countryLayout, android.view.View detailsLayout, com.lorvavan.chat.ui.widgets.drawable.RoundedImageView avatarImage, android.widget.ImageView statusDot, android.widget.TextView statusText, android.widget.TextView countryText, android.widget.ImageView countryFlag) {
        super(root, 0, bindingComponent);
        this.nameText = nameText;
        this.extraInfoView = extraInfoView;
        this.videoChatButton = videoChatButton;
        this.statusLayout = statusLayout;
        this.ageText = ageText;
        this.countryLayout = countryLayout;
        this.detailsLayout = detailsLayout;
        this.avatarImage = avatarImage;
        this.statusDot = statusDot;
        this.statusText = statusText;
        this.countryText = countryText;
        this.countryFlag = countryFlag;
    }

    /**
     * This is only declared here; how a User's data reaches these views is up to each subclass.
     */
    public abstract void setUser(co.weldania.core.dao.User user);
}
