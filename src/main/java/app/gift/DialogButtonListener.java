/*
 * Handles clicks on the activity dialog's buttons. Close only dismisses the dialog. Enter opens
 * ActivityPageActivity with the entry config's target URL and optional title, then dismisses.
 * Clicks from any other view id do nothing.
 */
package app.gift;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import activity.EntryBase;
import activity.EntryConfigSource;
import com.lorvavan.chat.module.activities.pages.ActivityPageActivity;
import com.mumu.videochat.R;

public final class DialogButtonListener implements View.OnClickListener {
    public final ActivityDialogPresenter owner;
    public final AlertDialog dialog;
    public final Context context;

    public DialogButtonListener(ActivityDialogPresenter owner, AlertDialog dialog, Context context) {
        this.owner = owner;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        ActivityDialogPresenter owner = this.owner;
        int id = v.getId();
        final Dialog dialog = this.dialog;
        if (id == R.id.close) {
            dialog.dismiss();
        } else if (id == R.id.enter) {
            // When the presenter's holder has no entry config, nothing is launched, but the dialog
            // is still dismissed below.
            EntryConfigSource cfg = owner.holder.activityEntry;
            if (cfg != null) {
                // The stored context must be an Activity for this cast; the presenter supplies the
                // HomeActivity it was built with.
                Activity ctx = (Activity) this.context;
                String url = cfg.getEntryConfig().targetUrl;
                String title = cfg.getEntryConfig().title;
                int requestCode = ActivityPageActivity.requestCode;
                Intent intent = new Intent(ctx, ActivityPageActivity.class);
                intent.putExtra("target_url", url);
                // The title extra is added only when it is non-empty, so a null or empty title
                // sends no target_title.
                if (!TextUtils.isEmpty(title)) {
                    intent.putExtra("target_title", title);
                }
                ctx.startActivity(intent);
                EntryBase entry = ActivityEntryHolder.getEntry();
                if (entry != null) {
                    entry.isVisible();
                }
            }
            dialog.dismiss();
        }
    }
}
