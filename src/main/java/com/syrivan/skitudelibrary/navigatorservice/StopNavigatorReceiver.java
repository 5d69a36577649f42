/*
 * On any broadcast, sends NavigatorService an intent with the extra order=stop, then posts a
 * NotificationStop(0) event on the default EventBus so that subscribers learn navigation was
 * stopped.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.syrivan.skitudelibrary.EventBusEvents;

import org.greenrobot.eventbus.EventBus;

public class StopNavigatorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Navigator", "OnReceive called");

        Intent i = new Intent(context, NavigatorService.class);

        i.putExtra("order", "stop");
        // On API 26 (O) and later, startForegroundService is used; older versions use
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(i);
        else
            context.startService(i);

        EventBus.getDefault().post(new EventBusEvents.NotificationStop(0));
    }
}
