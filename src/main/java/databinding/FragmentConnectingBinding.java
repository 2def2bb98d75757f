/*
 * Wraps a connecting-screen layout with a FrameLayout root. It resolves seventeen child views by
 * id lookup in the constructor and publishes two of them again under second names. The slot table
 * is empty, so mapBindings returns only the root. Nothing is bound from data, and the flag methods
 * only track whether a rebind is pending: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears the flag without writing any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout fragment_connecting: slot 0 is the root, the views below are found by id.
 */
public final class FragmentConnectingBinding extends ViewDataBinding  {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.ImageView coverImage;
    public final android.view.View overlayView;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout countryLayout;
    public final android.widget.ImageView countryFlag;
    public final android.widget.TextView countryText;
    public final android.widget.ImageView talentIcon;
    public final android.widget.TextView tvTalent;
    public final android.widget.LinearLayout priceView;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.TextView priceText;
    public final android.widget.TextView firstCallHint;
    public final android.widget.TextView tvConnectingBlur;
    public final com.lorvavan.chat.ui.widgets.SwitchBox sbConnectingBlur;
    public final android.widget.ImageView ivAction;
    public final android.widget.TextView tvAction;
    public final android.view.View revealView;
    public final android.view.View background; // = overlayView, under the name the screens use
    public final android.widget.TextView hint; // = firstCallHint, under the name the screens use

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    }

    public FragmentConnectingBinding(View root, DataBindingComponent bindingComponent) {
        // Slot count 1 and an empty id map: bindings holds only the root at index 0, and the
        // children are not collected here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private FragmentConnectingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // findViewById searches the whole tree under root. A missing id leaves the final field
        // null, and a view of another type throws ClassCastException when assigned to the typed
        // field.
        this.coverImage = root.findViewById(com.mumu.videochat.R.id.cover_image);
        this.overlayView = root.findViewById(com.mumu.videochat.R.id.overlay_view);
        this.nameText = root.findViewById(com.mumu.videochat.R.id.name_text);
        this.countryLayout = root.findViewById(com.mumu.videochat.R.id.country_layout);
        this.countryFlag = root.findViewById(com.mumu.videochat.R.id.country_flag);
        this.countryText = root.findViewById(com.mumu.videochat.R.id.country_text);
        this.talentIcon = root.findViewById(com.mumu.videochat.R.id.talent_icon);
        this.tvTalent = root.findViewById(com.mumu.videochat.R.id.tv_talent);
        this.priceView = root.findViewById(com.mumu.videochat.R.id.price_view);
        this.priceLayout = root.findViewById(com.mumu.videochat.R.id.price_layout);
        this.priceText = root.findViewById(com.mumu.videochat.R.id.price_text);
        this.firstCallHint = root.findViewById(com.mumu.videochat.R.id.first_call_hint);
        this.tvConnectingBlur = root.findViewById(com.mumu.videochat.R.id.tv_connecting_blur);
        this.sbConnectingBlur = root.findViewById(com.mumu.videochat.R.id.sb_connecting_blur);
        this.ivAction = root.findViewById(com.mumu.videochat.R.id.iv_action);
        this.tvAction = root.findViewById(com.mumu.videochat.R.id.tv_action);
        this.revealView = root.findViewById(com.mumu.videochat.R.id.reveal_view);
        // These read the fields just set, so each alias is the same view object, or null if that
        // id was not found.
        this.background = this.overlayView;
        this.hint = this.firstCallHint;
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flag at 0x1 with a rebind requested. hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the only work. The views keep whatever state the screens gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
