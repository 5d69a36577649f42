// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served): keeps the
// installed provider factory and the refresh setting; no tokens are requested.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {

    private static FirebaseAppCheck instance;
    private AppCheckProviderFactory factory;
    private boolean tokenAutoRefreshEnabled;

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) instance = new FirebaseAppCheck();
        return instance;
    }

    public void setTokenAutoRefreshEnabled(boolean enabled) {
        tokenAutoRefreshEnabled = enabled;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory providerFactory) {
        factory = providerFactory;
    }
}
