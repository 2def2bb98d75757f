/*
 * Binds a sent-message row: a text bubble showing the message item's content, a rounded image
 * loaded from the category string, and a send-state view. setCategory and setVariable store a
 * value, mark its dirty bit and request a rebind. executeBindings takes a snapshot of the bits and
 * redraws only the views those bits touch. The full-rebind bit from invalidateAll also picks the
 * bubble background by layout direction.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import bindingadapters.ViewBindingAdapter2;
import bindingtags.TagKeys;
import chatmodel.MediaMessageModel;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorvavan.chat.module.chat.content.adapter.SendStateView;
import com.lorvavan.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

public final class SendMessageBinding5 extends TextImageBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set at first; the constructor's invalidateAll then resets the field to 4.
     */
    public long dirtyFlags = -1;

    public SendMessageBinding5(View view, DataBindingComponent dataBindingComponent) {
        // There are four slots: the root at 0, the text and image at 1 and 2, and send_state at 3
        // from viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private SendMessageBinding5(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (RoundedImageView) bindings[2]);
        SendStateView sendState = (SendStateView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // Dirty bits: 1 = avatar url, 2 = item, 4 = full rebind.
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String avatarUrl = this.category;
        MediaMessageModel mediaMessageModel = this.item;
        long layoutFlag = flags & 4;
        if (layoutFlag != 0 && layoutFlag != 0) {
            flags |= DeviceInfo.isRtlLayout() ? 16 : 8;
        }
        // Mask 6 covers the item bit and the full-rebind bit. Flags 1 gives 0, so the text is left
        // alone, while flags 2 or 4 causes it to be set.
        long itemFlag = 6 & flags;
        // content stays null when no item is set, so the title is then given null text.
        String content = itemFlag != 0 && mediaMessageModel != null ? mediaMessageModel.content : null;
        if ((4 & flags) != 0) {
            TextView titleView = this.title;
            Context context;
            int bubbleRes;
            // The layout direction is read again here. Right-to-left picks bubble_send_rtl and
            // left-to-right picks bubble_send, both resolved against the title's context.
            if (DeviceInfo.isRtlLayout()) {
                context = this.title.getContext();
                bubbleRes = R.drawable.bubble_send_rtl;
            } else {
                context = this.title.getContext();
                bubbleRes = R.drawable.bubble_send;
            }
            ViewBindingAdapter2.setBackground(titleView, AppCompatResources.getDrawable(context, bubbleRes));
        }
        if (itemFlag != 0) {
            TextBindingAdapter.setText(this.title, content);
        }
        // Mask 5 reloads the image on a category change or a full rebind: flags 1 or 4 load it,
        // but flags 2 alone does not.
        if ((flags & 5) != 0) {
            ImageBindingAdapter.loadCircleImage(this.icon, avatarUrl);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 26 goes through setCategory, and id 40 stores the item and sets bit 2. Any other id,
        // for example 7, returns false and changes nothing.
        if (26 == variableId) {
            setCategory((String) value);
        } else if (40 != variableId) {
            return false;
        } else {
            this.item = (MediaMessageModel) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            // Observers of property 40 are notified before the rebind is scheduled.
            notifyPropertyChanged(40);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setCategory(String str) {
        this.category = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.send_state, 3);
    }
}
