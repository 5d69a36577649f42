package com.google.firebase.auth;

// Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth).

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final boolean anonymous;
    private final String idToken;

    FirebaseUser(String uid, String email, boolean anonymous, String idToken) {
        this.uid = uid;
        this.email = email;
        this.anonymous = anonymous;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * forceRefresh is ignored; Firebase would fetch a new token, but this returns the stored one.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
