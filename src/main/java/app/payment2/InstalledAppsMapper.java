/*
 * Passes an array of installed payment app infos through unchanged. As a side effect, it joins
 * their package names and hands them to h_2.q under the key bundle_id. The schema string it also
 * passes depends on how many apps there are.
 */
package app.payment2;

import android.text.TextUtils;

import androidx.activity.h_2;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * 按已安装支付应用数量上报事件
 */
public final class InstalledAppsMapper implements aj.g_2<VCProto.InstalledAppInfo[], VCProto.InstalledAppInfo[]> {

    public final PaymentChannelManager manager;

    public InstalledAppsMapper(PaymentChannelManager manager) {
        this.manager = manager;
    }

    @Override
    public final VCProto.InstalledAppInfo[] apply(VCProto.InstalledAppInfo[] installedAppInfos) throws Exception {
        String schema = null;
        // Zero apps leave schema null and skip the call. One app and two apps each get their own
        // schema, and three or more share event_payment_apps_installed_3.
        switch (installedAppInfos.length) {
            case 0:
                break;
            case 1:
                schema = "event_payment_apps_installed";
                break;
            case 2:
                schema = "event_payment_apps_installed_2";
                break;
            default:
                schema = "event_payment_apps_installed_3";
                break;
        }
        if (!TextUtils.isEmpty(schema)) {
            StringBuilder builder = new StringBuilder();
            for (VCProto.InstalledAppInfo info : installedAppInfos) {
                builder.append(info.pkgName).append(",");
            }
            // Drops the trailing comma, so apps a.b and c.d give "a.b,c.d".
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            h_2.q("bundle_id", builder.toString(), schema);
        }
        return installedAppInfos;
    }
}
