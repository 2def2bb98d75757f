/*
 * Abstract binding base holding four StateAnimatorImageButton references for back, share, like and
 * more actions; it only stores the buttons passed in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton;

public abstract class FourButtonBinding extends ViewDataBinding {

    public final StateAnimatorImageButton backButton;
    public final StateAnimatorImageButton likeButton;
    public final StateAnimatorImageButton moreButton;
    public final StateAnimatorImageButton shareButton;

    /**
     * Buttons arrive in the order back, share, like, more, which differs from the field order;
     * each is stored in the field of the same name.
     */
    public FourButtonBinding(Object _bindingComponent, View _root, StateAnimatorImageButton backButton, StateAnimatorImageButton shareButton, StateAnimatorImageButton likeButton, StateAnimatorImageButton moreButton) {
        super(_root, 0, _bindingComponent);

        this.backButton = backButton;
        this.shareButton = shareButton;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
    }

}
