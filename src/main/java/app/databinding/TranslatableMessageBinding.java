/*
 * Holds a chat message row made of a linear-layout container, three text views, a
 * translation-state view and a rounded image view, plus a MediaMessageModel variable. The subclass
 * passes the views to the constructor, which stores them as final fields. viewModel is not set by
 * this constructor, so code reading it here must allow for null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.adapter.TranslationStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import chatmodel.MediaMessageModel;

public abstract class TranslatableMessageBinding extends ViewDataBinding  {

    // views
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TranslationStateView stateView;
    public final RoundedImageView avatarView;
    // variables
    public MediaMessageModel viewModel;

    public TranslatableMessageBinding(Object _bindingComponent, View _root,   LinearLayout container, TextView firstText, TextView secondText, TextView thirdText, TranslationStateView stateView, RoundedImageView avatarView) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.stateView = stateView;
        this.avatarView = avatarView;
    }

}
