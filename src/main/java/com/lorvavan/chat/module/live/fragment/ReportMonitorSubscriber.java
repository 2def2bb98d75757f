package com.lorvavan.chat.module.live.fragment;

import task.BaseSubscriber;

/**
 * The subscriber for the report-monitor query started in onCallConnected.
 */
public final class ReportMonitorSubscriber extends BaseSubscriber {
    public ReportMonitorSubscriber() {
        super(5);
    }

    @Override
    public final void run() throws Exception {
        // The monitor query result is not used.
    }
}
