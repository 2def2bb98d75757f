/*
 * Binds a layout with a title, a list, a hint and a send button, and no variables. The constructor
 * hands the mapped views to ListBinding and marks itself dirty. The later binding pass only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindinglib.BindingIds;
import com.mumu.videochat.R;

public final class ChatListBinding2 extends ListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.lv_list, 2);
    // Slots 1 to 4 hold the title, list, hint and button, and slot 0 holds the root LinearLayout,
    // which gives the array length of 5.
    sViewsWithIds.put(R.id.tv_hint, 3);
    sViewsWithIds.put(R.id.btn_send, 4);
  }

  public long mDirtyFlags = -1;

  public ChatListBinding2(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 5, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private ChatListBinding2(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    // The superclass takes the views in a different order than their slots, so each index must
    // match the id mapped above. Swapping two indexes would fail the cast, or for the two
    // TextViews would silently wire the wrong view.
    super(bindingComponent, view, (Button) bindings[4], (ListView) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
    this.emptyContainer.setTag(null);
    view.setTag(BindingIds.dataBinding, this);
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
      // Accepts any variable id without storing it.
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
