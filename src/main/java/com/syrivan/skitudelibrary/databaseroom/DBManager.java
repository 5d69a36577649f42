package com.syrivan.skitudelibrary.databaseroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Base of the database managers: runs queries on a worker thread and hands results back on the
 * UI thread. Holds the listener types shared by every manager.
 */
public class DBManager {

    /**
     * Bound to the main looper, so ui() runs its runnable on the main thread whichever thread
     * calls it.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts a new thread per call, with no pool. Callers are not told when it ends.
     */
    public static void thread(Runnable runnable) {
        new Thread(runnable).start();
    }

    public static void ui(Runnable runnable) {
        mHandler.post(runnable);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface SaveListener {
        void onSaved();
    }

    public interface DeleteListener {
        void onDeleted();
    }

    public interface CountListener {
        void count(int count);
    }

    public interface BooleanListener {
        void onFinish(boolean value);
    }

    public interface IntegerListener {
        void onFinish(int value);
    }

    public interface LongListener {
        void onFinish(long value);
    }

    public interface StringListener {
        void onFinish(String value);
    }
}
