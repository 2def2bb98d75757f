package upi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the installed apps that can handle a payment channel's intent uri (e.g. a UPI schema),
 * leaving out the channel's blocked packages. Results are kept per tag until prepare(tag) starts a
 * new round of queries.
 */
public final class PaymentChannelQuery {

    private static final Map<String, ArrayList<ResolveInfo>> results = new ConcurrentHashMap<>();

    private PaymentChannelQuery() {
    }

    /** Starts a new round for the tag: earlier results are dropped. */
    public static void prepare(Context context, String tag) {
        results.remove(tag);
    }

    public static ArrayList<ResolveInfo> queryIntentApps(Context context, VCProto.PaymentChannel channel, String tag) {
        ArrayList<ResolveInfo> cached = results.get(tag);
        if (cached != null) {
            return cached;
        }
        ArrayList<ResolveInfo> apps = new ArrayList<>();
        if (context == null || channel == null || channel.intentConfig == null || channel.intentConfig.uRI == null) {
            return apps;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(channel.intentConfig.uRI));
        List<String> blocked = channel.intentConfig.appBlockList == null ? new ArrayList<>()
                : Arrays.asList(channel.intentConfig.appBlockList);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo != null && !blocked.contains(info.activityInfo.packageName)) {
                apps.add(info);
            }
        }
        results.put(tag, apps);
        return apps;
    }
}
