/*
 * Stand-in for Firebase Authentication's phone provider. No SMS gateway can be reached here, so
 * "sending" the code writes the number and a random six-digit code to the log under the tag
 * "PhoneAuthSms", the only place a user can read it. Callbacks arrive on the main thread.
 */
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final String LOG_TAG = "PhoneAuthSms";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();

    private final SecureRandom random = new SecureRandom();
    // verification id -> {number without dashes or spaces, code}
    private final Map<String, String[]> sent = new HashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        // "+" then 8 to 15 digits, single dashes or spaces allowed between digits.
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+\\d([- ]?\\d){7,14}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect: " + phoneNumber)));
            return;
        }
        String number = phoneNumber.replaceAll("[- ]", "");
        String id = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        synchronized (sent) {
            sent.put(id, new String[]{number, code});
        }
        Log.i(LOG_TAG, "SMS to " + number + ": your code is " + code);
        main.post(() -> callbacks.onCodeSent(id, new ForceResendingToken()));
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks);
    }

    /** The number a code was sent to, when the credential holds that code; else null. */
    String number_for(PhoneAuthCredential credential) {
        synchronized (sent) {
            String[] entry = sent.get(credential.verification_id);
            return entry != null && entry[1].equals(credential.getSmsCode()) ? entry[0] : null;
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
