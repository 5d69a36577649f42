package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files: photos and videos in the app's external pictures and movies
 * folders, exports and logs in its external files folder, the rest in its internal files folder.
 * Folders are created when asked for.
 */
public class StorageHelper {

    public static boolean isExternalStorageWritable() {
        // Storage mounted read-only counts as not writable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSkitudePhotosDirectory(Context context) {
        return folder(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context).getPath();
    }

    public static String getSkitudeVideosDirectory(Context context, Resources res) {
        return folder(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), context).getPath();
    }

    public static String getDefaultInternalStorageDirectory(Context context) {
        return context.getFilesDir().getPath();
    }

    public static File getDatabaseLogsPathFile(Context context) {
        return folder(new File(context.getExternalFilesDir(null), "LogFiles"), context);
    }

    /**
     * Without external storage the internal files folder is used.
     */
    private static File folder(File dir, Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // mkdirs returns false both when the folder exists and when it cannot be made. The folder
        // is returned either way.
        dir.mkdirs();
        return dir;
    }
}
