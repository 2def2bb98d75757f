/*
 * Holds the four StateAnimatorImageButton views of an action bar (comment, like, more and share)
 * as final references. The constructor hands the root and binding component to the superclass
 * first and then stores each button, and nothing here reads or changes the buttons afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    public final StateAnimatorImageButton commentButton;

    public final StateAnimatorImageButton likeButton;

    public final StateAnimatorImageButton moreButton;

    public final StateAnimatorImageButton shareButton;

    /**
     * Arguments are positional: all four buttons share one type, so passing them in another order
     * compiles but stores the wrong view in each field.
     */
    public ActionButtonsBinding2(Object _bindingComponent, View _root, StateAnimatorImageButton commentButton, StateAnimatorImageButton likeButton, StateAnimatorImageButton moreButton, StateAnimatorImageButton shareButton) {
        super(_root, 0, _bindingComponent);
        this.commentButton = commentButton;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
    }
}
