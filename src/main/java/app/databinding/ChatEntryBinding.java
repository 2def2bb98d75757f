/*
 * Abstract binding base for a chat entry layout: it holds final references to the entry view, its
 * text, a container and a label, and leaves setting the click listener to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding extends ViewDataBinding {
    /**
     * Left null by the constructor; setClickListener is the declared way to supply it.
     */
    public View.OnClickListener clickListener;
    public final ChatEntryView chatEntryView;
    public final TextView entryView;
    public final FrameLayout container;
    public final ConstraintLayout labelView;

    public ChatEntryBinding(Object obj, View view, ChatEntryView chatEntryView, TextView textView, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(view, 0, obj);
        this.chatEntryView = chatEntryView;
        this.entryView = textView;
        this.container = frameLayout;
        this.labelView = constraintLayout;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
