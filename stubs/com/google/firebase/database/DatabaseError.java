package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's DatabaseError (see FirebaseDatabase). The in-memory tree
 * never cancels a listener, so none is made.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
