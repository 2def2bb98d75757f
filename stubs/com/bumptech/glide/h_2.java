package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stands in for the context Glide hands to a Transformation (com.bumptech.glide.GlideContext)
 * under its shortened name: wraps the context Glide passes.
 */
public class h_2 extends ContextWrapper {

    public h_2(Context base) {
        super(base);
    }
}
