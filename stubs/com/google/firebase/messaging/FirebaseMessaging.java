// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): no
// push service here, so the registration token request fails and no token is stored or sent.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("No push service on this device"));
    }
}
