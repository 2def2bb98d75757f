/*
 * Gives a chat list row its views: the item container, avatar, name, status layout, dot and text,
 * last message, time and unread count, each stored final by the constructor. Besides these, a
 * mutable badge field holds a ChatThread for the row, and the constructor leaves it null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of the item_conversation layout binding: its views by the names the screens use.
 */
public abstract class ConversationItemBinding extends ViewDataBinding {

    public final LinearLayout itemLayout;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout statusLayout;
    public final ImageView statusDot;
    public final TextView statusText;
    public final TextView lastMessageText;
    public final TextView timeText;
    public final TextView unreadText;
    /** Layout variable 11. */
    public app.chat.thread.ChatThread badge;

    /**
     * Seven of the nine views are TextView or LinearLayout, so arguments given in the wrong order
     * can still compile.
     */
    public ConversationItemBinding(Object bindingComponent, View root, LinearLayout itemLayout, RoundedImageView avatarImage, TextView nameText, LinearLayout statusLayout, ImageView statusDot, TextView statusText, TextView lastMessageText, TextView timeText, TextView unreadText) {
        super(root, 0, bindingComponent);
        this.itemLayout = itemLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusLayout = statusLayout;
        this.statusDot = statusDot;
        this.statusText = statusText;
        this.lastMessageText = lastMessageText;
        this.timeText = timeText;
        this.unreadText = unreadText;
    }
}
