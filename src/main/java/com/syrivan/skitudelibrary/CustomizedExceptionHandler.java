/*
 * Records the full stack trace of any uncaught exception through HyperLog, then passes the same
 * thread and throwable on to the handler that was the default when this object was built.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;

import com.hypertrack.hyperlog.HyperLog;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CustomizedExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Thread.UncaughtExceptionHandler defaultUEH;
    public CustomizedExceptionHandler(Context context) {
        // Read at construction, before this instance can be installed, so it holds the handler
        // that was the default at that moment.
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // log the stack trace, then hand the crash to the previous handler
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        // The trace goes into an in-memory writer so it can be logged as one string.
        e.printStackTrace(pw);
        String stackTrace = sw.toString();
        pw.close();
        HyperLog.e("Error",stackTrace);

        this.defaultUEH.uncaughtException(t,e);
    }
}
