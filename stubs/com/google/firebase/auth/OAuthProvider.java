package com.google.firebase.auth;

// Stand-in for Firebase Authentication's OpenID/OAuth provider (see FirebaseAuth).

public class OAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        /**
         * Keeps only the id; Firebase's builder also takes scopes and parameters.
         */
        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
