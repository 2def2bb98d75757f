/*
 * Config source that answers at once with fixed built-in URLs and no domain or port remapping.
 */
package config.source;

import params.EventParams;

import com.lorvavan.chat.utility.DeviceInfo;

import remote.ConfigSource;

import app.config3.ConfigRequestCallback;

import result.RemoteConfigResult;

/**
 * Config source that returns the built-in URLs.
 */
public final class DefaultConfigSource extends ConfigSource {

    public final String reportUrl = "https://report.example/";

    public final String naviUrl = "https://navi.example/navi";

    public DefaultConfigSource() {
        super(1);
    }

    @Override
    public final void load(final ConfigRequestCallback callback) {
        String meshUrl = DeviceInfo.cachedSignatureMd5;
        String reportUrl = this.reportUrl;
        String naviUrl = this.naviUrl;
        EventParams<String, String> domainsMap = new EventParams<>();
        EventParams<String, Integer> portsMap = new EventParams<>();
        // naviUrl fills the first URL slot, which the decoding sources fill with ccUrl, and
        // reportUrl fills the second, which they fill with biUrl. secure is true and the source
        // name is default.
        RemoteConfigResult result = new RemoteConfigResult(naviUrl, reportUrl, domainsMap, portsMap, true, "default");
        // The callback is called synchronously and load has no failure path, so this source always
        // answers.
        callback.onSuccess(result);
    }

    @Override
    public final String getName() {
        return "default";
    }
}
