/*
 * Shows a non-cancelable dialog that lists the app's runtime permission groups with their grant
 * state, and lets the user request one row at a time or all missing permissions at once. initViews
 * fills the fragment-scoped PermissionViewModel with items from buildPermissionList and observes
 * it. That LiveData list is the shared state behind the rows, the button label and onResume. After
 * the user returns, onResume re-checks every item and, on any change, posts a rebuilt list so
 * PermissionListObserver redraws the rows and relabels the button. Closing, or tapping request
 * when everything is granted, dismisses the dialog and reports to the host activity if it
 * implements ResultCallback.
 */
package app.permission;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.ui.widgets.ResultCallback;
import com.lorvavan.chat.utility.PermissionUtil;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.TwoButtonDialogBinding;

import multitype.MultiTypeAdapter;

import base.BaseDialogFragment;

import app.viewstate.BackKeyListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionDialog extends BaseDialogFragment<TwoButtonDialogBinding> implements PermissionStatusAdapter.PermissionClickListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the same list object as the view model's LiveData after initViews, until the observer
     * swaps in a newer list.
     */
    public MultiTypeAdapter permissionAdapter;
    public PermissionViewModel viewModel;
    /**
     * Optional callback set from outside; onDestroy invokes it once with a null DialogInterface
     * and then clears it.
     */
    public DialogInterface.OnDismissListener dismissListener;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_permission_dialog;
    }

    @Override
    public final void initViews() {
        // ViewModelProvider(this) scopes the model to this fragment, so it lasts as long as the
        // fragment, including across configuration changes.
        this.viewModel = new ViewModelProvider(this).get(PermissionViewModel.class);
        this.permissionAdapter = new MultiTypeAdapter(new ArrayList());
        // Every PermissionItem row is drawn by PermissionStatusAdapter, with this dialog as its
        // PermissionClickListener, whose onPermissionClick handles per-row requests.
        this.permissionAdapter.register(PermissionItem.class, new PermissionStatusAdapter(this));
        PermissionViewModel permissionViewModel = this.viewModel;
        if (permissionViewModel != null) {
            MutableLiveData<List<Object>> permissions = permissionViewModel.permissions;
            if (permissions != null) {
                permissions.setValue(buildPermissionList());
                if (this.viewModel.permissions.getValue() == null) {
                    dismissAllowingStateLoss();
                } else {
                    this.permissionAdapter.items = this.viewModel.permissions.getValue();
                    // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal item order.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                    ((TwoButtonDialogBinding) this.binding).recyclerView.setLayoutManager(linearLayoutManager);
                    ((TwoButtonDialogBinding) this.binding).recyclerView.setAdapter(this.permissionAdapter);
                }
            } else {
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();
        }
        // Exposes this dialog to the layout binding under variable id 48.
        this.binding.setVariable(48, this);
        ((TwoButtonDialogBinding) this.binding).messageText.setText(getString(R.string.permission_dialog_desc));
        // The observer is tied to this fragment's lifecycle; each new list refreshes the rows and
        // the request button text.
        this.viewModel.permissions.observe(this, new PermissionListObserver(this));
    }

    /**
     * Builds a fresh list of five items on every call, and each item computes its granted flag
     * when constructed. The order is camera, phone state, location (coarse plus fine), audio, and
     * then notifications on API 33 and above or storage (write plus read) below it. Because the
     * list is rebuilt rather than reused, onResume can get current grant states by calling this
     * again.
     */
    public final ArrayList buildPermissionList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PermissionItem(R.string.camera_permission_request_title, 2131232445, new String[]{"android.permission.CAMERA"}));
        arrayList.add(new PermissionItem(R.string.phone_permission_request_title, 2131232449, new String[]{"android.permission.READ_PHONE_STATE"}));
        arrayList.add(new PermissionItem(R.string.location_permission_request_title, 2131232447, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}));
        arrayList.add(new PermissionItem(R.string.record_permission_request_title, 2131232450, new String[]{"android.permission.RECORD_AUDIO"}));
        if (Build.VERSION.SDK_INT >= 33) {
            arrayList.add(new PermissionItem(R.string.notification_permission_request_title, 2131232448, new String[]{"android.permission.POST_NOTIFICATIONS"}));
        } else {
            arrayList.add(new PermissionItem(R.string.storage_permission_request_title, 2131232451, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}));
        }
        return arrayList;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity;
        int id = view.getId();
        // Ids other than btn_close and btn_request are ignored, and the request branch also needs
        // an attached activity.
        if (id != R.id.btn_close) {
            if (id == R.id.btn_request && (activity = getActivity()) != null) {
                // When nothing is left to ask, the request button acts like close: it dismisses
                // the dialog and reports it to a ResultCallback host.
                if (PermissionUtil.isAllGranted(getActivity())) {
                    dismissAllowingStateLoss();
                    if (getActivity() instanceof ResultCallback) {
                        ((ResultCallback) getActivity()).onResult(this);
                        return;
                    }
                    return;
                }
                // The candidates mirror the groups in buildPermissionList, split into single
                // strings. For example, on API 33 there are six; if camera and audio are already
                // granted, only the other four are requested.
                ArrayList arrayList = new ArrayList();
                arrayList.add("android.permission.CAMERA");
                arrayList.add("android.permission.ACCESS_COARSE_LOCATION");
                arrayList.add("android.permission.ACCESS_FINE_LOCATION");
                arrayList.add("android.permission.RECORD_AUDIO");
                arrayList.add("android.permission.READ_PHONE_STATE");
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayList.add("android.permission.POST_NOTIFICATIONS");
                } else {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                // Only ask for the permissions that are still missing
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (PermissionUtil.isGranted(activity, (String) it.next())) {
                        it.remove();
                    }
                }
                // An empty array is never passed to requestPermissions. The result goes to the
                // activity under request code 256, and onResume re-checks grants when the fragment
                // resumes.
                if (!arrayList.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, (String[]) arrayList.toArray(new String[arrayList.size()]), 256);
                }
            }
        } else {
            // Dismisses first, then passes this dialog to the host's onResult.
            dismissAllowingStateLoss();
            if (getActivity() instanceof ResultCallback) {
                ((ResultCallback) getActivity()).onResult(this);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Starts from the base dialog and restyles it. The window background becomes transparent,
        // neither an outside touch nor the default cancel path closes it, and key events go to
        // BackKeyListener.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        onCreateDialog.setOnKeyListener(new BackKeyListener(2));
        try {
            // Shown here so that its window exists before sizing. A BadTokenException is
            // swallowed, and the dialog is then returned without being shown.
            onCreateDialog.show();
            try {
                Window window = onCreateDialog.getWindow();
                // Adds 30 dp side insets on the decor view, with width -1 (MATCH_PARENT) and
                // height -2 (WRAP_CONTENT), for a full-width card sized to its content. Any
                // failure here leaves the default size and animation.
                window.getDecorView().setPadding(DeviceInfo.dpToPx(30), 0, DeviceInfo.dpToPx(30), 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                window.setAttributes(attributes);
                window.setWindowAnimations(R.style.dialogBottomAnim);
            } catch (Exception unused) {
            }
        } catch (WindowManager.BadTokenException unused2) {
        }
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reads the listener and then clears it, so it fires once per destroy and the fragment no
        // longer holds it. Receivers must accept a null DialogInterface.
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss((DialogInterface)null);
        }
        this.dismissListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionViewModel permissionViewModel = this.viewModel;
        // Runs only with a non-empty list; a null or empty value leaves the rows untouched.
        if (permissionViewModel != null && permissionViewModel.permissions.getValue() != null && !this.viewModel.permissions.getValue().isEmpty()) {
            boolean changed = false;
            Iterator it = this.viewModel.permissions.getValue().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (next instanceof PermissionItem) {
                    PermissionItem permissionItem = (PermissionItem) next;
                    boolean hasPermission = permissionItem.hasPermission(App.context);
                    // Compares each row's stored flag with a fresh check. The first mismatch
                    // updates that flag and ends the scan, since one change is enough to rebuild.
                    if (permissionItem.granted != hasPermission) {
                        permissionItem.granted = hasPermission;
                        changed = true;
                    }
                    if (changed) {
                        break;
                    }
                }
            }
            if (changed) {
                // Posts a rebuilt list rather than the edited one, so every item gets a fresh
                // granted flag and the observer gets a new list. For example, granting camera from
                // the system prompt flips the camera check and triggers one rebuild.
                this.viewModel.permissions.setValue(buildPermissionList());
            }
        }
    }

    @Override
    public final void onPermissionClick(PermissionItem permissionItem) {
        // A null item, or one whose permissions are all granted, does nothing. Otherwise only that
        // item's permissions are requested, for example both coarse and fine location for the
        // location row.
        if (permissionItem != null && !permissionItem.hasPermission(getContext())) {
            if (getActivity() == null) {
                return;
            }
            ActivityCompat.requestPermissions(getActivity(), permissionItem.permissions, 256);
        }
    }
}
