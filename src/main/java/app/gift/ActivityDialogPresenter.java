/*
 * Receives the measured activity image through the entry callback and builds a full-width dialog
 * from it that back presses and outside taps cannot close. onSuccess inflates the layout, loads
 * the entry's title image with Glide, applies the image's aspect ratio to the title view and sets
 * the message text. It then wires the buttons to a DialogButtonListener, which reads holder back
 * from this presenter when the enter button is pressed.
 */
package app.gift;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lorvavan.chat.module.home.HomeActivity;
import com.mumu.videochat.R;

import activity.EntryBase;
import app.databinding.ActionButtonsBinding3;

public final class ActivityDialogPresenter implements EntryBase.EntryCallback<ActivityDialogs.ImageSize> {

    public final ActivityHolder holder;

    public ActivityDialogPresenter(ActivityHolder activityHolder, final HomeActivity homeActivity, final String str) {
        this.holder = activityHolder;
        this.context = homeActivity;
        this.message = str;
    }

    @Override
    public void onSuccess(final ActivityDialogs.ImageSize imageSize) {
        final Context ctx = this.context;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        ActivityHolder activityHolder = this.holder;
        // The layout is inflated without a parent and becomes the dialog's content through
        // setView.
        ActionButtonsBinding3 binding = (ActionButtonsBinding3) DataBindingUtil.inflate(inflater, R.layout.dialog_activity_message, null, false);
        Glide.with(ctx).load(activityHolder.activityEntry.dialogTitleUrl).into(binding.iconImage);
        // entryHost is null here, so only the dimension ratio is applied to R.id.dialog_title, and
        // no status bar margin is added.
        ActivityDialogs.applyStatusBarMargin(imageSize, binding.buttonContainer, R.id.dialog_title, null, null);
        binding.labelText.setText(message);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        final AlertDialog dialog = builder.setView(binding.d).create();
        // Back presses and outside taps do not close the dialog; the close and enter handlers in
        // DialogButtonListener dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.setClickListener(new DialogButtonListener(this, dialog, ctx));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // These window changes run before show: the decor view's padding is removed, the width is
        // set to MATCH_PARENT (-1) and the height to WRAP_CONTENT (-2). Any exception here is
        // caught, and the dialog is still shown.
        try {
            Window w = dialog.getWindow();
            View decorView = w.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = w.getAttributes();
            params.width = -1;
            params.height = -2;
            w.setAttributes(params);
        } catch (Exception e) {
        }
        dialog.show();
        binding.iconImage.post(new androidx.activity.g_2(binding, 13));
    }

    @Override
    public void onError(Throwable error) {
    }

    public final String message;
    public final Context context;
}
