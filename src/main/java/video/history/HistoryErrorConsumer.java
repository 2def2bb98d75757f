/*
 * Reports a failed history load as an analytics event. The error is the throwable's message, or
 * the text throwable == null when no throwable was passed; a throwable without a message reports
 * null.
 */
package video.history;

import app.analytics.AnalyticsEvents;
import params.EventParams;

public final class HistoryErrorConsumer implements aj.f_2 {
    @Override
    public void accept(Object result) throws Exception {
        Throwable throwable = (Throwable) result;
        String error = throwable == null ? "throwable == null" : throwable.getMessage();

        EventParams params = AnalyticsEvents.createBaseParams();
        params.put("error", error);
        AnalyticsEvents.getReporter().report("event_video_history_page_error", params);
    }
}
