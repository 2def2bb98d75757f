/*
 * Holds a user profile screen's avatar, toolbar, name and description texts and seven item rows as
 * final fields. It also holds a view model and a profile, which the constructor leaves null.
 * Subclasses must implement the two abstract setters that receive them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callbacks.UserViewModel;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.ui.widgets.Toolbar;
import com.lorvavan.chat.ui.widgets.UserItemView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * Public and not final; setViewModel and setUserProfile are the abstract routes for supplying
     * these.
     */
    public UserViewModel viewModel;
    public UserProfile user;

    public final RoundedImageView avatar;
    public final Toolbar toolbar;
    public final TextView tvName;
    public final TextView tvDesc;
    public final UserItemView itemA;
    public final UserItemView itemB;
    public final UserItemView itemC;
    public final UserItemView itemD;
    public final UserItemView itemE;
    public final UserItemView itemF;
    public final UserItemView itemG;

    public UserProfileBinding(Object bindingComponent, View root, RoundedImageView avatar, Toolbar toolbar,
            TextView tvName, TextView tvDesc, UserItemView itemA, UserItemView itemB, UserItemView itemC,
            UserItemView itemD, UserItemView itemE, UserItemView itemF, UserItemView itemG) {
        // Passes 1 to the superclass, as ChatBinding and WrapperBinding do, while several other
        // bindings here pass 0.
        super(root, 1, bindingComponent);

        this.avatar = avatar;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.itemA = itemA;
        this.itemB = itemB;
        this.itemC = itemC;
        this.itemD = itemD;
        this.itemE = itemE;
        this.itemF = itemF;
        this.itemG = itemG;
    }

    public abstract void setViewModel(UserViewModel viewModel);

    public abstract void setUserProfile(UserProfile userProfile);
}
