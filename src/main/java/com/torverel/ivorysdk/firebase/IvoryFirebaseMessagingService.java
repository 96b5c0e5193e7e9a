/*
 * Receives Firebase Cloud Messaging callbacks and forwards them to native code. New registration
 * tokens pass straight through, and each incoming message is flattened into a JSON string.
 */
package com.torverel.ivorysdk.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torverel.ivorysdk.core.Ivory_Java;

import org.json.JSONException;
import org.json.JSONObject;

public class IvoryFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        OnNewTokenNative(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        JSONObject processedMessage = new JSONObject();
        // The data payload goes under "data" only when it is non-empty, so a notification-only
        // message has no data key.
        if (remoteMessage.getData().size()  > 0) {
            try {
                JSONObject data = new JSONObject(remoteMessage.getData());
                processedMessage.put("data", data);
            } catch (JSONException e) {
                // A conversion failure omits only this part; the exception is printed and passed
                // to the SDK's exception logging.
                e.printStackTrace();
                Ivory_Java.AnalyticsHelper.LogException(e);
            }
        }

        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();

            // org.json drops keys whose value is null, so absent fields such as a missing icon are
            // left out rather than sent as null.
            try {
                JSONObject notification = new JSONObject();
                notification.put("title", remoteNotification.getTitle());
                notification.put("body", remoteNotification.getBody());
                notification.put("icon", remoteNotification.getIcon());
                notification.put("sound", remoteNotification.getSound());
                notification.put("notification_count", remoteNotification.getNotificationCount());
                notification.put("click_action", remoteNotification.getClickAction());
                processedMessage.put("notification", notification);
            } catch (JSONException e) {
                e.printStackTrace();
                Ivory_Java.AnalyticsHelper.LogException(e);
            }
        }

        // Called for every message, even when both parts were missing or failed to convert, in
        // which case the string is "{}".
        OnMessageReceived(processedMessage.toString());
    }

    private native void OnNewTokenNative(String token);
    private native void OnMessageReceived(String pushNotification);
}
