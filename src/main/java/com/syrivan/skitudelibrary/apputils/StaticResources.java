/*
 * Keeps a folder of downloadable resources (images and fonts) in app-private storage and looks
 * files up in it. downloadStaticImages compares a stored resource version with the one in the app
 * database and, when newer, asks downloadZip to fetch a density-specific zip. downloadZip unpacks
 * the zip on a background thread and then posts an EventBus event so listeners can reload.
 * getImage and getTypeface read from the same folder, and getTypeface falls back to fonts bundled
 * in the APK assets.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.EventBus;

public class StaticResources {
    /**
     * Folder name under the app's internal files directory; every download and lookup here builds
     * its paths from it.
     */
    public static String STATIC_RESOURCES_FOLDER_NAME = "staticResources";

    /**
     * Only builds the path; the folder itself is created by downloadZip while unpacking.
     */
    public static String getStaticImagesFolder(Context context) {
        return context.getFilesDir()+"/"+ STATIC_RESOURCES_FOLDER_NAME;
    }

    public static void downloadStaticImages(final Context context) {
        // Defaults to 0, so on a first run any positive version from the database triggers a
        // download.
        int versionApp = SharedPreferencesHelper.getInstance(context).getInt("versionResourcesApp", 0);
        int lastVersionImages = DBManagerAppData.getVersionResources(context);

        //Only download if the last version is newest than the version installed in the device
        if(lastVersionImages>versionApp && Utils.isInternetActive(context)) {
            // The URL is picked for the density bucket one step above the device's, via
            // Device.getDensityString.
            String url = DBManagerAppData.getUrlResources(Device.getDensityString(context.getResources()), DBManagerAppData.getIdVersion(context), context);
            SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(context).getEditor();
            // The new version is stored before the download starts and whatever its outcome, so
            // the same version is not fetched again, even if the URL was empty or the download
            // fails.
            editor.putInt("versionResourcesApp", lastVersionImages);
            editor.apply();

            if(!url.isEmpty()) {
                downloadZip(url, context);
            }
        }
    }

    public static void downloadZip(String url, Context context) {
        // Network and file work run on a new thread, so this method returns at once and completion
        // is signalled only by the EventBus post.
        new Thread(() -> {
            try {
                URL u = new URL(url);
                HttpURLConnection c = (HttpURLConnection) u.openConnection();
                c.connect();
                // Only 2xx responses are unpacked; other codes skip unpacking but still reach the
                // event post below.
                if(c.getResponseCode()>=200  &&  c.getResponseCode()<300) {
                    BufferedOutputStream fos = null;
                    ZipInputStream zis = new ZipInputStream((c.getInputStream()));
                    ZipEntry entry = zis.getNextEntry();
                    while (entry != null) {
                        try {
                            String folder = getStaticImagesFolder(context);
                            new File(folder).mkdirs();
                            String fileName = folder+"/" + entry.getName();
                            File newFile = new File(fileName);
                            // The target's canonical path must start with the canonical folder
                            // plus a separator, so an entry such as "../x" is refused; the
                            // IOException is caught by the per-entry catch and the loop moves to
                            // the next entry.
                            String basePath = new File(folder).getCanonicalPath() + File.separator;
                            if (!newFile.getCanonicalPath().startsWith(basePath)) {
                                throw new IOException("Zip entry outside target folder: " + entry.getName());
                            }
                            // For a nested entry such as "fonts/a.ttf" the parent "fonts" is
                            // created before the file is written.
                            if(entry.getName().contains("/")) {
                                String newFolder = entry.getName().substring(0, entry.getName().lastIndexOf("/"));
                                new File(getStaticImagesFolder(context) + "/" +newFolder).mkdirs();
                            }
                            // Directory entries need no file, so the stream moves straight to the
                            // next entry.
                            if (entry.isDirectory()) {
                                zis.closeEntry();
                                entry = zis.getNextEntry();
                                continue;
                            }
                            // Any earlier copy is deleted so the downloaded file replaces it.
                            if (newFile.exists()) {
                                newFile.delete();
                            }
                            fos = new BufferedOutputStream(new FileOutputStream(newFile), 2048);
                            byte[] data = new byte[2048];
                            int len = 0;
                            // Copies in 2048-byte chunks until read returns -1 at the end of the
                            // current entry.
                            while ((len = zis.read(data, 0, 2048)) != -1) {
                                fos.write(data, 0, len);
                            }

                            fos.flush();
                            fos.close();
                            zis.closeEntry();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Also reached after an entry that failed, so one bad entry does not stop
                        // the rest.
                        entry = zis.getNextEntry();
                    }
                    zis.close();
                }
                //Launch event to refresh static images
                EventBus.getDefault().post(new EventBusEvents.dynamicResourcesUpdated());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Tries the .jpg name first and falls back to .png; the returned File is not checked again, so
     * callers must test exists() themselves.
     */
    public static File getImage(String imageName, Context context) {
        String folder = getStaticImagesFolder(context);
        String fileName = folder+"/"+imageName+".jpg";
        File file = new File(fileName);
        if(!file.exists()) {
            fileName = folder+"/"+imageName+".png";
            file = new File(fileName);
        }


        return file;
    }

    /**
     * Searches the folder and its subfolders recursively. A file matches when its name with ".otf"
     * and ".ttf" removed equals fontFamily, e.g. "Ubuntu-Regular.ttf" for "Ubuntu-Regular". A
     * missing folder makes listFiles return null, and then the passed result comes back unchanged.
     */
    public static String existStaticTypeFace(String folder, String fontFamily, String result) {
        File f = new File(folder);
        File[] files = f.listFiles();
        if (files != null)
            for (File file : files) {
                if (file.isDirectory()) {
                    result = existStaticTypeFace(file.getAbsolutePath(), fontFamily,"");
                }
                if (file.getName().replace(".otf", "").replace(".ttf", "").equals(fontFamily)) {
                    result = file.getAbsolutePath();
                }
            }
        return result;
    }


    /**
     * Looks in order in the downloaded fonts subfolder, then the whole resource folder, then APK
     * assets as .ttf and finally as .otf; each step runs only when the one before found nothing.
     */
    public static Typeface getTypeface(String fontFamily, Context context) {
        Typeface tf = null;
        String fileExtOTF = ".otf";
        String fileExtTTF = ".ttf";
        String folder = StaticResources.getStaticImagesFolder(context);

        String path = StaticResources.existStaticTypeFace(folder+"/fonts/", fontFamily, "");
        if(!path.isEmpty()) {
            try {
                tf = Typeface.createFromFile(path);
            } catch (final Exception e) {
                // A "Font asset not found" message is only logged at debug level, and other errors
                // print a stack trace; either way tf stays null.
                if(!TextUtils.isEmpty(e.getLocalizedMessage()) && e.getLocalizedMessage().contains("Font asset not found")) {
                    Log.d("fonts", "Font asset not found!: " + fontFamily);
                } else {
                    e.printStackTrace();
                }
            }
        } else {
            path = StaticResources.existStaticTypeFace(folder, fontFamily, "");
            if(!path.isEmpty()) {
                try {
                    tf = Typeface.createFromFile(path);
                } catch (final Exception e) {
                    if(!TextUtils.isEmpty(e.getLocalizedMessage()) && e.getLocalizedMessage().contains("Font asset not found")) {
                        Log.d("fonts", "Font asset not found!: " + fontFamily);
                    } else {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    // The .ttf extension is appended unless already present, e.g. "Ubuntu-Regular"
                    // becomes "fonts/Ubuntu-Regular.ttf".
                    tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFamily + (fontFamily.endsWith(fileExtTTF) ? "" : fileExtTTF));
                } catch (final Exception e) {
                    if(!TextUtils.isEmpty(e.getLocalizedMessage()) && e.getLocalizedMessage().contains("Font asset not found")) {
                        Log.d("fonts", "Font asset not found!: " + fontFamily);
                    } else {
                        e.printStackTrace();
                    }
                }

                // The .otf asset is tried only when the .ttf attempt left tf null.
                if(tf==null){
                    try {
                        tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFamily + (fontFamily.endsWith(fileExtOTF) ? "" : fileExtOTF));
                    } catch (final Exception e) {
                        if(!TextUtils.isEmpty(e.getLocalizedMessage()) && e.getLocalizedMessage().contains("Font asset not found")) {
                            Log.d("fonts", "Font asset not found!: " + fontFamily);
                        } else {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Null when every lookup failed, so callers must handle a missing typeface.
        return tf;
    }
}
