// Stand-in for Firebase DatabaseError: only the message.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /** The message. */
    public String g() {
        return message;
    }
}
