package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindingres.BindingIds;
import com.mumu.videochat.R;

public final class PhoneNumberBinding extends BasePhoneNumberBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.phone_number, 1);
  }

  public PhoneNumberBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private PhoneNumberBinding(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Slot 1 holds the phone number view from the id map; slot 0 is the root layout.
    super(bindingComponent, root, (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(BindingIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
