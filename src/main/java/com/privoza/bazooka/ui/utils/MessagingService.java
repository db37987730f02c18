/*
 * Turns each push message into a notification and saves refreshed push tokens to preferences.
 */
package com.privoza.bazooka.ui.utils;

import android.media.RingtoneManager;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the push messages: shows each one as the order-tracking notification, and keeps a new
 * device token under "userToken", where the sign-in screens read it.
 */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        // Values from the notification payload win over the data fields when both are present.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        NotificationHelper helper = new NotificationHelper(this);
        // The notification id is the current time cut to an int, so each message gets a new
        // notification instead of replacing the last one.
        helper.getManager().notify((int) System.currentTimeMillis(), helper.getRealTimeTrackingNotification(title, body,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).build());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The saved token is read by the sign-in screen on its next onCreate.
        SharedPrefManager.setDefaults("userToken", token, this);
    }
}
