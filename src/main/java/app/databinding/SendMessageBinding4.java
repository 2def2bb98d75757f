/*
 * Abstract binding base for a sent-message item, holding a send-state view, a layered image and a
 * rounded thumbnail. It also holds content and message fields, and the content setter is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;

import chatmodel.MessageModel;

public abstract class SendMessageBinding4 extends ViewDataBinding {

    public final com.lorvavan.chat.ui.widgets.MultiLayerImageView imageView;
    public final SendStateView sendState;
    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView thumbnail;
    /**
     * Assigned by no code here; setContent in a subclass is the declared way to change it.
     */
    public String mContent;
    /**
     * Has no setter in this class and stays null unless other code writes it.
     */
    public MessageModel mMessage;

    public SendMessageBinding4(Object _bindingComponent, View _root, SendStateView sendState, com.lorvavan.chat.ui.widgets.MultiLayerImageView imageView, com.lorvavan.chat.ui.widgets.drawable.RoundedImageView thumbnail) {
        super(_root, 0, _bindingComponent);

        this.sendState = sendState;
        this.imageView = imageView;
        this.thumbnail = thumbnail;
    }

    public abstract void setContent(String content);
}
