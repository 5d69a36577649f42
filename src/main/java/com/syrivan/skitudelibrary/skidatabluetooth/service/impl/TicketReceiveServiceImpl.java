/*
 * Runs as a started service that turns a ticket URL into a stored ticket. onStartCommand passes
 * the URL to the plug-in's downloadTicket. The callback saves any ticket it gets through
 * TicketServiceImpl and broadcasts ACTION_TICKET_RECEIVED to this app's package only.
 */
package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.evberel.mobileflow_plugin.MobileFlowPlugin;

/**
 * Receives a ticket: downloads the ticket archive at the url given as extra EXTRA_TICKET_URL through
 * the plug-in, stores the ticket with the ticket service and announces it with ACTION_TICKET_RECEIVED.
 */
public class TicketReceiveServiceImpl extends Service {

    public static final String EXTRA_TICKET_URL = "ticket_url";
    public static final String ACTION_TICKET_RECEIVED = "com.syrivan.skitudelibrary.skidatabluetooth.TICKET_RECEIVED";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_TICKET_URL);
        // A missing intent or extra ends this start at once, and START_NOT_STICKY keeps the system
        // from restarting the service for it.
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        MobileFlowPlugin.INSTANCE.setContext(getApplicationContext());
        MobileFlowPlugin.downloadTicket(url, ticket -> {
            if (ticket.isPresent()) {
                TicketServiceImpl.getInstance(getApplicationContext()).saveTicket(ticket.get());
                Intent received = new Intent(ACTION_TICKET_RECEIVED);
                received.setPackage(getPackageName());
                sendBroadcast(received);
            } else {
                Log.e("TicketReceiveService", "No ticket received from " + url);
            }
            // Stopping by startId inside the callback ends the service only if no later start is
            // still waiting for its own download.
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
