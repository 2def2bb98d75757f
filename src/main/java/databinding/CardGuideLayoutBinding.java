package databinding;

import app.databinding.ButtonBarBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;
import com.mumu.videochat.R;

/**
 * Binding for a guide screen. Only the guide button is handed to the base.
 */
public final class CardGuideLayoutBinding extends ButtonBarBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public CardGuideLayoutBinding(View view, DataBindingComponent dataBindingComponent) {
        // Seven slots: the root at 0 and ids 1 to 6 from viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private CardGuideLayoutBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Only slot 6, guide_btn, is passed to the base as a BasicButtonLinearLayout.
        super(dataBindingComponent, view, (BasicButtonLinearLayout) bindings[6]);
        ImageView guideSwipe = (ImageView) bindings[5];
        ImageView guideTap = (ImageView) bindings[3];
        ImageView headBackground = (ImageView) bindings[1];
        ImageView bottomLine = (ImageView) bindings[4];
        ImageView topLine = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Bit 1 is the only dirty bit.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        // The index for guide_btn must stay 6 to match the cast in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.head_bg, 1);
        viewIdMap.put(R.id.top_line, 2);
        viewIdMap.put(R.id.guide_tap, 3);
        viewIdMap.put(R.id.line_bottom, 4);
        viewIdMap.put(R.id.guide_swipe, 5);
        viewIdMap.put(R.id.guide_btn, 6);
    }
}
