/*
 * Refreshes a PermissionDialog whenever its permission list LiveData changes: it swaps the new
 * rows into the adapter and relabels the request button according to whether everything is
 * granted.
 */
package app.permission;

import androidx.lifecycle.Observer;

import com.lorvavan.chat.utility.PermissionUtil;
import com.mumu.videochat.R;

import app.databinding.TwoButtonDialogBinding;

import java.util.List;

public final class PermissionListObserver implements Observer {
  public final PermissionDialog owner;

  public PermissionListObserver(PermissionDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object obj) {
    List list = (List) obj;
    PermissionDialog dialog = this.owner;
    dialog.permissionAdapter.setItems(list);
    // Redraws every row, since any item in the new list may differ.
    dialog.permissionAdapter.notifyDataSetChanged();
    // Without an attached activity the rows still update, but the button keeps its last label.
    if (dialog.getActivity() != null) {
      if (PermissionUtil.isAllGranted(dialog.getActivity())) {
        ((TwoButtonDialogBinding) dialog.binding).cancelButton.setText(R.string.request_complete);
      } else {
        ((TwoButtonDialogBinding) dialog.binding).cancelButton.setText(R.string.request_all_permission);
      }
    }
  }
}
