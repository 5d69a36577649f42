package com.google.firebase.auth;

// Stand-in for Firebase Authentication's provider credential (see FirebaseAuth).

public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
