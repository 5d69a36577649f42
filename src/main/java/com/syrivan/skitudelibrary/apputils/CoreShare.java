package com.syrivan.skitudelibrary.apputils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Sharing through other apps: e-mail, Facebook and Twitter. When the social app is not installed
 * its web share page opens instead.
 */
public class CoreShare {

    /**
     * Opens the mail app with the recipient (none when empty), subject and body filled in.
     */
    public static void shareViaEmail(Context context, String email, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (TextUtils.isEmpty(email) ? "" : email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // The chooser is titled with the subject. An empty email gives "mailto:", which leaves the
        // recipient for the user to fill in.
        new IntentUtils(context).startImplicitIntent(Intent.createChooser(intent, subject));
    }

    /**
     * Shares the link with the message (hashtag) in the Facebook app, or on its web share page.
     * The username and the fourth argument are not sent.
     */
    public static void shareOnFacebook(Activity activity, String url, String username, Object unused, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // With the package set, only the Facebook app can take this intent. If it is not
        // installed, start throws ActivityNotFoundException, which is caught below.
        intent.setPackage("com.facebook.katana");
        try {
            new IntentUtils(activity).startImplicitIntent(intent);
        } catch (ActivityNotFoundException e) {
            // The message is sent only in this web fallback, as the quote parameter. Both values
            // are percent-encoded: "a b" becomes "a%20b".
            String web = "https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(url) + "&quote=" + Uri.encode(message);
            new IntentUtils(activity).startImplicitIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        }
    }

    /**
     * Always opens the web intent page, with no app-specific intent tried first.
     */
    public static void shareOnTwitter(Activity activity, String text, String url) {
        String web = "https://twitter.com/intent/tweet?text=" + Uri.encode(text) + "&url=" + Uri.encode(url);
        new IntentUtils(activity).startImplicitIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
    }
}
