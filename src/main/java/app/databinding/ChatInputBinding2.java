/*
 * Holds the views of a chat input bar: the text field, the send panel with its send button, and an
 * emoji button, each stored once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBinding2 extends ViewDataBinding {

    public final ImageView emojiButton;

    public final EditText inputField;

    public final ImageButton sendButton;

    public final LinearLayout sendPanel;

    /**
     * The parameter order (input, panel, send, emoji) differs from the field order, so subclasses
     * must pass views by this position.
     */
    public ChatInputBinding2(Object _bindingComponent, View _root, EditText inputField, LinearLayout sendPanel, ImageButton sendButton, ImageView emojiButton) {
        super(_root, 0, _bindingComponent);
        this.emojiButton = emojiButton;
        this.inputField = inputField;
        this.sendButton = sendButton;
        this.sendPanel = sendPanel;
    }
}
