package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

import accessibility.ViewCommand;

/**
 * Stands in for Material's BottomSheetDragHandleView (Material 1.7+, newer than the version the build can use):
 * a is its accessibility action, which toggles the sheet; with no sheet attached it declines.
 */
public class BottomSheetDragHandleView extends View {

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public static boolean a(BottomSheetDragHandleView handle, View view, ViewCommand.Arguments arguments) {
        return false;
    }
}
