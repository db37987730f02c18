/*
 * A context wrapper that builds notifications for one app channel. On Android O and later, the
 * constructor registers that high-importance channel with lights and vibration. getManager fetches
 * the system NotificationManager lazily and caches it. getRealTimeTrackingNotification returns a
 * builder on the same channel ID, which the caller must still build and post through the manager.
 */
package com.privoza.bazooka.ui.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.privoza.bazooka.R;

public class NotificationHelper extends ContextWrapper {
    /**
     * The builder uses the same ID, so on O and later its notifications land in the channel
     * created here.
     */
    private static final String UREVIEW_CHANNEL_ID = "com.privoza.bazooka";
    private static final String UREVIEW_CHANNEL_NAME = "Bazooka";
    private NotificationManager manager;
    public NotificationHelper(Context base) {
        super(base);
        // Notification channels exist only from API 26; on older versions the builder's channel ID
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        NotificationChannel channel
                = new NotificationChannel(UREVIEW_CHANNEL_ID, UREVIEW_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);//IMPORTANCE_HIGH = Make sound & appear on the screen
        channel.enableLights(true);
        channel.enableVibration(true);
        // On a secure lock screen the notification shows, but its content is hidden.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        getManager().createNotificationChannel(channel);
    }
    public NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }
    public NotificationCompat.Builder getRealTimeTrackingNotification(String title, String message, Uri defaultUri) {
        // With auto-cancel off, tapping the notification does not remove it; on O and later, the
        // channel's settings take precedence over the sound set here.
        return new NotificationCompat.Builder(getApplicationContext(), UREVIEW_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)
                .setContentText(message)
                .setSound(defaultUri)
                .setAutoCancel(false);
    }
}
