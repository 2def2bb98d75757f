/*
 * BaseDialog whose content is the camera-permission layout, inflated through data binding; the
 * binding stays in a public field so callers can reach its views after createView runs.
 */
package com.lorvavan.chat.ui.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mumu.videochat.R;

import databinding.CameraPermissionDialogBinding;

public final class CameraPermissionDialog extends BaseDialog {

    public CameraPermissionDialogBinding binding;

    public CameraPermissionDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final View createView(FrameLayout container) {
        // Inflated with the container's context and not attached to the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.dialog_camera_permission, container, false);
        return binding.d;
    }
}
