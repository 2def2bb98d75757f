/*
 * Base binding for a translated message row whose container, sender name and time TextViews,
 * TranslationStateView and avatar are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chatmodel.MediaMessageModel;

import com.lorvavan.chat.module.chat.content.adapter.TranslationStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class TranslatedMessageBinding extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final LinearLayout container;

    public final TextView senderNameView;

    public final TextView timeView;

    public final TranslationStateView stateView;

    /**
     * The constructor gives this no value and there is no setter here, so it stays null until a
     * caller assigns it.
     */
    public MediaMessageModel translationInfo;

    /**
     * senderNameView and timeView are adjacent TextView parameters, name first, so swapping them
     * compiles but shows each text in the other view.
     */
    public TranslatedMessageBinding(Object _bindingComponent, View _root, LinearLayout container, TextView senderNameView, TextView timeView, TranslationStateView stateView, RoundedImageView avatarView) {
        super(_root, 0, _bindingComponent);
        this.avatarView = avatarView;
        this.container = container;
        this.senderNameView = senderNameView;
        this.timeView = timeView;
        this.stateView = stateView;
    }
}
