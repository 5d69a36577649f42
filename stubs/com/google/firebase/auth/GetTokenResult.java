package com.google.firebase.auth;

// Stand-in for Firebase Authentication's ID token result (see FirebaseAuth): the token and the
// claims of its JWT payload.

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * The token's "exp" claim (seconds), or 0 when it has none.
     */
    public long getExpirationTimestamp() {
        Object exp = getClaims().get("exp");
        return exp instanceof Number ? ((Number) exp).longValue() : 0L;
    }

    public Map<String, Object> getClaims() {
        String[] parts = token.split("\\.");
        try {
            return toMap(new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8")));
        } catch (Exception e) {
            // A token whose middle part is not base64url JSON lands here with empty claims, so
            // getExpirationTimestamp gives 0; Firebase's own ID tokens always carry their claims.
            return new HashMap<>();
        }
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(json.opt(key)));
        }
        return map;
    }

    private static Object toValue(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(toValue(((JSONArray) value).opt(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
