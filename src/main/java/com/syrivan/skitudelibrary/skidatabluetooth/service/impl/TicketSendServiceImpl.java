package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.evberel.mobileflow_plugin.MobileFlowPlugin;
import com.evberel.mobileflow_plugin.object.MobileFlowTicket;
import com.evberel.mobileflow_plugin.service.GattBeaconServiceImpl;

import app.connection.PluginStateServiceImpl;

/**
 * Sends a ticket: hands the stored ticket whose barcode comes as extra EXTRA_BARCODE to the plug-in,
 * which scans for the gates and sends it to the gate the phone is at; stopping the service stops
 * the scan and takes the ticket back.
 */
public class TicketSendServiceImpl extends Service {

    public static final String EXTRA_BARCODE = "barcode";

    private GattBeaconServiceImpl beaconService;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing barcode matches no ticket and leaves the plug-in's current ticket unchanged.
        String barcode = intent == null ? null : intent.getStringExtra(EXTRA_BARCODE);
        MobileFlowPlugin.INSTANCE.setContext(getApplicationContext());
        for (MobileFlowTicket ticket : TicketServiceImpl.getInstance(getApplicationContext()).getAllTickets(getApplicationContext())) {
            // If several stored tickets share the barcode, the last one wins.
            if (ticket.getBarcode().equals(barcode)) {
                ((PluginStateServiceImpl) PluginStateServiceImpl.getInstance()).ticket = ticket;
            }
        }
        // The scan starts once per service instance. Later start requests only swap the ticket.
        if (beaconService == null) {
            beaconService = new GattBeaconServiceImpl(getApplicationContext());
            beaconService.start();
        }
        // If the process is killed, the system may restart the service with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (beaconService != null) {
            beaconService.stop();
        }
        // Disconnects and clears the ticket even when no scan was started.
        GattBeaconServiceImpl.manager().disconnect();
        ((PluginStateServiceImpl) PluginStateServiceImpl.getInstance()).ticket = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
