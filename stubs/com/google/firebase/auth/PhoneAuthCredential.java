/* Stand-in for Firebase Authentication's phone credential: a verification id and an SMS code. */
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verification_id;
    private final String sms_code;

    PhoneAuthCredential(String verification_id, String sms_code) {
        this.verification_id = verification_id;
        this.sms_code = sms_code;
    }

    public String getSmsCode() {
        return sms_code;
    }
}
