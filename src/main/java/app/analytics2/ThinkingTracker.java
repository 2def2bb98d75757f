/*
 * Sends events and user properties to the ThinkingData ThinkingAnalyticsSDK and keeps a snapshot
 * of the last value recorded for each property, persisted in preferences as "lastPropertyJSON", so
 * unchanged values are not resent. The constructor runs initialize, which fills the property key
 * lists, requests event controls, configures the SDK, records startup properties and then
 * subscribes to preference changes, account-info changes, first-login and logout events, activity
 * creation and a profile stream. Each property update in this class goes through recordProperty,
 * which sorts changed values into once, user and super JSONObjects, and then flushProperties,
 * which sends them and saves the snapshot. Events pass the AnalyticsConfig filter and are posted
 * to the main thread.
 */
package app.analytics2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.facebook.login.n_2;
import com.facebook.u_2;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiCallbackDispatcher;
import com.lorvavan.chat.module.api.ApiFlowDispatcher;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.notify.NotifyTaskAdapter;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.LocaleSetter;
import com.lorvavan.chat.utility.PermissionUtil;

import ej.j_2;

import app.analytics.AnalyticsTracker;
import app.config2.RemoteConfigManager;
import app.dispatch2.CallbackDispatcher;
import events.MessageType;
import app.event.UserEventFilter;
import app.net.DataSourceHolder;
import prefs.PreferenceManager;
import result.RemoteConfigResult;
import app.ui.ThinkingPostTask;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import jj.k_2;

import org.json.JSONException;
import org.json.JSONObject;

import session.SessionManager;

import vi.p_2;
import vi.v_2;

import androidx.core.app.NotificationManagerCompat;

public final class ThinkingTracker extends AnalyticsTracker implements PreferenceManager.ConfigListener {

    @SuppressLint("StaticFieldLeak")
    public static volatile ThinkingTracker instance;
    public final AnalyticsConfig dataConfig;
    public ThinkingAnalyticsSDK thinkingSdk;
    /**
     * Keys listed here are also sent as super properties when they change; both lists are filled
     * at the start of initialize, before anything is recorded.
     */
    public final ArrayList<String> superPropertyKeys = new ArrayList<>();
    /**
     * A changed key listed here goes to user_setOnce; any other changed key goes to user_set.
     */
    public final ArrayList<String> userPropertyKeys = new ArrayList<>();

    /**
     * 8 hours, 28,800,000 ms: the minimum gap between two user_active_activity events.
     */
    public final long activeSessionGapMillis = TimeUnit.HOURS.toMillis(8);
    /**
     * Time in ms of the last user_active_activity event, restored from preferences in initialize;
     * 0 means none yet.
     */
    public long lastActiveTime = 0;

    /**
     * Events are handed to the main thread through this handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public j_2 profileSubscription = null;

    /**
     * Last recorded value per property key; changed in memory by recordProperty and written back
     * only by flushProperties.
     */
    public JSONObject properties;

    public ThinkingTracker(App app) {
        super(app.getApplicationContext());
        // Created before initialize, which hands it to the events-control consumer.
        dataConfig = new AnalyticsConfig(app);
        try {
            initialize();
        } catch (MalformedURLException e) {
            // Steps of initialize after the throwing call do not run.
            e.printStackTrace();
        }
    }

    @Override
    public void logEvent(String event) {
        // An empty map sends the event through the same filter and posting path with no
        // properties.
        logEventWithParams(event, new HashMap<>());
    }

    @Override
    public void logEventWithParams(String event, Map<String, Object> rawData) {
        // A disabled flag drops every event; a null accepted set lets every event through,
        // otherwise only listed names pass, e.g. with {"login"} an event "pay" is dropped.
        if (dataConfig.biEnabled && (dataConfig.acceptedEvents == null || dataConfig.acceptedEvents.contains(event))) {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, Object> dataEntry : rawData.entrySet()) {
                String key = dataEntry.getKey();
                Object v = dataEntry.getValue();

                try {
                    // JSONObject rejects a NaN or infinite number; that entry alone is skipped and
                    // the rest are still sent.
                    properties.put(key, v);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            // The task runs on the main thread with the event name and the properties built here,
            // whatever thread logged the event.
            mainHandler.post(new ThinkingPostTask(this, event, properties));
        }
    }

    @Override
    public void logPurchase(double price, String cny, Map<String, Object> rawData) {
        Map<String, Object> map = new HashMap<>();
        // Example: price 9.99 and "USD" give bi_price "9.99" and bi_currency "USD"; raw entries
        // are added afterwards and replace these on equal keys.
        map.put("bi_price", String.valueOf(price));
        map.put("bi_currency", cny);
        if (rawData != null && !rawData.isEmpty()) {
            map.putAll(rawData);
        }

        // Goes through the same accepted-event filter as any other event.
        logEventWithParams("bi_mobile_purchase", map);
    }

    @Override
    public void setUserProperties(Map<String, Object> rawProperties) {
        // The map is cast to HashMap, so callers must pass one.
        reportProperties((HashMap) rawProperties);
    }

    /**
     * Compares value with the snapshot entry for key, updates the snapshot when they differ and
     * puts the changed value into the target objects; an unchanged value adds nothing anywhere.
     */
    public final void recordProperty(String key, Object value, JSONObject superProperties, JSONObject userProperties, JSONObject onceProperties) {
        boolean modifyProperty = false;
        try {
            if (this.properties == null) {
                this.properties = loadProperties();
            }
            JSONObject properties = this.properties;
            // A new key, or a snapshot with no entries, is stored and counted as changed.
            if (properties.length() <= 0 || !properties.has(key)) {
                properties.put(key, value);
                modifyProperty = true;
            } else if (value instanceof Boolean) {
                boolean lastValue = properties.getBoolean(key);
                boolean currentValue = (Boolean) value;
                if (lastValue != currentValue) {
                    modifyProperty = true;
                }
                if (modifyProperty) {
                    properties.put(key, (boolean) value);
                }
            } else if (value instanceof Integer) {
                // Example: version_code stored as 28 and recorded again as 28 is unchanged; 29
                // replaces it and is reported.
                int lastValue = properties.getInt(key);
                int currentValue = (Integer) value;
                if (lastValue != currentValue) {
                    modifyProperty = true;
                }
                if (modifyProperty) {
                    properties.put(key, (int) value);
                }
            } else if (value instanceof Long) {
                long lastValue = properties.getLong(key);
                long currentValue = (Long) value;
                if (lastValue != currentValue) {
                    modifyProperty = true;
                }
                if (modifyProperty) {
                    properties.put(key, (long) value);
                }
            } else if (value instanceof Double) {
                double lastValue = properties.getDouble(key);
                double currentValue = (Double) value;
                if (lastValue != currentValue) {
                    modifyProperty = true;
                }
                if (modifyProperty) {
                    properties.put(key, (double) value);
                }
            } else if (value instanceof String) {
                // getString turns a stored number into text, so a stored 28 equals a new "28".
                String lastValue = properties.getString(key);
                if (!TextUtils.equals(lastValue, value.toString())) {
                    modifyProperty = true;
                }
                if (modifyProperty) {
                    properties.put(key, value.toString());
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A key outside userPropertyKeys goes to userProperties, a key inside it to
        // onceProperties, and a key in superPropertyKeys also to superProperties. The snapshot is
        // already updated even if one of these puts fails.
        if (modifyProperty) {
            try {
                if (!userPropertyKeys.contains(key)) {
                    userProperties.put(key, value);
                }
                if (superPropertyKeys.contains(key)) {
                    superProperties.put(key, value);
                }
                if (userPropertyKeys.contains(key)) {
                    onceProperties.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records has_google_play, permission state, language and then each raw entry. Its parameter
     * order differs from recordProperty's, so the objects are passed on by name.
     */
    public final void collectDeviceInfo(HashMap<String, Object> rawProperties, JSONObject onceProperties, JSONObject userProperties, JSONObject superProperties) {
        Context context = this.context;

        boolean googlePlayChecked = false;
        try {
            // getPackageInfo throws when the package is absent, which leaves the flag false; it is
            // recorded as the string "true" or "false".
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
            if (packageInfo != null) {
                googlePlayChecked = true;
            }
        } catch (Exception e) {
        }
        recordProperty("has_google_play", String.valueOf(googlePlayChecked), superProperties, userProperties, onceProperties);

        // All permission flags go into one JSON string, so a change in any one makes the whole
        // string differ and be reported again. LOCATION and STORAGE are true only when both of
        // their permissions are granted.
        JSONObject permissions = new JSONObject();
        try {
            permissions.put("CAMERA", PermissionUtil.hasPermission(context, Manifest.permission.CAMERA));
            permissions.put("LOCATION", PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) && PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION));
            permissions.put("RECORD", PermissionUtil.hasPermission(context, Manifest.permission.RECORD_AUDIO));
            permissions.put("STORAGE", PermissionUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE));
            permissions.put("NOTIFICATION", NotificationManagerCompat.from(context).areNotificationsEnabled());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        recordProperty("permissions", permissions.toString(), superProperties, userProperties, onceProperties);
        recordProperty("Language", LocaleSetter.getInstance().getLocale().getLanguage(), superProperties, userProperties, onceProperties);

        // Raw entries come last, so one sharing a key with an entry above replaces it in the
        // snapshot and in the target objects.
        if (rawProperties != null && rawProperties.size() > 0) {
            for (Map.Entry<String, Object> entry : rawProperties.entrySet()) {
                recordProperty(entry.getKey(), entry.getValue(), superProperties, userProperties, onceProperties);
            }
        }
    }

    /**
     * Reads the snapshot once, and later calls return the same object. Missing, empty or
     * unparsable text gives an empty object, which makes every property count as new and be
     * resent.
     */
    public final synchronized JSONObject loadProperties() {
        try {
            if (properties == null) {
                String lastPropertyJSON = PreferenceManager.getInstance().getString("lastPropertyJSON", null);
                if (!TextUtils.isEmpty(lastPropertyJSON)) {
                    properties = new JSONObject(lastPropertyJSON);
                } else {
                    properties = new JSONObject();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            properties = new JSONObject();
        }

        return properties;
    }

    public final void initialize() throws MalformedURLException {
        // The key lists must be filled before collectStartupProperties routes any property.
        Collections.addAll(superPropertyKeys, ImageLoader.USER_PROPERTY_KEYS);
        Collections.addAll(userPropertyKeys, ImageLoader.DEVICE_PROPERTY_KEYS);

        // Fetch the server-side control of which BI events are accepted.
        p_2<VCProto.EventsControlResponse> eventsRequest = ApiProvider.requestBIEvents();
        v_2 ioScheduler = uj.a_2.c;
        p_2 scheduledRequest = eventsRequest.m(ioScheduler).j(ioScheduler);
        // The events-control response goes to a CallbackDispatcher built around dataConfig, the
        // object logEventWithParams reads its filter from.
        CallbackDispatcher eventsConsumer = new CallbackDispatcher(dataConfig, 27);
        ApiFlowDispatcher eventsErrorConsumer = new ApiFlowDispatcher(13);
        cj.a_2.e_2 emptyAction = cj.a_2.c;
        scheduledRequest.k(eventsConsumer, eventsErrorConsumer, emptyAction);

        RemoteConfigResult result = RemoteConfigManager.getInstance().config;
        // Null when remote config has not been loaded yet; it is then passed to TDConfig as is.
        String endpoint = result != null ? result.serverUrl : null;
        TDConfig tdConfig = TDConfig.getInstance(context, "YOUR_THINKINGDATA_APP_ID", endpoint);
        tdConfig.setDefaultTimeZone(TimeZone.getTimeZone("UTC"));
        thinkingSdk = ThinkingAnalyticsSDK.sharedInstance(tdConfig);
        thinkingSdk.setNetworkType(ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_DEFAULT);
        // The same DeviceInfo id is recorded again as android_id among the startup properties.
        thinkingSdk.identify(DeviceInfo.getDeviceId(context));
        // The snapshot and thinkingSdk must both exist before collectStartupProperties, which
        // reads the SDK device id and flushes through the SDK.
        this.properties = loadProperties();
        collectStartupProperties();
        // From here on, preference changes arrive in onConfigurationChange.
        PreferenceManager.getInstance().registerListener(this);

        AccountInfoListener accountInfoListener = new AccountInfoListener(this);
        // Account-info changes arrive in AccountInfoListener, which sends them through
        // reportProperties.
        SessionManager.getInstance().addAccountInfoListener(accountInfoListener);

        // React to first-login and logout events.
        vj.b_2 eventSource = DataSourceHolder.getInstance().source();
        u_2 eventMapper = new u_2(26);
        k_2 mappedEvents = new k_2<>(eventSource, eventMapper);
        MessageType[] loginEvents = {MessageType.FirstLogin, MessageType.Logout};
        // Only FirstLogin and Logout messages pass, and their consumer is constructed with this
        // tracker.
        UserEventFilter loginFilter = new UserEventFilter(loginEvents);
        new k_2<>(mappedEvents, loginFilter)
                .m(ioScheduler)
                .j(xi.a_2.a())
                .k(new n_2(this, 27), new ApiCallbackDispatcher(9), emptyAction);

        ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // A stored default of 0 makes the first activity created after install log
        // user_active_activity.
        lastActiveTime = PreferenceManager.getInstance().getLong("last_record_active_time", 0);

        // Drop any earlier subscription before subscribing again.
        if (profileSubscription != null) {
            bj.b_2.a(profileSubscription);
        }

        // The consumer is constructed with this tracker, and the resulting handle is stored so the
        // check above can release it.
        NotifyTaskAdapter notifyTask = new NotifyTaskAdapter(this, 3);
        profileSubscription = new jj.d_2<>(notifyTask)
                .m(ioScheduler)
                .j(xi.a_2.a())
                .k(new CallbackDispatcher(this, 28), new ApiFlowDispatcher(14), emptyAction);
    }

    /**
     * Field initializers run before the constructor body, so this is already set when initialize
     * registers it.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            long currentTime = System.currentTimeMillis();
            if (currentTime > 0L) {
                long deltaMillis = currentTime - lastActiveTime;
                // Example: a gap of 9 h (32,400,000 ms) logs the event and 7 h does not; Math.abs
                // also counts a clock set back by more than 8 h as a gap.
                if (Math.abs(deltaMillis) > activeSessionGapMillis) {
                    logEvent("user_active_activity");
                    lastActiveTime = System.currentTimeMillis();
                    // Saved so the gap survives restarts; initialize reads it back.
                    PreferenceManager.getInstance().putLong(lastActiveTime, "last_record_active_time");
                }
            } else {
                // Invalid clock; nothing is recorded.
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Records fixed app, build and device values into three fresh objects, adds device info, and
     * sends them in one flush.
     */
    public final void collectStartupProperties() {
        JSONObject onceProperties = new JSONObject();
        JSONObject userProperties = new JSONObject();
        JSONObject superProperties = new JSONObject();

        // adid is recorded only when a non-empty value is already stored.
        String adid = PreferenceManager.getInstance().readString("android_adid");
        if (!TextUtils.isEmpty(adid)) {
            recordProperty("adid", adid, superProperties, userProperties, onceProperties);
        }

        recordProperty("device_brand", Build.BRAND, superProperties, userProperties, onceProperties);
        recordProperty("platform", "Android", superProperties, userProperties, onceProperties);
        recordProperty("channel", "B1", superProperties, userProperties, onceProperties);
        recordProperty("version_name", "1.0.4342", superProperties, userProperties, onceProperties);
        recordProperty("version_code", 28, superProperties, userProperties, onceProperties);
        recordProperty("first_channel", "B1", superProperties, userProperties, onceProperties);

        String deviceId = thinkingSdk.getDeviceId();
        // An empty SDK id is recorded as the text "null".
        if (TextUtils.isEmpty(deviceId)) deviceId = "null";
        recordProperty("device_id", deviceId, superProperties, userProperties, onceProperties);

        recordProperty("android_id", DeviceInfo.getDeviceId(context), superProperties, userProperties, onceProperties);
        recordProperty("user_dimen", DeviceInfo.getHashBucket(context), superProperties, userProperties, onceProperties);
        // Whenever the formatted current time differs from the stored one, this key is reported as
        // changed.
        recordProperty("first_use_time", DeviceInfo.formatUtcTime(System.currentTimeMillis()), superProperties, userProperties, onceProperties);

        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getInstallerPackageName returns null when no installer is recorded; both installer keys
        // then get an empty string.
        if (TextUtils.isEmpty(installer)) {
            installer = "";
        }

        recordProperty("first_installer", installer, superProperties, userProperties, onceProperties);

        recordProperty("first_branch", "", superProperties, userProperties, onceProperties);
        recordProperty("device_api_level", Build.VERSION.SDK_INT, superProperties, userProperties, onceProperties);
        recordProperty("installer", installer, superProperties, userProperties, onceProperties);

        recordProperty("branch", "", superProperties, userProperties, onceProperties);
        recordProperty("flavor", "MuMu", superProperties, userProperties, onceProperties);

        // The free-call values are skipped until main info has loaded.
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfoCopy();
        if (mainInfo != null && mainInfo.firstCallInfo != null) {
            recordProperty("first_call_total_times", mainInfo.firstCallInfo.freeFirstCallTotalTimes, superProperties, userProperties, onceProperties);
            recordProperty("first_call_remaining_times", mainInfo.firstCallInfo.freeFirstCallRemainingTimes, superProperties, userProperties, onceProperties);
            recordProperty("free_duration", mainInfo.firstCallInfo.freeFirstCallDuration, superProperties, userProperties, onceProperties);
        }

        // device_api_level was recorded above; this second call finds an equal value and adds
        // nothing.
        recordProperty("device_api_level", Build.VERSION.SDK_INT, superProperties, userProperties, onceProperties);

        collectDeviceInfo(null, onceProperties, userProperties, superProperties);

        flushProperties(onceProperties, userProperties, superProperties);

        // Account info is requested only when a current jid exists.
        if (!TextUtils.isEmpty(SessionManager.getCurrentJid())) {
            SessionManager.getInstance().requestAccountInfo(null);
        }
    }

    /**
     * Sends the once, user and super objects in that order, skipping empty ones, then saves the
     * snapshot and turns on APP_INSTALL auto-tracking; all of this runs on each flush.
     */
    public final void flushProperties(JSONObject onceProperties, JSONObject userProperties, JSONObject superProperties) {
        if (onceProperties.length() > 0) {
            if (onceProperties.length() > 0) {
                thinkingSdk.user_setOnce(onceProperties);
            }
        }

        if (userProperties.length() > 0) {
            if (userProperties.length() > 0) {
                thinkingSdk.user_set(userProperties);
            }
        }

        if (superProperties.length() > 0) {
            if (superProperties.length() > 0) {
                thinkingSdk.setSuperProperties(superProperties);
            }
        }

        JSONObject properties = this.properties;
        if (properties != null) {
            if (properties.length() > 0) {
                // Saved only after the sends above and only when non-empty, so an empty snapshot
                // never overwrites a stored one.
                PreferenceManager.getInstance().putString("lastPropertyJSON", properties.toString());
            }
        }

        ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
        autoTrackEventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        thinkingSdk.enableAutoTrack(autoTrackEventTypes);
    }

    /**
     * Every report also rechecks has_google_play, permissions and language, so their changes are
     * sent along with any raw update.
     */
    public final void reportProperties(HashMap<String, Object> rawProperties) {
        JSONObject onceProperties = new JSONObject();
        JSONObject userProperties = new JSONObject();
        JSONObject superProperties = new JSONObject();

        collectDeviceInfo(rawProperties, onceProperties, userProperties, superProperties);

        flushProperties(onceProperties, userProperties, superProperties);
    }

    @Override
    public void onConfigurationChange(PreferenceManager.ConfigChange<?> change) {
        String key = change.key;
        // The value is read back from preferences by key rather than taken from change; keys other
        // than these two are ignored, and the country is sent as current_country.
        if (key.equals("profile_gender")) {
            String gender = PreferenceManager.getInstance().readString("profile_gender");

            HashMap<String, Object> map = new HashMap<>(1);
            map.put("gender", gender);

            reportProperties(map);

        } else if (key.equals("profile_country_code")) {
            String countryCode = PreferenceManager.getInstance().readString("profile_country_code");

            HashMap<String, Object> map = new HashMap<>(1);
            map.put("current_country", countryCode);

            reportProperties(map);
        }
    }
}
