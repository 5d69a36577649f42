/*
 * Builds the notification shown while scanning and plays a short vibration, and both read the
 * shared PluginStateServiceImpl: its notification contents supply the small icon, and its ready
 * flag decides whether to vibrate. buildNotification registers its own channel, so it needs no
 * earlier setup.
 */
package app.connection;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

public final class NotificationHelper {
    public static NotificationHelper instance;
    public NotificationManager notificationManager;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public final Notification buildNotification(Context context, String title, String text, int color) {
        // The manager is stored on the shared instance on every call, and the channel is
        // registered under the same id each time before the builder refers to it.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
        NotificationChannel notificationChannel = new NotificationChannel("ble_notification_channel", "Scanning Active", 3);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(color);
        notificationChannel.enableVibration(false);
        this.notificationManager.createNotificationChannel(notificationChannel);
        // Tapping the notification fires this pending intent, and the builder's auto-cancel then
        // removes the notification.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, NotificationHelper.class), 201326592);
        Notification notification = new NotificationCompat.Builder(context, "ble_notification_channel").setAutoCancel(true).setContentTitle(title).setContentText(text).setColor(color).setSmallIcon(((PluginStateServiceImpl) PluginStateServiceImpl.getInstance()).getNotificationContents().getDrawableResourceIdIcon()).setContentIntent(contentIntent).setForegroundServiceBehavior(1).build();
        return notification;
    }

    /**
     * Does nothing until the plugin service reports ready. The waveform starts at once, buzzes 50
     * ms, pauses 50 ms, then buzzes 200 ms.
     */
    public static void vibrate(Context context) {
        if (((PluginStateServiceImpl) PluginStateServiceImpl.getInstance()).ready) {
            ((Vibrator) context.getSystemService("vibrator")).vibrate(VibrationEffect.createWaveform(new long[]{0, 50, 50, 200}, -1));
        }
    }
}
