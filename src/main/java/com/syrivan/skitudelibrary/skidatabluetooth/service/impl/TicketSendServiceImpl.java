package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evberel.mobileflow_plugin.MobileFlowPlugin;
import com.evberel.mobileflow_plugin.object.MobileFlowTicket;

import app.connection.PluginStateServiceImpl;

/**
 * Sends a ticket: hands the stored ticket whose barcode comes as extra EXTRA_BARCODE to the plug-in,
 * which then sends it to the gates it connects to; stopping the service takes it back.
 */
public class TicketSendServiceImpl extends Service {

    public static final String EXTRA_BARCODE = "barcode";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String barcode = intent == null ? null : intent.getStringExtra(EXTRA_BARCODE);
        MobileFlowPlugin.INSTANCE.setContext(getApplicationContext());
        for (MobileFlowTicket ticket : TicketServiceImpl.getInstance(getApplicationContext()).getAllTickets(getApplicationContext())) {
            if (ticket.getBarcode().equals(barcode)) {
                ((PluginStateServiceImpl) PluginStateServiceImpl.getInstance()).ticket = ticket;
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ((PluginStateServiceImpl) PluginStateServiceImpl.getInstance()).ticket = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
