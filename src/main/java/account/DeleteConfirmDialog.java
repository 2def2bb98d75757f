/*
 * Shows a confirmation dialog for account deletion and, on yes, sends the delete request if the
 * device has a network connection. The listener field carries the owning fragment: onClick casts
 * it to ConfirmListenerImpl to reach that fragment, which then serves as context for the network
 * check and the request's result handlers. Showing, dismissing and window sizing swallow their
 * exceptions.
 */
package account;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.BaseDialogFragment;

import app.databinding.ClickableBinding;
import app.dispatch2.CallbackDispatcher;
import app.net.DataSourceHolder;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.notify.NotifyTaskAdapter;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

public class DeleteConfirmDialog extends BaseDialogFragment<ClickableBinding> implements View.OnClickListener {

    public ConfirmListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_confirm;
    }

    @Override
    public final void inject() {
        // Routes clicks from the bound layout to onClick.
        binding.setOnClick(this);
    }

    @Override
    public final void dismiss() {
        // Any exception from dismissing is swallowed, so callers never see it.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_no) {
            dismiss();
        } else if (v.getId() == R.id.tv_yes) {
            // Both choices close the dialog first; with yes, the request follows only if a
            // listener was set.
            dismiss();
            if (listener != null) {
                Fragment fragment = ((ConfirmListenerImpl) listener).fragment;
                // Without a connection only a short toast appears, using the application context,
                // and no request is sent.
                if (!DeviceInfo.isNetworkConnected(fragment.getActivity())) {
                    Context context = App.context;
                    Toast.makeText(context, context.getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show();
                } else {
                    // Both result handlers are built around the fragment that opened the dialog.
                    DataSourceHolder.subscribe(ApiProvider.requestApplyDeleteAccount(false, ""),
                            new NotifyTaskAdapter(fragment, 2), new DataSourceHolder(fragment, 25));
                }
            }
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        // Back dismisses the dialog, but touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // The window is resized after show() with 30 dp side padding, full width and content
        // height; any failure keeps the default size.
        dialog.show();
        try {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(
                    DeviceInfo.dpToPx(30), 0, DeviceInfo.dpToPx(30), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } catch (Exception e) {
        }
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Exceptions from showing are swallowed.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    /**
     * Has no methods; ConfirmListenerImpl implements it only to carry a fragment.
     */
    public interface ConfirmListener {
    }
}
