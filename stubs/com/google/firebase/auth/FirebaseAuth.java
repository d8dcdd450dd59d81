/*
 * Stand-in for Firebase Authentication (not served by any registry here): a plain in-process
 * sign-in service. A user signs in with the SMS code that PhoneAuthProvider "sent" for a
 * verification id, and stays signed in until signOut() or the end of the process.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser current_user;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return current_user;
    }

    /** Succeeds only with the code sent for the credential's verification id. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String number = PhoneAuthProvider.getInstance().number_for(credential);
        if (number == null) {
            source.setException(new FirebaseAuthInvalidCredentialsException(
                    "The SMS verification code used to create the phone auth credential is invalid."));
        } else {
            String uid = UUID.nameUUIDFromBytes(number.getBytes(StandardCharsets.UTF_8)).toString();
            current_user = new FirebaseUser(uid, number);
            source.setResult(new AuthResult() { });
        }
        return source.getTask();
    }

    public void signOut() {
        current_user = null;
    }
}
