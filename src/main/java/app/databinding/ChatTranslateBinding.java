/*
 * Binds a received message row showing a MediaMessageModel's original content and its translation.
 * f0 accepts only variable id 40, stores the model and sets bit 1, while O() sets bit 2 for a full
 * rebind; both then call e0(). d() takes and clears the flags under the lock, writes both texts
 * when either bit is set, and sets the receiver bubble background only on bit 2, picking the RTL
 * drawable from DeviceInfo.isRtlLayout().
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import binding.BindingTags;
import com.lorvavan.chat.module.chat.content.adapter.TranslationStateView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;
import chatmodel.MediaMessageModel;
import androidx.appcompat.content.res.AppCompatResources;

public final class ChatTranslateBinding extends TranslatedMessageBinding {
    /**
     * Bit 1 marks a new model and bit 2 a full rebind; the constructor's O() replaces the starting
     * -1 with 2.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.user_icon, 4);
        viewIds.put(R.id.translate_status, 5);
    }

    public ChatTranslateBinding(View root, androidx.databinding.e_2 component) {
        // Six slots: 0 is the root LinearLayout, 1 to 3 are not listed in viewIds, and 4 and 5
        // match it.
        this(root, component, ViewDataBinding.b0(component, root, 6, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private ChatTranslateBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TranslationStateView) bindings[5], (RoundedImageView) bindings[4]);
        // container, senderNameView and timeView are filled by the super call, so clearing their
        // tags must come after it.
        container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        senderNameView.setTag(null);
        timeView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 40 leaves the flags unchanged and returns false.
        if (40 == variableId) {
            translationInfo = (MediaMessageModel) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(40);
            e0();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset share one lock, so a model set during the view updates marks a
            // new bit for a later pass.
            this.dirtyFlags = 0;
        }
        MediaMessageModel translationInfo = this.translationInfo;
        long Long = dirtyFlags & 2;
        if (Long != 0 && Long != 0) {
            dirtyFlags |= DeviceInfo.isRtlLayout() ? 8 : 4;
        }
        // Bits 1 and 2: message changed or full rebind
        long textDirty = 3 & dirtyFlags;
        String translationText;
        String contentText;
        // With no model both texts become null, which clears the views rather than keeping old
        // text.
        if (textDirty != 0 && translationInfo != null) {
            translationText = translationInfo.translation;
            contentText = translationInfo.content;
        } else {
            translationText = null;
            contentText = null;
        }
        // Example: after f0(40, m) dirtyFlags is 1, so textDirty is 1 and the texts change, while
        // 1 & 2 is 0 and the background stays as it was.
        if ((dirtyFlags & 2) != 0) {
            LinearLayout containerView = this.container;
            Context context;
            int containerViewDrawable;
            if (DeviceInfo.isRtlLayout()) {
                context = this.container.getContext();
                containerViewDrawable = R.drawable.bubble_receiver_rtl;
            } else {
                context = this.container.getContext();
                containerViewDrawable = R.drawable.bubble_receiver;
            }
            BackgroundBindingAdapter.setBackground(containerView, AppCompatResources.getDrawable(context, containerViewDrawable));
        }
        if (textDirty != 0) {
            // senderNameView receives the message content and timeView the translation, whatever
            // their names suggest.
            TextBindingAdapter.setText(this.senderNameView, contentText);
            TextBindingAdapter.setText(this.timeView, translationText);
        }
    }
}
