package databinding;

import app.databinding.NearbyBindingBase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import bindingres.TagKeys;

/**
 * Binds the nearby screen. It has no variables, so a rebind only clears the dirty flag.
 */
public final class FragmentNearByBinding extends NearbyBindingBase {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.space, 1);
        viewIdMap.put(R.id.nearby_layout, 2);
        // self_spot, slot 3, is mapped but is not handed to the superclass.
        viewIdMap.put(R.id.self_spot, 3);
        viewIdMap.put(R.id.avatar, 4);
        viewIdMap.put(R.id.tv_self_location, 5);
        // This id comes from the net.aihelp R class, not the app's R.id. Slot 6 is passed up
        // as a TextView.
        viewIdMap.put(com.mumu.videochat.R.id.title, 6);
        viewIdMap.put(R.id.nearby_tips, 7);
    }

    public long dirtyFlags = -1L;

    public FragmentNearByBinding(View rootView, DataBindingComponent bindingComponent) {
        // 8 slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, null, viewIdMap));
    }

    FragmentNearByBinding(DataBindingComponent bindingComponent, View view,
            Object[] os) {
        super(bindingComponent, view
                , (com.lorvavan.chat.ui.widgets.drawable.RoundedImageView) os[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) os[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) os[2]
                , (android.widget.TextView) os[7]
                , (android.widget.Space) os[1]
                , (android.widget.TextView) os[6]
                , (android.widget.TextView) os[5]
        );
        contentContainer.setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit. executeBindings clears it without touching any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object mObject) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        return variableSet;
    }
}
