package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

/** Stands in for the Facebook SDK's WebDialog (the SDK's web-based dialog; not run here). */
public class WebDialog extends Dialog {

    public WebDialog(Context context) {
        super(context);
    }
}
