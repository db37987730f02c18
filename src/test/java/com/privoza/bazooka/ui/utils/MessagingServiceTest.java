/*
 * Starts the messaging service under Robolectric and hands it one data message with a title and a
 * body. It then reads the shadow notification manager and checks three things: exactly one
 * notification was posted, its channel id is the same string as the package name, and the
 * message's title and body became the notification's title and text extras.
 */
package com.privoza.bazooka.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void showsAMessageAsTheTrackingNotification() {
        // setupService creates the service and runs its onCreate, as the system does before it
        // delivers a message.
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("orders@push")
                .addData("title", "Order 12").addData("body", "On its way").build());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("com.privoza.bazooka", notification.getChannelId());
        assertEquals("Order 12", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("On its way", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
