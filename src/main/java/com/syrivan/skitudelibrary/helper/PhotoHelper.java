package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the photos the user takes or picks (profile picture, camera captures) in the app's photos
 * folder.
 */
public class PhotoHelper {

    /**
     * Copies the picture at uri to folder + fileName (fileName starts with "/").
     */
    public static void guardarImatgePerfil(Context context, String folder, String fileName, Uri uri) throws IOException {
        // Both streams are closed even when the copy fails. The target file is opened before the
        // source is checked.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(folder + fileName)) {
            // openInputStream can return null. Turning that into an IOException gives callers a
            // single failure type.
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int read;
            // The last read may fill the buffer only partly, so only the bytes read are written.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * Saves the bitmap as a JPEG at folder + fileName; a failed write leaves no file.
     */
    public static void guardarImatgePerfil(Bitmap bitmap, String folder, String fileName) {
        File file = new File(folder + fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // The partial file is removed so no truncated JPEG stays behind.
            file.delete();
        }
    }

    /**
     * Keeps a camera capture under its file name in the photos folder.
     */
    public static void guardarFoto(Uri uri, String fileName, Context context) {
        try {
            // The leading slash joins folder and name, because the folder path comes without a
            // trailing separator.
            guardarImatgePerfil(context, StorageHelper.getSkitudePhotosDirectory(context), "/" + fileName, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A content uri (through the app's file provider) for a new file in the photos folder.
     */
    public static Uri getPhotoFileUri(Context context, String fileName) {
        File file = new File(StorageHelper.getSkitudePhotosDirectory(context), fileName);
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Returns null when the file cannot be created, so callers must check. createTempFile needs a
     * prefix of at least three characters.
     */
    public static File createTemporaryFile(String prefix, String suffix, Context context) {
        try {
            return File.createTempFile(prefix, suffix, new File(StorageHelper.getSkitudePhotosDirectory(context)));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
