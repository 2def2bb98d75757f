package com.lorvavan.chat.module.upgrade;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The stored self-update notice (preference self_update_info, JSON): whether to migrate to another
 * app and the server's version, download and migration details.
 */
public final class UpdateInfo {
    public boolean isMigrate;
    public ServerInfo serverInfo;

    public static final class ServerInfo {
        public int versionCode;
        public boolean isForceUpgrade;
        public String description;
        public String downloadUrl;
        public String migrateDescription;
        public String migrateDownloadUrl;
        public String scheme;
        public String packageName;
        public String appName;
    }

    /** Null when nothing is stored or the text is not a notice. */
    public static UpdateInfo parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, UpdateInfo.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
