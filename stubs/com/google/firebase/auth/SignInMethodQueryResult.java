package com.google.firebase.auth;

// Stand-in for Firebase Authentication's sign-in method lookup (see FirebaseAuth).

import java.util.List;

public class SignInMethodQueryResult {
    private final List<String> signInMethods;

    SignInMethodQueryResult(List<String> signInMethods) {
        this.signInMethods = signInMethods;
    }

    public List<String> getSignInMethods() {
        return signInMethods;
    }
}
