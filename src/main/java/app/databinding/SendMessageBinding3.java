/*
 * Base binding for a sent-message row whose avatar, date, sender name, text and SendStateView are
 * fixed at construction. It also carries a MediaMessageModel and a content string as mutable
 * fields, and content has an abstract setter, setContent, left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chatmodel.MediaMessageModel;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class SendMessageBinding3 extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final TextView dateView;

    public final TextView nameView;

    public final SendStateView sendStateView;

    /**
     * The constructor does not set this and it has no setter here.
     */
    public MediaMessageModel sendInfo;

    public String content;

    public final TextView textView;

    /**
     * The parameter order (date, state, name, text, avatar) differs from the field order, and
     * three of these are TextViews, so a swap compiles but binds the wrong view.
     */
    public SendMessageBinding3(Object _bindingComponent, View _root, TextView dateView, SendStateView sendStateView, TextView nameView, TextView textView, RoundedImageView avatarView) {
        super(_root, 0, _bindingComponent);
        this.avatarView = avatarView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.sendStateView = sendStateView;
        this.textView = textView;
    }

    public abstract void setContent(String content);
}
