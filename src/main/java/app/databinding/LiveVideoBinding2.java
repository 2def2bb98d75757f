/*
 * Binds a video card layout with no variables. The layout has a rounded frame, images, a loading
 * overlay with shimmer and texts, two video views, info texts, a stroke view and a call button.
 * The constructor casts each mapped view to its type and passes them all to ShowVideoBinding. The
 * binding pass has nothing to update and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindinglib.BindingIds;
import com.lorvavan.chat.module.show.player.ShowVideoWrapPlayer;
import com.lorvavan.chat.ui.widgets.RoundFrameLayout;
import com.lorvavan.chat.ui.widgets.ShimmerFrameLayout;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.mumu.videochat.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveVideoBinding2 extends ShowVideoBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.round_frame, 1);
    sViewsWithIds.put(R.id.iv_who, 2);
    sViewsWithIds.put(com.mumu.videochat.R.id.image, 3);
    sViewsWithIds.put(R.id.loading, 4);
    sViewsWithIds.put(R.id.sfl, 5);
    sViewsWithIds.put(R.id.iv_loading, 6);
    sViewsWithIds.put(R.id.tv_loading, 7);
    sViewsWithIds.put(R.id.tv_loading2, 8);
    sViewsWithIds.put(R.id.video, 9);
    sViewsWithIds.put(R.id.exo_video, 10);
    sViewsWithIds.put(R.id.bg_info, 11);
    sViewsWithIds.put(R.id.tv_site, 12);
    sViewsWithIds.put(R.id.tv_name, 13);
    sViewsWithIds.put(R.id.tv_age, 14);
    sViewsWithIds.put(R.id.v_stroke, 15);
    // Sixteen ids fill slots 1 to 16 and slot 0 is the root frame, which is why 17 is passed as
    // the array length below.
    sViewsWithIds.put(R.id.call1, 16);
  }

  public long mDirtyFlags = -1;

  public LiveVideoBinding2(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 17, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private LiveVideoBinding2(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    // The superclass parameters run in their own order rather than by slot: the info background
    // comes first from slot 11 and the call button second from slot 16. Every cast must match the
    // type of the view mapped at that index, or construction throws ClassCastException.
    super(bindingComponent, view, (View) bindings[11], (StateAnimatorButton) bindings[16], (ShowVideoWrapPlayer) bindings[10], (ImageView) bindings[3],
        (ImageView) bindings[6], (ImageView) bindings[2], (ConstraintLayout) bindings[4], (RoundFrameLayout) bindings[1],
        (ShimmerFrameLayout) bindings[5], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[13],
        (TextView) bindings[12], (View) bindings[15], (TXCloudVideoView) bindings[9]);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(BindingIds.dataBinding, this);
    // Moves mDirtyFlags from -1 to 1, so K reports pending work until d clears it.
    O();
  }

  @Override
  public boolean K() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void O() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    e0();
  }

  @Override
  public boolean f0(int variableId, Object variable) {
      // Takes any variable id and keeps nothing, since the layout binds no data.
      return true;
  }

  @Override
  public boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void d() {
    // Only resets the flags; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
