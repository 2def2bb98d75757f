/*
 * Binds a title string to a text view inside a frame. setTitle stores the string, sets dirty bit
 * 0x1 and calls e0, while O sets bit 0x2 for a full refresh. The d pass reads and clears the bits
 * under the lock, then pushes the title through TextBindingAdapter when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapter;
import bindinglib.BindingIds;

public final class TextPairBinding2 extends TitleBinding {
  /**
   * Bit 0x1 marks a new title and 0x2 a full refresh. The starting -1 is overwritten by the
   * constructor's O call.
   */
  public long mDirtyFlags = -1;

  public TextPairBinding2(View view, androidx.databinding.e_2 bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 2, null, null));
  }

  // bindings holds the views mapped from the layout: container, title
  private TextPairBinding2(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (FrameLayout) bindings[0], (TextView) bindings[1]);
    this.container.setTag(null);
    this.titleText.setTag(null);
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
        mDirtyFlags = 2;
    }
    e0();
  }

  @Override
  public boolean f0(int variableId, Object variable) {
      boolean variableSet = true;
    // Only variable id 39 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (39 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.e0();
  }

  @Override
  public boolean c0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void d() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;

    // Mask 0x3 matches either bit. For example, after construction the flags are 0x2, so the first
    // pass writes the title even if setTitle was never called; the title is then whatever the
    // field holds.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.titleText, title);
    }
  }
}
