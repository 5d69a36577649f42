package com.syrivan.skitudelibrary.apputils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * A ResultReceiver whose listener can be detached (e.g. when its fragment goes away); results
 * that arrive with no listener are dropped.
 */
public class DetachableResultReceiver extends ResultReceiver {

    private Receiver mReceiver;

    /**
     * onReceiveResult runs on this handler's thread.
     */
    public DetachableResultReceiver(Handler handler) {
        super(handler);
    }

    public void clearReceiver() {
        mReceiver = null;
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results sent after clearReceiver, or before setReceiver, are dropped.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
