package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.mumu.videochat.R;

import databinding.DialogBaseBinding;

/**
 * A dialog built from the dialog_base frame: the constructor inflates the frame and asks the
 * subclass for its content (createView, under the names the subclasses give it), which goes into
 * the frame's container.
 */
public abstract class BaseDialog implements BaseWidgetDialog {

    public final Context context;
    public final AlertDialog dialog;

    /** The frame around the content; containerBinding is the same binding. */
    public DialogBaseBinding baseBinding;
    public DialogBaseBinding containerBinding;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_base, null, false);
        containerBinding = baseBinding;
        View content = createView(baseBinding.container);
        if (content != null) {
            baseBinding.container.addView(content);
        }
        dialog.setView(baseBinding.getRoot());
    }

    /** Builds the content for the frame's container; not attached, the frame adds it. */
    public View createView(FrameLayout container) {
        return onCreateView(container);
    }

    public View onCreateView(FrameLayout container) {
        return onCreateContentView(container);
    }

    public View onCreateContentView(FrameLayout container) {
        return null;
    }

    /** Whether a back press or a tap outside may close the dialog. */
    public boolean canDismiss() {
        return true;
    }

    public void show() {
        if (dialog.isShowing()) {
            return;
        }
        dialog.setCancelable(canDismiss());
        dialog.setCanceledOnTouchOutside(canDismiss());
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        onStart();
        onShow();
    }

    /** Called once the dialog's window exists, right after it is shown. */
    public void onStart() {
    }

    public void onShow() {
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
