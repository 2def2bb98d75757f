package com.lorvavan.chat.module.chat.content;

/**
 * "Report" in a picture message's menu.
 */
public class ReportPictureMenuItem extends ReportTextMenuItem {
    public ReportPictureMenuItem(String title, MessageFragmentCallback action) {
        super(title, action);
    }
}
