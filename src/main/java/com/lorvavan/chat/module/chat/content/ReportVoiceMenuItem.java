package com.lorvavan.chat.module.chat.content;

/**
 * "Report" in a voice message's menu.
 */
public class ReportVoiceMenuItem extends ReportTextMenuItem {
    public ReportVoiceMenuItem(String title, MessageFragmentCallback action) {
        super(title, action);
    }
}
