package com.lorvavan.chat.module.billing.ui.intent;

import android.graphics.drawable.Drawable;

/** An installed payment app offered on the app picker: its package, icon, label and whether it is chosen. */
public class AppItem {
    public final String packageName;
    public boolean selected;
    public Drawable icon;
    public String label;

    public AppItem(String packageName, boolean selected) {
        this.packageName = packageName;
        this.selected = selected;
    }
}
