// Stand-in for Firebase Cloud Messaging's RemoteMessage, read from the message's extras as FCM
// delivers them: data entries are the keys outside FCM's own ("google.", "gcm.", "from",
// "message_type", "collapse_key"); a notification is present when "gcm.n." keys are.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        // Builds a fresh map on each call, where Firebase builds it once and returns the same map
        // after that.
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            // Only the "gcm.n." prefix counts here; Firebase also reads the older
            // "gcm.notification." prefix.
            if (key.startsWith("gcm.n.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        public String getTitle() {
            return bundle.getString("gcm.n.title");
        }

        public String getBody() {
            return bundle.getString("gcm.n.body");
        }

        public String getIcon() {
            return bundle.getString("gcm.n.icon");
        }

        public String getSound() {
            return bundle.getString("gcm.n.sound");
        }

        public Integer getNotificationCount() {
            String count = bundle.getString("gcm.n.notification_count");
            if (count == null) {
                return null;
            }
            try {
                return Integer.valueOf(count);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public String getClickAction() {
            return bundle.getString("gcm.n.click_action");
        }
    }
}
