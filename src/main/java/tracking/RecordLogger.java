package tracking;

import android.util.Log;

/** Writes one purchase record (a step of a purchase: channel, sku, record id, action, payload, source) to the log. */
public final class RecordLogger {
    public static void log(int channel, String sku, String recordId, String action, String payload, String source) {
        Log.i("RecordLogger", action + " channel=" + channel + " sku=" + sku + " id=" + recordId + " source=" + source + " payload=" + payload);
    }
}
