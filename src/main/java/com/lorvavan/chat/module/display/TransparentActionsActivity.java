package com.lorvavan.chat.module.display;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvavan.chat.module.live.FreeEvaluateDialog;

import app.ui.dismiss.DismissAction;

/**
 * A screen with nothing of its own that shows one dialog over whatever is below and closes with
 * it. The "Actions" extra picks the dialog; "extra" carries its arguments.
 * 2: after a free call ends, the evaluation of the anchor (target_jid, source, root).
 */
public class TransparentActionsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extra = getIntent().getBundleExtra("extra");
        if (getIntent().getIntExtra("Actions", 0) == 2 && extra != null) {
            FreeEvaluateDialog dialog = new FreeEvaluateDialog(this);
            dialog.jid = extra.getString("target_jid");
            dialog.sourceName = extra.getString("source");
            dialog.rootName = extra.getString("root");
            dialog.dismissListener = new DismissAction(this, 0);
            dialog.show();
        } else {
            finish();
        }
    }
}
