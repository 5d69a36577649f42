package com.syrivan.skitudelibrary.skidatabluetooth.service.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TicketReceiveServiceImpl extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
