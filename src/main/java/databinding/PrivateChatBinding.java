package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.StateButtonBinding;

/**
 * Views of the private-chat request dialog: title, content and tip texts and the included two-button
 * bar (dialog_btn_layout); the texts are layout variables.
 */
public abstract class PrivateChatBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView contentText;
    public final TextView tipText;
    public final StateButtonBinding buttons;

    public CharSequence title;
    public CharSequence content;
    public String tip;

    public PrivateChatBinding(Object bindingComponent, View root, TextView titleText, TextView contentText,
            TextView tipText, StateButtonBinding buttons) {
        super(root, 1, bindingComponent);
        this.titleText = titleText;
        this.contentText = contentText;
        this.tipText = tipText;
        this.buttons = buttons;
        setContainedBinding(buttons);
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setContent(CharSequence content);

    public abstract void setTip(String tip);
}
