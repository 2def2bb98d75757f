package databinding;

import app.databinding.ChatListBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.billing.ui.support.ShowSupportView;
import com.lorvavan.chat.module.chat.header.MessageChatHeader;
import com.lorvavan.chat.ui.widgets.CountDownView;

import com.mumu.videochat.R;

/**
 * Header with a countdown, a chat header, a support view and a list. It holds no variables, so
 * binding only clears the dirty flag.
 */
public final class ActivityBuyCoinsBinding extends ChatListBinding {

  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // Slot 1 is the content layout, which is not kept. Slots 2 to 5 reach the superclass in the
    // order 4, 2, 5, 3 below.
    viewIds.put(R.id.content, 1);
    viewIds.put(com.mumu.videochat.R.id.coins_header, 2);
    viewIds.put(com.mumu.videochat.R.id.recycle_view, 3);
    viewIds.put(com.mumu.videochat.R.id.cdv, 4);
    viewIds.put(com.mumu.videochat.R.id.layout_support, 5);
  }

  public long dirtyFlags = -1L;

  public ActivityBuyCoinsBinding(@NonNull View source, @NonNull DataBindingComponent bindingComponent) {
    // Six slots: the root plus the five mapped ids.
    this(source, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, source, 6, null, viewIds));
  }

  private ActivityBuyCoinsBinding(View source, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, source,
        ((CountDownView) bindings[4]),
        ((MessageChatHeader) bindings[2]),
        ((ShowSupportView) bindings[5]),
        ((RecyclerView) bindings[3]));
    // the content view is only checked for its type, it is not kept
    LinearLayout content = (LinearLayout) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    // This binding is stored on the root under the data binding id, so it can be found from the
    // view.
    source.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last, after every field is set, because it requests a rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 1 is the only dirty bit here.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final boolean c0(
      int localFieldId, int index, Object variable
  ) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

}
