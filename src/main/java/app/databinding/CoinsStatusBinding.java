/*
 * Concrete binding for a coins status view with two boolean variables, expanded and checked, which
 * drive an icon's alpha and a progress bar's visibility. Each setter stores its value in the base
 * class field, sets a dirty bit under the lock, notifies its property id and requests a rebind.
 * executeBindings snapshots and clears the bits, derives branch bits from the current values, sets
 * the alpha of mIconB when checked changed or a full rebind is pending, and sets the progress
 * bar's visibility when any bit is pending. The constructor sets bit 4, so the first pass applies
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class CoinsStatusBinding extends BaseToggleImagesBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // tv_coins fills slot 3, iv_vip slot 4 and iv_special slot 5. Slot 0 is the root frame and
        // slot 2 the progress bar.
        viewIdMap.put(R.id.tv_coins, 3);
        viewIdMap.put(R.id.iv_vip, 4);
        viewIdMap.put(R.id.iv_special, 5);
    }

    /**
     * Starts with every bit set, then invalidateAll in the constructor replaces it with 4, the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public final ProgressBar progressBar;

    public CoinsStatusBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots match the highest index used here, which is 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private CoinsStatusBinding(
            DataBindingComponent bindingComponent,
            View view, Object[] boundViews
    ) {
        super(
                bindingComponent, view,
                (ImageView) boundViews[5],
                (ImageView) boundViews[1],
                (ImageView) boundViews[4],
                (TextView) boundViews[3]
        );
        mIconB.setTag(null);
        ((FrameLayout) boundViews[0]).setTag(null);
        progressBar = (ProgressBar) boundViews[2];
        progressBar.setTag(null);
        view.setTag(BindingTagHolder.TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean c0(
            int i, int localFieldId,
            Object object
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flag bits: 1 = expanded changed, 2 = checked changed, 4 = full rebind
        long dirtyFlags = 0L;
        boolean expanded;
        float alpha = 0.0f;
        boolean checked;
        int visibility;
        int checkedIndex = 0;

        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass from being lost, because it sets a fresh bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        expanded = this.mExpanded;
        checked = this.mChecked;
        // Any pending bit picks a branch bit: 0x40 when expanded and 0x20 when collapsed. Bit 0x20
        // later decides whether checkedIndex is computed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs only when checked changed or a full rebind is pending. Alpha becomes 0.5 when
        // checked and 1.0 otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (checked) {
                alpha = 0.5f;
            } else {
                alpha = 1.0f;
            }
        }
        // Runs only when collapsed. checkedIndex becomes 0 (View.VISIBLE) when checked and 8
        // (View.GONE) when not.
        if ((dirtyFlags & 0x20L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (checked) {
                checkedIndex = 0;
            } else {
                checkedIndex = 8;
            }
        }
        // When expanded the bar is always hidden (8, View.GONE); when collapsed it uses
        // checkedIndex. Example: setExpanded(false) with checked true gives flags 1, which adds
        // 0x20, so checkedIndex is 0 and the bar shows.
        if ((dirtyFlags & 0x7L) != 0) {
            if (expanded) {
                visibility = 8;
            } else {
                visibility = checkedIndex;
            }
        } else {
            visibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists only from API 11, so older devices skip the fade.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.mIconB.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (22 == id) {
            // The value is unboxed, so null throws NullPointerException and a value that is not a
            // Boolean throws ClassCastException.
            setExpanded((Boolean) value);
        } else if (28 == id) {
            setChecked((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setExpanded(boolean value) {
        // The field is written outside the lock. executeBindings reads whatever value is current
        // when the pass runs.
        this.mExpanded = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setChecked(boolean value) {
        this.mChecked = value;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
