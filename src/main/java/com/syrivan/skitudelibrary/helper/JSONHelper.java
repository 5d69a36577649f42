/*
 * Hashes text into a lowercase hexadecimal SHA-1 string and reads a text asset into a String. SHA1
 * passes the digest to convertToHex, which writes two characters per byte, so the hash is 40
 * characters long. loadJSONFromAsset is an instance method and returns null when the asset cannot
 * be read.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class JSONHelper {

    public static String SHA1(String text)
            throws NoSuchAlgorithmException, UnsupportedEncodingException  {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        byte[] sha1hash;
        // The encoded ISO-8859-1 bytes are hashed in full; characters outside
        // Latin-1 are hashed as '?'.
        byte[] textBytes = text.getBytes(StandardCharsets.ISO_8859_1);
        md.update(textBytes, 0, textBytes.length);
        sha1hash = md.digest();
        return convertToHex(sha1hash);
    }

    /**
     * Each byte is written as its high nibble, then its low nibble. The loop body runs twice
     * because two_halfs is tested before it is incremented. Example: byte 0xA5 gives "a5".
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            int halfbyte = (aData >>> 4) & 0x0F;
            int two_halfs = 0;
            do {
                if ((0 <= halfbyte) && (halfbyte <= 9))
                    buf.append((char) ('0' + halfbyte));
                else
                    buf.append((char) ('a' + (halfbyte - 10)));
                halfbyte = aData & 0x0F;
            } while (two_halfs++ < 1);
        }
        return buf.toString();
    }

    public String loadJSONFromAsset(String jsonURL, Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonURL);

            // The buffer is sized from available() and filled by a single read(); the bytes are
            // then decoded as UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
