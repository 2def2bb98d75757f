package model;

import com.lorvavan.chat.protocol.nano.VCProto;

import activity.ActivityInfo;
import activity.EntryConfigSource;
import activity.EntryProvider;

/**
 * The running activity's entry, built from the activity response: its status, gift id and dialog
 * title (ActivityInfo), the entry for the gift it is about, and the entry config when the response
 * carries main entry info.
 */
public class OnlineEntry extends ActivityInfo implements EntryProvider, EntryConfigSource {

    public final ActivityEntry activityEntry;
    public final EntryConfig entryConfig;

    public OnlineEntry(VCProto.ActivityResponse response) {
        super(response);
        this.activityEntry = new ActivityEntry(response.giftId);
        this.entryConfig = response.mainEntryInfo == null ? null : entryConfig(response.mainEntryInfo);
    }

    private static EntryConfig entryConfig(VCProto.MainEntryInfo info) {
        EntryConfig config = new EntryConfig();
        config.popupImageUrl = info.popupImageUrl;
        config.entryIconUrl = info.entryIconUrl;
        config.pageUrl = info.pageUrl;
        config.targetUrl = info.targetUrl;
        config.title = info.title;
        return config;
    }

    /** Status 2 means the activity is over (ActivityController maps it to no activity). */
    @Override
    public boolean isActive() {
        return status != 2;
    }

    @Override
    public ActivityEntry getActivityEntry() {
        return activityEntry;
    }

    @Override
    public boolean isConfigured() {
        return entryConfig != null;
    }

    @Override
    public EntryConfig getEntryConfig() {
        return entryConfig;
    }
}
