/*
 * Shows a non-cancelable dialog that lists only the permission groups named in the fragment
 * arguments, with their grant state, and sends the user to system settings to change them.
 * initViews copies the requested strings, builds items from them into the fragment-scoped
 * PermissionViewModel, and observes that LiveData. onResume rebuilds the list when any item's
 * grant state has changed. Row taps do nothing here; the request button opens the app's details
 * settings page, and the dialog dismisses after that attempt.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.chat.content.DialogKeyListener;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;

import app.databinding.ButtonListBinding;

import app.vip.VipSubCallback;

import multitype.MultiTypeAdapter;

import base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PermissionSettingsDialog extends BaseDialogFragment<ButtonListBinding> implements PermissionStatusAdapter.PermissionClickListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public MultiTypeAdapter permissionAdapter;
    public PermissionViewModel viewModel;
    /**
     * Permission strings from the arguments, kept in the order given; buildPermissionList reads
     * them on every call.
     */
    public final ArrayList<String> requestedPermissions = new ArrayList<>();
    // Each permission group is listed only once, even if several of its permissions were requested
    public boolean storageAdded = false;
    /**
     * Both flags are reset at the start of each buildPermissionList call, so they collapse
     * duplicates only within one build.
     */
    public boolean locationAdded = false;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_permission_settings_dialog;
    }

    @Override
    public final void initViews() {
        this.viewModel = new ViewModelProvider(this).get(PermissionViewModel.class);
        if (getArguments() != null) {
            getArguments().getString("source");
            // A missing bundle or list leaves this empty, which gives an empty item list: the
            // dialog stays open with no rows.
            ArrayList<String> stringArrayList = getArguments().getStringArrayList("EVENT_KEY_PERMISSION");
            if (stringArrayList != null) {
                this.requestedPermissions.addAll(stringArrayList);
            }
        }
        this.permissionAdapter = new MultiTypeAdapter(new ArrayList());
        // Uses the same row adapter as PermissionDialog, with this dialog as the
        // PermissionClickListener.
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
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                    ((ButtonListBinding) this.binding).recyclerView.setLayoutManager(linearLayoutManager);
                    ((ButtonListBinding) this.binding).recyclerView.setAdapter(this.permissionAdapter);
                }
            } else {
                dismissAllowingStateLoss();
            }
        } else {
            dismissAllowingStateLoss();
        }
        // Exposes this dialog to the layout binding under variable id 48.
        this.binding.setVariable(48, this);
        // The observer is tied to this fragment's lifecycle, so each posted list reaches it while
        // the fragment is active.
        this.viewModel.permissions.observe(this, new VipSubCallback(this, 1));
    }

    /**
     * Maps each requested string to a row in argument order and skips unknown strings. For
     * example, [FINE_LOCATION, CAMERA, COARSE_LOCATION] gives two rows, location then camera,
     * because the second location string finds locationAdded already set. Repeated camera, phone,
     * audio or notification strings each add another row, since only location and storage are
     * grouped.
     */
    public final ArrayList buildPermissionList() {
        ArrayList arrayList = new ArrayList();
        this.locationAdded = false;
        this.storageAdded = false;
        Iterator it = this.requestedPermissions.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            switch (str) {
                case "android.permission.CAMERA":
                    arrayList.add(new PermissionItem(R.string.camera_permission_request_title, 2131232445, new String[]{"android.permission.CAMERA"}));
                    break;
                case "android.permission.READ_PHONE_STATE":
                    arrayList.add(new PermissionItem(R.string.phone_permission_request_title, 2131232449, new String[]{"android.permission.READ_PHONE_STATE"}));
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    if (!this.locationAdded) {
                        this.locationAdded = true;
                        arrayList.add(new PermissionItem(R.string.location_permission_request_title, 2131232447, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}));
                    }
                    break;
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.READ_EXTERNAL_STORAGE":
                    if (!this.storageAdded) {
                        this.storageAdded = true;
                        arrayList.add(new PermissionItem(R.string.storage_permission_request_title, 2131232451, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}));
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    arrayList.add(new PermissionItem(R.string.record_permission_request_title, 2131232450, new String[]{"android.permission.RECORD_AUDIO"}));
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // The notification row appears only on API 33 and above; below that the string
                    // is dropped.
                    if (Build.VERSION.SDK_INT >= 33) {
                        arrayList.add(new PermissionItem(R.string.notification_permission_request_title, 2131232448, new String[]{"android.permission.POST_NOTIFICATIONS"}));
                    }
                    break;
                default:
                    break;
            }
        }
        return arrayList;
    }

    @Override
    public void onClick(View view) {
        Context activity;
        int id = view.getId();
        if (id != R.id.btn_close) {
            if (id == R.id.btn_request && (activity = getActivity()) != null) {
                // Targets the details page of the package named in this URI.
                Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", "com.example.app", (String) null));
                // Open the app's details page, falling back to the general settings screen
                try {
                    if (data.resolveActivity(activity.getPackageManager()) != null) {
                        startActivity(data);
                        // The finally block still runs on this return. The dialog is therefore
                        // dismissed whether the details page opened, the fallback ran, or every
                        // launch threw.
                        return;
                    }
                    try {
                        startActivity(new Intent("android.settings.SETTINGS"));
                    } catch (Exception unused3) {
                    }
                } catch (Exception unused) {
                    // An exception from the first launch also tries the general settings screen; a
                    // second failure is swallowed.
                    try {
                        startActivity(new Intent("android.settings.SETTINGS"));
                    } catch (Exception unused2) {
                    }
                } finally {
                    dismissAllowingStateLoss();
                }
            }
        } else {
            // Close only dismisses; unlike PermissionDialog, no host callback is made.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Uses the same window setup as PermissionDialog: a transparent background, no cancel, and
        // key events sent to DialogKeyListener. It is shown early, then made full width minus 30
        // dp per side with wrap-content height.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        if (onCreateDialog.getWindow() != null) {
            onCreateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        onCreateDialog.setOnKeyListener(new DialogKeyListener(1));
        try {
            // A BadTokenException is swallowed, and the dialog is returned without being shown.
            onCreateDialog.show();
            try {
                Window window = onCreateDialog.getWindow();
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

    /**
     * Row taps have no effect here; the request button's settings page is this dialog's route to
     * changing grants.
     */
    @Override
    public final void onPermissionClick(PermissionItem permissionItem) {
    }

    @Override
    public void onResume() {
        super.onResume();
        PermissionViewModel permissionViewModel = this.viewModel;
        // Skipped when the list is empty, for example when the arguments named no known
        // permission, so nothing is rebuilt.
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
                    // Stops at the first item whose fresh check differs from its stored flag,
                    // since one change is enough to rebuild the whole list.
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
                // Rebuilds from requestedPermissions, so the rows keep their order and each gets a
                // fresh granted flag.
                this.viewModel.permissions.setValue(buildPermissionList());
            }
        }
    }
}
