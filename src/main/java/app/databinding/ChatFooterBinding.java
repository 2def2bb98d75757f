/*
 * Holds the views of a chat input bar: an edit field, send, gift, media, sticker, keyboard and
 * voice buttons, a voice panel, an SMS countdown view, a translate switch and a divider. The
 * constructor stores its eleven arguments in final fields in the same order. This base adds no
 * behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.SMSCountDownView;
import com.lorvavan.chat.utility.SwitchButton;

/**
 * Base of SmsChatInputBinding (views in constructor order).
 */
public abstract class ChatFooterBinding extends ViewDataBinding {

    public final EditText inputField;
    public final ImageButton giftButton;
    public final ImageView inputDivider;
    public final ImageButton keyboardButton;
    public final ImageButton mediaButton;
    public final ImageView sendButton;
    public final SMSCountDownView smsCountDown;
    public final ImageButton stickerButton;
    public final TextView voicePanel;
    public final SwitchButton translateSwitch;
    public final ImageButton voiceButton;

    /**
     * Five parameters are ImageButton, so a swap among gift, keyboard, media, sticker and voice
     * compiles silently; sendButton is typed as a plain ImageView and would accept any of them
     * too.
     */
    public ChatFooterBinding(Object bindingComponent, View root, EditText inputField, ImageButton giftButton, ImageView inputDivider, ImageButton keyboardButton, ImageButton mediaButton, ImageView sendButton, SMSCountDownView smsCountDown, ImageButton stickerButton, TextView voicePanel, SwitchButton translateSwitch, ImageButton voiceButton) {
        super(root, 0, bindingComponent);
        this.inputField = inputField;
        this.giftButton = giftButton;
        this.inputDivider = inputDivider;
        this.keyboardButton = keyboardButton;
        this.mediaButton = mediaButton;
        this.sendButton = sendButton;
        this.smsCountDown = smsCountDown;
        this.stickerButton = stickerButton;
        this.voicePanel = voicePanel;
        this.translateSwitch = translateSwitch;
        this.voiceButton = voiceButton;
    }
}
