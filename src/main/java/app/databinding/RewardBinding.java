/*
 * Binds a reward card layout with a background image, a title and two reward rows, each a dot view
 * plus a text, and no variables. The constructor passes the mapped views to
 * PhoneBindingRewardContent and marks itself dirty. The binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindinglib.BindingIds;
import com.mumu.videochat.R;

public final class RewardBinding extends PhoneBindingRewardContent {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg_image, 1);
    sViewsWithIds.put(R.id.binding_title, 2);
    sViewsWithIds.put(R.id.reward_one_dot, 3);
    sViewsWithIds.put(R.id.reward_one_con, 4);
    sViewsWithIds.put(R.id.reward_two_dot, 5);
    // Slots 1 to 6 hold the image, the title and the two dot and text pairs, and slot 0 is the
    // root ConstraintLayout, which gives the length 7 below.
    sViewsWithIds.put(R.id.reward_two_con, 6);
  }

  public long mDirtyFlags = -1;

  public RewardBinding(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 7, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private RewardBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    // Each reward row is passed as its text (slot 4 or 6) followed by its dot (slot 3 or 5), the
    // reverse of their slot order, so changing the layout ids means updating these indexes
    // together.
    super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[4], (View) bindings[3],
        (TextView) bindings[6], (View) bindings[5]);
    this.rootLayout.setTag(null);
    view.setTag(BindingIds.dataBinding, this);
    // Sets the flags to 1, so the first d call has something to clear.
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
      // Returns true for any id without storing the value.
      return true;
  }

  @Override
  public boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void d() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
