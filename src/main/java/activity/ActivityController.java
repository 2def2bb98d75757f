/*
 * Builds the entry presenters for one activity response. The constructor first restores the stored
 * ActivityConfig. If none is stored, or its id differs from the response id, it replaces it with a
 * fresh config and saves that, so shown-flags carry over only within the same activity. It then
 * derives the activity type from response.status, creates the shared OnlineEntry, registers a main
 * presenter and a chat presenter keyed by EntryType, and calls show on each. getEntry looks the
 * presenters up afterwards.
 */
package activity;

import android.text.TextUtils;

import com.lorvavan.chat.protocol.nano.VCProto;

import mainentry.ChatEntryPresenter;
import mainentry.LiveStateObserver;
import app.mainentry.MainEntryPresenter;

import prefs.PreferenceManager;

import types.ActivityType;
import types.EntryType;

import model.OnlineEntry;

import params.EventParams;

import limit.EntryCountLimit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ActivityController {

    /**
     * 配置
     */
    public ActivityConfig config;

    /**
     * Null when the response status is 2. Otherwise it wraps the response and both presenters
     * share it.
     */
    public final OnlineEntry activityEntry;

    public EventParams<EntryType, EntryBase> entries = new EventParams<>();

    public ActivityController(VCProto.ActivityResponse response) {

        String config = PreferenceManager.getInstance().getString("current_activity_config");
        ActivityConfig currentConfig = null;
        if (!TextUtils.isEmpty(config)) {
            // A parse failure or a missing key throws JSONException and leaves currentConfig null,
            // so a fresh config is created below.
            try {
                JSONObject jsonObject = new JSONObject(config);
                String activityId = jsonObject.getString("activityId");
                boolean showOnlineEntry = jsonObject.getBoolean("hasShowOnlineEntry");
                boolean showBalanceEntry = jsonObject.getBoolean("hasShowBalanceEntry");
                currentConfig = new ActivityConfig(activityId, showOnlineEntry, showBalanceEntry);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        this.config = currentConfig;
        // Example: a stored id "a1" with a response id "a2" gives a new config with both flags
        // false, which is written back so the next run finds "a2".
        if (this.config == null || !TextUtils.equals(this.config.activityId, response.id)) {
            this.config = new ActivityConfig(response);
            ActivityConfig.save(this.config);
        }

        String activityId = response.id;
        LiveStateObserver observer = null;
        // Status 2 maps to no activity. Any other status value is treated as a gift activity.
        ActivityType type = response.status == 2
                ? ActivityType.ACTIVITY_TYPE_NONE
                : ActivityType.ACTIVITY_TYPE_GIFT;
        switch (type) {
            case ACTIVITY_TYPE_GIFT:
                // The observer serves only as a marker here: whether it is non-null decides
                // whether activityEntry is created.
                observer = new LiveStateObserver();
                break;
        }
        this.activityEntry = observer == null ? null : new OnlineEntry(response);

        ActivityConfig activityConfig = this.config;

        EventParams<EntryType, EntryBase> entrySets = new EventParams<>();
        EntryCountLimit entryCountLimit = null;
        // Derived again from the same status, so this branch always agrees with the one above.
        type = response.status == 2
                ? ActivityType.ACTIVITY_TYPE_NONE
                : ActivityType.ACTIVITY_TYPE_GIFT;
        switch (type) {
            case ACTIVITY_TYPE_GIFT:
                // The limit of 5 is only tested for null below, so every gift activity gets both
                // presenters.
                entryCountLimit = new EntryCountLimit(5);
                break;
        }
        if (null != entryCountLimit) { // support entry limit, create entry for main entry and chat entry
            entrySets = new EventParams<>();
            OnlineEntry activityEntry = this.activityEntry;
            MainEntryPresenter main = new MainEntryPresenter(activityEntry, activityConfig);
            entrySets.put(EntryType.ENTRY_TYPE_MAIN, main);
            ChatEntryPresenter chat = new ChatEntryPresenter(activityEntry, activityConfig);
            entrySets.put(EntryType.ENTRY_TYPE_CHAT, chat);
        }

        // With status 2 entrySets stays empty, so no presenter is shown and getEntry returns null
        // for every type.
        this.entries = entrySets;
        for (EntryType entryType1 : entrySets.keySet()) {
            EntryBase entry = getEntry(entryType1);
            if (null == entry) {
                continue;
            }
            // show runs inside the constructor, so presenters already see config and activityEntry
            // set, but any fields a subclass declares are not yet initialised.
            entry.show();
        }
    }

    /**
     * Returns null for a type that has no presenter.
     */
    public final EntryBase getEntry(EntryType type) {
        return entries.containsKey(type)
                ? entries.getOrDefault(type, null)
                : null;
    }

}
