/*
 * Static helpers for plain HTTP traffic through Firebase Performance-instrumented URL connections.
 * A GET returns the raw response stream or copies it into a file. A POST sends a form-encoded body
 * with app_id and resort_id added, optionally adds a timezone query parameter, and returns the
 * response text. During the POST the global "http.agent" property gets a prefix of the legal name
 * and app version, which is removed before returning. The publish and unpublish helpers only
 * forward to ApiAccount.
 */
package com.syrivan.skitudelibrary.apputils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@SuppressWarnings("all")
public class HTTPFunctions {

    private static final String LANGUAGE_PARAM = "language";
    private static final String LOCALE_PARAM = "locale";
    private static final String TIMEZONE_PARAM = "timezone";
    private static final String TEMPERATURE_UNIT_SYSTEM_PARAM = "temperature";
    private static final String REFERENCE_UNIT_SYSTEM_PARAM = "reference_system";

    /**
     * Returns the response stream only for HTTP 200. Any other status, or an IOException, gives
     * null. The caller must read and close the stream.
     */
    public static InputStream makeGetUrlRequest(String myurl) {
        InputStream inputStream = null;
        try {
            URL url = new URL(myurl);
            HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            con.setRequestMethod("GET");
            con.connect();
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inputStream = con.getInputStream();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return inputStream;
    }

    /**
     * The file path is built by plain string joining, so pathFolderToSave needs a trailing
     * separator: "/data/img/" with "a.jpg" gives "/data/img/a.jpg". Returns true only when the
     * whole body was copied.
     */
    public static boolean makeGetUrlRequestWriteFile(String myurl, String nameImage, String pathFolderToSave) {

        InputStream inputStream = makeGetUrlRequest(myurl);

        if (inputStream != null && pathFolderToSave != null) {
            try {

                // Create a file output stream
                FileOutputStream outStream = new FileOutputStream(pathFolderToSave + nameImage);
                // Read bytes from the input stream in bytes.len increments and
                // store them in an array until no more bytes are read.
                byte[] b = new byte[1024];
                int count;
                // read returns -1 at the end of the stream, which stops the loop. With a 1024-byte
                // buffer, a 2500-byte body is written as 1024, 1024 and 452 bytes.
                while ((count = inputStream.read(b)) > 0) {
                    outStream.write(b, 0, count);
                }
                outStream.flush();
                outStream.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return false;

    }

    /**
     * Returns the response body as text, or "" when the connection, the write or the read fails.
     * Callers cannot tell an empty body from a failure.
     */
    public static String makePostUrlRequest(String myurl, ContentValues parameters, Context context, boolean addMainSkitudeParams) {

        String packageName = context.getPackageName();
        String nameFormated = null;
        String oldUserAgent = System.getProperty("http.agent");
        PackageInfo packageInfo = null;
        InputStream inputStream = null;
        String res = "";

        // establecer el user agent cuando se crean conexiones y reestablecerlo cuando se retorna la respuesta

        try {

            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);

            // The prefix is added only when the current agent does not already contain the version
            // name. This keeps repeated calls from stacking prefixes, giving "<legal name>
            // <version>/<old agent>".
            if (oldUserAgent != null) {
                if (oldUserAgent.contains(packageInfo.versionName)) {
                    //no hacer nada
                } else {
                    nameFormated = context.getResources().getString(R.string.legal_name) + " " + packageInfo.versionName;
                    final String newUa = nameFormated + "/" + oldUserAgent;
                    System.setProperty("http.agent", newUa);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only the timezone parameter is appended; see getUrlWithMainSkitudeParams.
        if (addMainSkitudeParams)
            myurl = getUrlWithMainSkitudeParams(myurl, context);

        Log.i("HTTPFunctions", "------------------------------------");
        Log.i("HTTPFunctions", "makePostUrlRequest");

        if (parameters == null) {
            parameters = new ContentValues();
        }

        // These two keys are always added and overwrite any caller values with the same names.
        // This is also why a null parameters object is replaced by an empty one first.
        parameters.put("app_id", context.getPackageName());
        parameters.put("resort_id", String.valueOf(Globalvariables.getIdResort(context)));

        String query;

        try {
            URL url = new URL(myurl);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, StandardCharsets.UTF_8));
            // The body is written before connect(), since a body-enabled connection sends the
            // request when its output stream is opened and written.
            query = getQuery(parameters);
            writer.write(query);
            writer.flush();
            writer.close();
            os.close();

            conn.connect();
            inputStream = conn.getInputStream();

        } catch (IOException e) {
            e.printStackTrace();
        }

        if (inputStream != null) {
            try {
                // Reads line by line and appends "\n" after every line, so the result always ends
                // with a newline when the body is not empty.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                        StandardCharsets.UTF_8), 8);
                StringBuilder sbtmp = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sbtmp.append(line).append("\n");
                }
                if (inputStream != null)
                    inputStream.close();
                res = sbtmp.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Removes the exact prefix added above and restores the earlier agent text. If the prefix
        // was never added, replace finds nothing and the value stays the same.
        if (oldUserAgent != null && packageInfo != null) {
            System.setProperty("http.agent", oldUserAgent.replace(
                    context.getResources().getString(R.string.legal_name) + " " + packageInfo.versionName + "/", ""));
        }

        return res;
    }

    /**
     * @return query string agregando a cada key el value
     */
    private static String getQuery(ContentValues params) throws UnsupportedEncodingException {
        // URL-encodes each key and value in UTF-8 and joins the pairs with "&". For example, {a:"x
        // y", b:1} gives "a=x+y&b=1", with pairs in the order the ContentValues set yields them.
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (Map.Entry<String, Object> item : params.valueSet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(item.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(item.getValue().toString(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Añade al query de la url el timezone
     * @param baseUrl {@link String} URL de base à partir du quelle il faut ajouter les parametres
     * @param context {@link Context}
     * @return {@link String} URL de base avec le paramètre timezone en plus
     */
    public static String getUrlWithMainSkitudeParams(String baseUrl, Context context) {

        return Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter(TIMEZONE_PARAM, TimeZone.getDefault().getID())
                .build().toString();
    }

    private static String getCurrentDefaultLocaleStr(Context context) {
        // The context is only checked for null: non-null gives the default locale string, such as
        // "es_ES", and null gives "en".
        return context != null ? Locale.getDefault().toString() : "en";
    }

    public static void makeActivityPrivate(final Activity activity, ApiAccount.UnpublishListener unpublishListener) {
        ApiAccount.unPublish(activity, unpublishListener);
    }

    public static void makeActivityPublic(final Activity activity, ApiAccount.PublishListener publishListener) {
        ApiAccount.publish(activity, publishListener);
    }
}
