/*
 * Binds PermissionItem rows to the permission status layout and enables or disables each row by
 * its granted flag. It holds the PermissionClickListener passed in by the owning dialog.
 */
package app.permission;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mumu.videochat.R;

import app.binding.BindingItemAdapter;
import app.binding.BindingViewHolder;
import app.databinding.FrameBinding2;
import mainentry.ClickListener;

public final class PermissionStatusAdapter extends BindingItemAdapter<PermissionItem, FrameBinding2> {
  public final PermissionClickListener listener;

  /**
   * Implemented by both permission dialogs; onPermissionClick is their per-row entry point.
   */
  public interface PermissionClickListener {
    void onPermissionClick(PermissionItem permissionItem);
  }

  public PermissionStatusAdapter(PermissionClickListener permissionClickListener) {
    this.listener = permissionClickListener;
  }

  @Override
  public final BindingViewHolder createHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return super.createBindingHolder(layoutInflater, viewGroup);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.item_permission_status;
  }

  @Override
  public final int getVariableId() {
    // Variable id this adapter reports to its base class for the row layout.
    return 50;
  }

  @Override
  public final BindingViewHolder<FrameBinding2> createBindingHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return super.createBindingHolder(layoutInflater, viewGroup);
  }

  @Override
  public final void bindViewHolder(BindingViewHolder<FrameBinding2> bindingViewHolder, PermissionItem permissionItem) {
    super.bindViewHolder(bindingViewHolder, permissionItem);
    FrameBinding2 frameBinding2 = bindingViewHolder.binding;
    // Variable 48 receives a click handler built from this adapter and the bound item.
    frameBinding2.setVariable(48, new ClickListener(6, this, permissionItem));
    // Granted permissions can no longer be tapped
    if (permissionItem.granted) {
      frameBinding2.root.setEnabled(false);
    } else {
      // The enabled state is set on both branches because RecyclerView reuses holders; otherwise a
      // row recycled from a granted item would stay disabled.
      frameBinding2.root.setEnabled(true);
    }
  }
}
