package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingres.BindingIds;
import com.lorvavan.chat.module.match.MatchFilterView;
import com.lorvavan.chat.ui.widgets.FlowLayout;
import com.lorvavan.chat.ui.widgets.rangeseekbar.RangeSeekBar;
import com.mumu.videochat.R;

public final class MatchFilterBinding2 extends MatchFilterBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_filter_head, 3);
    sViewsWithIds.put(R.id.flow_layout_language, 4);
    sViewsWithIds.put(R.id.tv_filter_start_age, 5);
    sViewsWithIds.put(R.id.tv_filter_end_age, 6);
    sViewsWithIds.put(R.id.seek_bar_filter_age, 7);
    sViewsWithIds.put(R.id.rg_filter_video, 8);
    sViewsWithIds.put(R.id.rb_video_all, 9);
    sViewsWithIds.put(R.id.rb_video_have_videos, 10);
    sViewsWithIds.put(R.id.rb_video_no_videos, 11);
  }

  /**
   * Created on the first pass that has a filter view, then reused; later passes change only their
   * target field.
   */
  public FilterConfirmListener mConfirmViewOnClickListener;
  public FilterClosedListener mCloseViewOnClickListener;

  public MatchFilterBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private MatchFilterBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 0 to 2 are the root and the two clickable images, found by binding tags. Slots 3 to 11
    // come from the id map above.
    super(bindingComponent, root, (FlowLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (RadioGroup) bindings[8], (RangeSeekBar) bindings[7], (TextView) bindings[6], (TextView) bindings[5]
        );
    // the radio buttons are only type-checked; the base class keeps no fields for them
    RadioButton videoAll = (RadioButton) bindings[9];
    RadioButton videoHaveVideos = (RadioButton) bindings[10];
    RadioButton videoNoVideos = (RadioButton) bindings[11];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(BindingIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x8. This class itself sets only bits 0x1 and 0x8.
        mDirtyFlags = 0x8L;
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
    if (21 == variableId) {
      setFilterView((MatchFilterView) variable);
    }
    // 38 and 42 accept a String that this layout does not bind
    else if (38 == variableId) {
      String value = (String) variable;
    }
    else if (42 == variableId) {
      String value = (String) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setFilterView(MatchFilterView filterView) {
    this.filterView = filterView;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MatchFilterView filterView = this.filterView;
    View.OnClickListener confirmViewOnClickListener = null;
    View.OnClickListener closeViewOnClickListener = null;

    // Trace: setFilterView(v) leaves the flags at 0x1, and 0x1 & 0x9 is nonzero, so both listeners
    // get v as their target and are attached. With a null filter view both locals stay null, and
    // the views lose their click listeners.
    if ((dirtyFlags & 0x9L) != 0) {

        if (filterView != null) {
            if (mConfirmViewOnClickListener == null) {
                mConfirmViewOnClickListener = new FilterConfirmListener();
            }
            mConfirmViewOnClickListener.value = filterView;
            confirmViewOnClickListener = mConfirmViewOnClickListener;
            if (mCloseViewOnClickListener == null) {
                mCloseViewOnClickListener = new FilterClosedListener();
            }
            mCloseViewOnClickListener.value = filterView;
            closeViewOnClickListener = mCloseViewOnClickListener;
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The first image closes the filter and the second confirms it.
        this.mboundView1.setOnClickListener(closeViewOnClickListener);
        this.mboundView2.setOnClickListener(confirmViewOnClickListener);
    }
  }

  /**
   * Forwards each click to the current filter view's clickFilterConfirm. It is attached only while
   * that view is non-null.
   */
  public static final class FilterConfirmListener implements View.OnClickListener {
      public MatchFilterView value;
      @Override
      public void onClick(View arg0) {
          this.value.clickFilterConfirm(arg0);
      }
  }
/**
 * Same pattern, forwarding clicks on the first image to clickFilterClosed.
 */
public static final class FilterClosedListener implements View.OnClickListener {
      public MatchFilterView value;
      @Override
      public void onClick(View arg0) {
          this.value.clickFilterClosed(arg0);
      }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
