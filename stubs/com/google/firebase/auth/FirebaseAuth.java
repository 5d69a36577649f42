package com.google.firebase.auth;

// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), whose service can't be
// reached here. A custom token from the app's back end (its stand-in answers an unsigned JWT whose
// payload holds uid and email) signs a user in, and that token is the user's ID token; anonymous
// users get a local id. Google, Facebook and OpenID sign-in are not rebuilt: they fail.

import android.app.Activity;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new FirebaseException("No user is signed in"));
        }
        return currentUser.getIdToken(forceRefresh);
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        // Always a new uid, unlike the library, which returns an anonymous user already signed in.
        String uid = UUID.randomUUID().toString();
        return signedIn(new FirebaseUser(uid, null, true, "anonymous." + uid));
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        try {
            String[] parts = token.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            return signedIn(new FirebaseUser(claims.getString("uid"), claims.optString("email", null), false, token));
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("The custom token format is incorrect"));
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseException(credential.getProvider() + " sign-in is not available"));
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        // Only this stand-in's own sign-in is here, so no email is linked to another method.
        return Tasks.forResult(new SignInMethodQueryResult(new ArrayList<>()));
    }

    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new FirebaseException(provider.getProviderId() + " sign-in is not available"));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user, null));
    }
}
