package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindingres.BindingIds;
import com.lorvavan.chat.module.live.LiveType;
import com.lorvavan.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.lorvavan.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.lorvavan.chat.ui.widgets.BeautyView;
import com.mumu.videochat.R;

public final class BeautyStickerBinding extends StickerPanelBinding {

  /**
   * Maps layout ids to slots 3 to 5 of the bindings array. Slots 0 to 2 are not listed, so
   * mapBindings fills them from the views' binding tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.beauty_retract, 3);
    sViewsWithIds.put(R.id.tv_guide_effects, 4);
    sViewsWithIds.put(R.id.bv_sticker, 5);
  }

  public BeautyStickerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BeautyStickerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[2], (BeautyView) bindings[5], (TextView) bindings[4]);
    this.mGuideText.setTag(null);
    this.stickerList.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(BindingIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2 alone. executeBindings treats that bit as dirty for
        // both the visibility and the adapter.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Trace: setVariable(10, LiveType.NORMAL) sets bit 0x1. The next pass sees 0x1 & 0x3 != 0,
    // makes the guide text VISIBLE, and skips the adapter because bit 0x2 is clear. Any other id
    // returns false without a rebind.
    if (10 == variableId) {
      this.liveType = (LiveType) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a variable set during this pass re-marks the
        // flags for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveType liveType = this.liveType;
    long liveTypeDirty = dirtyFlags & 0x3L;
    int guideTextVisibility;

    if (liveTypeDirty != 0) {
        boolean isNormal = liveType == LiveType.NORMAL;
        if (liveTypeDirty != 0) {
            dirtyFlags |= isNormal ? 0x8L : 0x4L;
        }
        // the guide text is only shown for a normal live
        guideTextVisibility = isNormal ? View.VISIBLE : View.GONE;
    } else {
        guideTextVisibility = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mGuideText.setVisibility(guideTextVisibility);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // This runs only on a full invalidation, so setting the live type never rebuilds the
        // list's layout manager.
        RecyclerViewBindingAdapter.setAdapter(this.stickerList, RecyclerViewHelper.linearLayoutManager(d.getContext(), LinearLayout.HORIZONTAL));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): liveType
        flag 1 (0x2L): null
    flag mapping end*/
}
