package databinding;

import app.databinding.WebLottieBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import bindinglib.BindingIds;
import com.lorvavan.chat.ui.widgets.AppearLottieAnimationView;
import com.mumu.videochat.R;

/**
 * Binding with no variables: the root frame, the web view and the loading animation are its only
 * mapped views.
 */
public final class ActivityGuideBinding extends WebLottieBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guide_web, 1);
    sViewsWithIds.put(R.id.loading, 2);
  }

  /**
   * Starts at -1 so every bit is set and K reports pending work before d first runs.
   */
  public long mDirtyFlags = -1;

  public ActivityGuideBinding(View view, androidx.databinding.e_2 bindingComponent) {
    // Three slots: index 0 is the root frame, 1 and 2 follow sViewsWithIds.
    this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 3, null, sViewsWithIds));
  }

  // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
  private ActivityGuideBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (WebView) bindings[1], (AppearLottieAnimationView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(BindingIds.dataBinding, this);
    // Runs last, after the tag is set; it leaves mDirtyFlags at 1, so K stays true until d clears
    // it.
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
