package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's FirebaseUser (see FirebaseAuth): a signed-in account. A user signed
 * in by phone has no email.
 */
public class FirebaseUser {
    private final String email;
    private final String uid;

    FirebaseUser(String email, String uid) {
        this.email = email;
        this.uid = uid;
    }

    public String getEmail() {
        return email;
    }

    public String getUid() {
        return uid;
    }
}
