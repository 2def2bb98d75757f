/*
 * Holds the state of the fill user info screen: the payment channel and SKU it was opened for, the
 * page config, and the result the page reports back. buildPageUrl combines these with session,
 * locale and device values into the address that the web view loads.
 */
package app.billing.fillinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.LocaleSetter;

import session.SessionManager;

public final class FillUserInfoViewModel extends ViewModel {

    public String sku;
    public String channelName;
    public String channelType;
    public VCProto.FillUserInfoPageConfig pageConfig;
    public final MutableLiveData<String> resultLiveData = new MutableLiveData<>();
    public boolean success;
    public String reason;
    public Bundle extras;

    /**
     * Build the filling information page url by payment channel and
     * user's personal information such as id and current locale.
     * Returns null when there is no page config or its url is empty.
     */
    public final String buildPageUrl() throws Exception {
        VCProto.FillUserInfoPageConfig config = pageConfig;
        if (config != null) {
            String url = config.url;
            if (!TextUtils.isEmpty(url)) {
                // With jid 42, language en and country US, the query starts
                // ?plat=android&jid=42&lang=en&country=US. It continues with fixed package and
                // version values, then sku, channel name, channel type and the mandatory flag, all
                // appended as they are.
                return new StringBuilder().append(url).append("?plat=android&jid=").append(SessionManager.getCurrentJid())
                        .append("&lang=").append(LocaleSetter.getInstance().getLocale().getLanguage())
                        .append("&country=").append(DeviceInfo.getRegionCountry())
                        .append("&packageName=com.mumu.videochat&versionCode=28&sku=").append(sku)
                        .append("&channelName=").append(channelName)
                        .append("&channelType=").append(channelType)
                        .append("&isMandatory=").append(pageConfig != null && pageConfig.isMandatory)
                        .toString();
            }
        }
        return null;
    }
}
