// Stand-in for HyperLog (com.hypertrack:hyperlog, not served): device logs kept in memory at or above
// the set level, written to LogFiles/<name> under the app's external files dir on request.
package com.hypertrack.hyperlog;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HyperLog {

    /**
     * Logs live only in this list, emptied by initialize and lost with the process; HyperLog keeps
     * them in a database.
     */
    private static final List<String> logs = new ArrayList<>();
    private static int logLevel = Log.WARN;

    public static void initialize(Context context) {
        synchronized (logs) {
            logs.clear();
        }
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    private static void log(int level, String tag, String message) {
        Log.println(level, tag, String.valueOf(message));
        if (level >= logLevel) {
            synchronized (logs) {
                logs.add(System.currentTimeMillis() + " " + tag + ": " + message);
            }
        }
    }

    public static File getDeviceLogsInFile(Context context, String fileName) {
        File dir = new File(context.getExternalFilesDir(null), "LogFiles");
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileWriter writer = new FileWriter(file)) {
            synchronized (logs) {
                for (String line : logs) writer.write(line + "\n");
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
