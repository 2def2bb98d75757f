// Stand-in for Firebase Messaging's RemoteMessage: built from the extras of a
// com.google.firebase.MESSAGING_EVENT intent (a test's input); "google.*"/"gcm.*" keys are the
// message's own fields, "gcm.n.*" its notification, every other extra its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public String getTo() {
        return bundle.getString("google.to");
    }

    public long getSentTime() {
        Object sent = bundle.get("google.sent_time");
        // A string that is not a number throws NumberFormatException here, where Firebase logs it
        // and returns 0; a missing key gives 0 in both.
        return sent instanceof Long ? (Long) sent : sent instanceof String ? Long.parseLong((String) sent) : 0L;
    }

    public int getTtl() {
        Object ttl = bundle.get("google.ttl");
        // The ttl likewise throws here on a non-numeric string instead of giving 0.
        return ttl instanceof Integer ? (Integer) ttl : ttl instanceof String ? Integer.parseInt((String) ttl) : 0;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static final class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        private String get(String name) {
            return bundle.getString("gcm.n." + name);
        }

        public String getTitle() {
            return get("title");
        }

        public String getTitleLocalizationKey() {
            return get("title_loc_key");
        }

        public String[] getTitleLocalizationArgs() {
            String args = get("title_loc_args");
            // The args are split on commas here, while Firebase parses the stored value as a JSON
            // array.
            return args == null ? null : args.split(",");
        }

        public String getBody() {
            return get("body");
        }

        public String getBodyLocalizationKey() {
            return get("body_loc_key");
        }

        public String getClickAction() {
            return get("click_action");
        }

        public String getColor() {
            return get("color");
        }

        public String getIcon() {
            return get("icon");
        }

        public String getSound() {
            String sound = get("sound2");
            return sound != null ? sound : get("sound");
        }

        public String getTag() {
            return get("tag");
        }
    }
}
