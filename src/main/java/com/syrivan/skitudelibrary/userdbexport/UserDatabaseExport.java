/*
 * Packs the app's local database files and a device log dump into one archive, then offers it for
 * sending by email. getDatabases builds the list of paths, names the archive after the current
 * time and calls zip and then sendEmail. sendEmail attaches the archive through a content URI and
 * opens a chooser once the email body is ready. The username is read at the start into a static
 * field and read again later in the body callback, so getDatabases must run before sendEmail.
 */
package com.syrivan.skitudelibrary.userdbexport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.hypertrack.hyperlog.HyperLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UserDatabaseExport {

    /**
     * Written by getDatabases and read inside sendEmail's asynchronous callback for the body and
     * the subject. It is static, so every export shares it.
     */
    private static String _username;


    public static void getDatabases(final Activity activity) {


        _username = CorePreferences.getUsername(activity);

        // Only the parent folder of this path is used, as the directory that holds every database
        // listed below.
        File dbFile = activity.getDatabasePath("skitude_tracking");
        String trackingDataPath = dbFile.getParent();
        // Writes the device logs to a file named logFile.txt. The last path in the list below
        // points to a file of that name under the app's external files directory.
        HyperLog.getDeviceLogsInFile(activity, "logFile.txt");

        // Each database is listed with its -shm and -wal companions, because in
        // write-ahead-logging mode recent writes can sit only in the -wal file. Any path that does
        // not exist is skipped by zip.
        String[] files = new String[]{
                trackingDataPath + "/skitude_tracking_room",
                trackingDataPath + "/skitude_tracking_room-shm",
                trackingDataPath + "/skitude_tracking_room-wal",
                trackingDataPath + "/ff_room",
                trackingDataPath + "/ff_room-shm",
                trackingDataPath + "/ff_room-wal",
                trackingDataPath + "/geophotos_room",
                trackingDataPath + "/geophotos_room-shm",
                trackingDataPath + "/geophotos_room-wal",
                trackingDataPath + "/fav_resorts_room",
                trackingDataPath + "/fav_resorts_room-shm",
                trackingDataPath + "/fav_resorts_room-wal",
                trackingDataPath + "/app_room.db",
                trackingDataPath + "/app_room.db-shm",
                trackingDataPath + "/app_room.db-wal",
                trackingDataPath + "/app.db",
                activity.getExternalFilesDir(null).getAbsolutePath() + "/LogFiles/logFile.txt",
        };

        String pathFileExport = StorageHelper.getDatabaseLogsPathFile(activity).getPath();

        Date date = new Date();
        String format = "yyyyMMdd_HHmmss";
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        // The name has second resolution and no extension. FileOutputStream truncates an existing
        // file, so two exports in the same second write to the same archive.
        String nameFileExport = "log_" + formatter.format(date);

        // Date and time to show in the subject
        String DATE_FORMAT_1 = "dd/MM/yyyy HH:mm:ss";
        // The same Date instance is used so the subject's timestamp matches the archive name.
        SimpleDateFormat sdf1 = new SimpleDateFormat(DATE_FORMAT_1, Locale.getDefault());
        String dateTime = sdf1.format(date);

        // zip runs synchronously, so the archive is complete before sendEmail points an attachment
        // at it.
        zip(files, pathFileExport + "/" + nameFileExport);

        sendEmail(pathFileExport, nameFileExport, dateTime, "helpdesk@mail.example", activity);

    }


    /**
     * Adds each path as one entry, named by its last path segment. A path that cannot be opened is
     * logged and skipped, so the archive can hold fewer entries than paths. Any other exception
     * ends the whole loop and is only printed.
     */
    public static void zip(String[] _files, String zipFileName) {
        try {
            BufferedInputStream origin = null;
            FileOutputStream dest = new FileOutputStream(zipFileName);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            // The one 1 KB buffer is reused for every file.
            byte data[] = new byte[1024];

            for (String file : _files) {

                try {

                    FileInputStream fi = new FileInputStream(file);
                    origin = new BufferedInputStream(fi, 1024);

                    // For example, a path ending in "/databases/app.db" becomes the entry
                    // "app.db". The folder structure is not kept.
                    ZipEntry entry = new ZipEntry(file.substring(file.lastIndexOf("/") + 1));
                    out.putNextEntry(entry);
                    int count;

                    // read returns -1 at end of file. Only the count bytes actually read are
                    // written, so a short final read does not copy stale buffer data.
                    while ((count = origin.read(data, 0, 1024)) != -1) {
                        out.write(data, 0, count);
                    }
                    origin.close();

                } catch (FileNotFoundException e) {
                    Log.e("UserDatabaseExport", "FILE NOT FOUND: " + file);
                }
            }

            // Closing finishes the last entry and writes the zip's central directory. Without it
            // the archive cannot be read.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the email body asynchronously and starts the send chooser only when the callback
     * delivers it. The activity is used only to start the chooser.
     */
    private static void sendEmail(String _path, String _fileName, String _dateTime, final String _toEmail, final Activity activity) {

        final Context appContext = SkitudeApplication.getInstance().getApplicationContext();
        final String packageName = appContext.getPackageName();
        String senderRegistrationId = CorePreferences.getRegistrationId(appContext);

        Utils.getEmailBody(appContext, _username, senderRegistrationId, emailBody -> {

            File filelocation = new File(_path + "/" + _fileName);
            // The authority must match a FileProvider declared as "<package>.fileprovider".
            // getUriForFile throws IllegalArgumentException when the file is outside that
            // provider's configured paths.
            Uri path = FileProvider.getUriForFile(appContext, packageName + ".fileprovider", filelocation);

            // Builds the recipient information... Since you can have more than one,
            // this is done with an array. So first, create the array.
            String to[] = {_toEmail};

            //
            // Build the Email intent
            //
            Intent email = new Intent(Intent.ACTION_SEND);
            // Other common email intent values
            email.setType("vnd.android.cursor.dir/email");
            email.putExtra(Intent.EXTRA_EMAIL, to);
            // Grants the chosen email app access to the content URI. Without the read grant it
            // could not open the attachment.
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            email.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            email.putExtra(Intent.EXTRA_STREAM, path);
            email.putExtra(Intent.EXTRA_SUBJECT, _username + " app logs " + _dateTime);
            email.putExtra(Intent.EXTRA_TEXT, emailBody);
            // The chooser lets the user pick the sending app rather than opening a default one.
            Intent emailChooser = Intent.createChooser(email, "Logs");
            // Send the email
            activity.startActivity(emailChooser);
        });
    }

}
