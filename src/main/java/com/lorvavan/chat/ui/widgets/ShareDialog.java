/*
 * The constructor builds a bottom-pinned vertical list from share_app_names, tags each row with
 * its index as a string, and routes every tap to a single ShareClickListener made with this
 * dialog. The context is kept public so that the static shareImage can build a content URI for the
 * file and send it with an ACTION_SEND intent limited to one package.
 */
package com.lorvavan.chat.ui.widgets;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.mumu.videochat.R;

import java.io.File;

/**
 * Bottom dialog listing the share apps (R.array.share_app_names, each row tagged with its index
 * into R.array.share_apps) and a cancel row; taps go to the ItemModel (ShareClickListener), which
 * shares the promotion picture to the picked app through shareImage.
 */
public class ShareDialog extends Dialog {

    /** Handles the dialog's rows. */
    public interface ItemModel {
        void onShareClick(android.view.View item);

        void onCancel();
    }

    public final Context context;

    public ShareDialog(Context context) {
        super(context);
        this.context = context;
        ItemModel model = new ShareClickListener(this);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (context.getResources().getDisplayMetrics().density * 16);
        String[] names = context.getResources().getStringArray(R.array.share_app_names);
        for (int i = 0; i < names.length; i++) {
            TextView row = new TextView(context);
            row.setText(names[i]);
            // The tag is a String, so the handler must parse it back to an index. Row i maps to
            // entry i of share_apps only if both arrays are ordered alike.
            row.setTag(String.valueOf(i));
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(model::onShareClick);
            list.addView(row);
        }
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> model.onCancel());
        list.addView(cancel);
        setContentView(list);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Dismisses only a dialog that is showing, so repeated calls do nothing.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** Sends the picture file to the app with the given package. */
    public static void shareImage(ShareDialog dialog, String packageName, File file) {
        Context context = dialog.context;
        // The authority is the app package plus ".fileprovider". It must match a FileProvider
        // declared with a path that covers the file, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the target app open the content URI, and NEW_TASK allows starting
        // from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
