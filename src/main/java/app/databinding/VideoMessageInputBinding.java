/*
 * Holds the views of the video message input row as final fields, so screens reach them without
 * lookups: vTouch, the input container, the sbTranslate switch, the text field and the send
 * button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.lorvavan.chat.utility.SwitchButton;

/**
 * Base of the video_message_input layout binding: its views by the names the screens use.
 */
public abstract class VideoMessageInputBinding extends ViewDataBinding {

    public final View vTouch;
    public final LinearLayout inputLayout;
    public final SwitchButton sbTranslate;
    public final EditText etInput;
    public final ImageButton ibSend;

    /**
     * Hands root and bindingComponent to ViewDataBinding and stores each child view exactly as
     * passed, so nothing is looked up or checked for null here.
     */
    public VideoMessageInputBinding(Object bindingComponent, View root, View vTouch, LinearLayout inputLayout, SwitchButton sbTranslate, EditText etInput, ImageButton ibSend) {
        super(root, 0, bindingComponent);
        this.vTouch = vTouch;
        this.inputLayout = inputLayout;
        this.sbTranslate = sbTranslate;
        this.etInput = etInput;
        this.ibSend = ibSend;
    }
}
