package com.lorvavan.chat.ui.widgets;

/**
 * A dialog the pages check and close without knowing its kind (BaseDialog implements it).
 */
public interface BaseWidgetDialog {
    boolean isShowing();

    void dismiss();
}
