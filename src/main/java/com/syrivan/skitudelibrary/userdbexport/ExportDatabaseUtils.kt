/*
 * Collects the app's database files, including WAL sidecars, together with a dumped HyperLog file,
 * and zips them into a timestamped file. It then emails that file through a share chooser.
 * getDatabases runs the fixed order: timestamp, file list, target path, zip, then email, because
 * the intent attaches the zip by path. The email body arrives in a callback, and no chooser opens
 * when that body is null.
 */
package com.syrivan.skitudelibrary.userdbexport

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.core.content.FileProvider

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.StorageHelper
import com.hypertrack.hyperlog.HyperLog

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ExportDatabaseUtils(private val activity: Activity) {

    /**
     * Read once at construction; a later username change is not reflected in the subject.
     */
    private var username = CorePreferences.getUsername(activity)

    fun getDatabases() {

        val timestamp = formatTimestamp(Date())
        val filesToExport = retrieveFilesToExport()
        val path = getExportPath(timestamp)

        createZipFile(filesToExport, path)
        trySendingEmail(path, timestamp)
    }

    /**
     * A missing file raises FileNotFoundException, which is logged and skipped so absent WAL files
     * do not stop the archive. Any other exception abandons the zip and is only printed, while
     * getDatabases still goes on to the email.
     */
    private fun createZipFile(files: ArrayList<String>, path: String){
        try {
            var origin: BufferedInputStream?
            val dest: OutputStream = FileOutputStream(path)

            val out = ZipOutputStream(BufferedOutputStream(dest))
            val data = ByteArray(BUFFER)

            files.forEach { file ->

                try {
                    val fi: InputStream = FileInputStream(file)
                    origin = BufferedInputStream(fi, BUFFER)

                    // Entries keep only the name after the last slash, e.g.
                    // ".../databases/app.db-wal" becomes "app.db-wal".
                    val entry = ZipEntry(file.substring(file.lastIndexOf("/") + 1))
                    out.putNextEntry(entry)

                    var count: Int

                    // Copies up to BUFFER bytes per read until read returns -1 at end of stream.
                    while (origin!!.read(data, 0, BUFFER).also { count = it } != -1) {
                        out.write(data, 0, count)
                    }

                    origin!!.close()
                } catch (e: FileNotFoundException) {
                    Log.e("UserDatabaseExport", "FILE NOT FOUND: $file")
                }
            }

            // Closing writes the zip's central directory; without it the archive cannot be opened.
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trySendingEmail(path: String, timestamp: String) {
        SkitudeApplication.getInstance().applicationContext.run {
            Utils.getEmailBody(this, username, CorePreferences.getRegistrationId(this)){ emailBody ->
                if (emailBody != null) {
                    sendEmail(path, timestamp, emailBody)
                }
            }
        }
    }

    private fun sendEmail(path: String, timestamp: String, emailBody: String) {
        SkitudeApplication.getInstance().applicationContext.run {

            // The authority must match a FileProvider declared as packageName plus
            // ".fileprovider", otherwise getUriForFile throws IllegalArgumentException.
            val uriPathHelper = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".fileprovider", File(path)
            )

            val emailIntent = Intent(Intent.ACTION_SEND)

            emailIntent.type ="vnd.android.cursor.dir/email"

            emailIntent.putExtra(Intent.EXTRA_EMAIL, Globalvariables.getReportEmail())
            // These grants let the chosen mail app open the content URI attached as EXTRA_STREAM.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            emailIntent.putExtra(Intent.EXTRA_STREAM, uriPathHelper)

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "$username app logs $timestamp")
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)

            IntentUtils(activity).startImplicitIntent(Intent.createChooser(emailIntent, "Logs"))
        }
    }


    private fun retrieveFilesToExport(): ArrayList<String> {
        val filesToExport = arrayListOf<String>()

        // Database files come first and the log last, which sets the order of entries in the zip.
        filesToExport.addAll(retrieveDatabaseFiles())
        filesToExport.addAll(retrieveLogFiles())

        return filesToExport
    }

    private fun retrieveDatabaseFiles(): ArrayList<String> =
        arrayListOf<String>().apply {

            ExportableDatabaseInflater().inflate().run {
                // The reference database's parent folder is used as the databases directory.
                // Inflated names begin with "/", so plain concatenation yields full paths. If
                // parent is null, no database files are added.
                activity.getDatabasePath(REFERENCE_DATABASE).parent?.let { path ->
                    forEach { exportDatabase ->

                        add(getDatabasePath(path, exportDatabase))

                        // For example "/app_room.db" adds "/app_room.db", "/app_room.db-wal" and
                        // "/app_room.db-shm".
                        if(exportDatabase.isInWalMode){
                            getWalModeSuffixes().forEach { suffix ->
                                add(getDatabasePath(path, exportDatabase, suffix))
                            }
                        }
                    }
                }
            }
        }

    private fun getDatabasePath(basePath: String, database: ExportableDatabase, suffix: String = "") =
        "${basePath}${database.name}$suffix"

    private fun retrieveLogFiles(): ArrayList<String> =
            arrayListOf<String>().apply {
                // HyperLog is asked to write device logs into a file named logFile.txt. The path
                // added points at LogFiles/logFile.txt under the external files directory; if
                // nothing is there, createZipFile logs and skips it.
                HyperLog.getDeviceLogsInFile(activity, LOG_NAME)
                add("${activity.getExternalFilesDir(null)?.absolutePath}$LOG_PATH$LOG_NAME")
            }

    /**
     * Produces a fixed-width, 15-character year-month-day_hour-minute-second string, so export
     * names sort by time.
     */
    private fun formatTimestamp(timestamp: Date) =
        SimpleDateFormat(
            "yyyyMMdd_HHmmss"
            , Locale.getDefault()
        ).format(timestamp)


    /**
     * The export file is "log_" plus the timestamp, with no extension, inside the database logs
     * directory.
     */
    private fun getExportPath(formattedTimestamp: String) =
        "${StorageHelper.getDatabaseLogsPathFile(activity).path}/${EXPORT_PATH_PREFIX}$formattedTimestamp"

    companion object {
        const val REFERENCE_DATABASE = "skitude_tracking"
        const val LOG_PATH = "/LogFiles/"
        const val LOG_NAME = "logFile.txt"
        const val EXPORT_PATH_PREFIX = "log_"
        /**
         * Bytes copied per read when writing each zip entry.
         */
        const val BUFFER = 1024
    }
}
