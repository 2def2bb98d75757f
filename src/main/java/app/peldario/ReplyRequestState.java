/*
 * Locally saved counters for quick-reply requests. Times are epoch milliseconds, compared against
 * System.currentTimeMillis, and -1 means no request of that kind has been recorded.
 */
package app.peldario;

import com.google.gson.annotations.SerializedName;

public final class ReplyRequestState {
    @SerializedName("requestCount")
    public int requestCount = 0;
    @SerializedName("latestQueryRequestTime")
    public long latestQueryRequestTime = -1;
    @SerializedName("latestAddRequestTime")
    public long latestAddRequestTime = -1;
}
