/*
 * Abstract binding base for a chat message row that keeps five views and leaves setMessage to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import app.model.UserInfo;

public abstract class ChatMessageBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final RoundedImageView avatar;
    public final SendStateView sendState;
    public final TextView contentText;
    public final ImageView statusIcon;
    public UserInfo user;
    /**
     * Parameters arrive in a different order from the field declarations (statusIcon before
     * sendState and contentText, avatar last), so callers must match this signature rather than
     * the field order.
     */
    public ChatMessageBinding2(Object bindingComponent, View view, LinearLayout container,
                               ImageView statusIcon, SendStateView sendState, TextView contentText,
                               RoundedImageView avatar) {
        super(view, 0, bindingComponent);
        this.container = container;
        this.statusIcon = statusIcon;
        this.sendState = sendState;
        this.contentText = contentText;
        this.avatar = avatar;
    }

    /**
     * user and message start null; nothing here assigns them.
     */
    public String message;
    public abstract void setMessage(String message);
}
