/* Stand-in for Firebase Authentication's signed-in user: its uid and phone number. */
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String phone_number;

    FirebaseUser(String uid, String phone_number) {
        this.uid = uid;
        this.phone_number = phone_number;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phone_number;
    }
}
