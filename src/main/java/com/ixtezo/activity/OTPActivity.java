/*
 * Verifies a phone number by one-time code and signs the user in with it. onCreate builds the
 * verification callbacks and the PIN watcher, then, if the launching intent carries a number,
 * mobile_auth starts a 60-second verification that reports back through those callbacks.
 * onCodeSent stores the verification id and resend token, and filling the PIN field to six
 * characters calls send_otp, which signs in with a credential built from that stored id. A
 * successful sign-in and every onStart go through check_auth, which moves on to MainActivity once
 * Utils reports an authenticated user.
 */
package com.ixtezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.ixtezo.R;
import com.ixtezo.util.Utils;

import java.util.concurrent.TimeUnit;

public class OTPActivity extends AppCompatActivity {
    /**
     * verification_Id and resend_token are written only in onCodeSent; send_otp and resend read
     * them afterwards.
     */
    private String verification_Id, mobile_number;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    private PhoneAuthProvider.ForceResendingToken resend_token;

    @BindView(R.id.lay_cons)
    ConstraintLayout lay_cons;
    @BindView(R.id.tx_mobile)
    AppCompatTextView tx_mobile;
    @BindView(R.id.ed_otp)
    PinView ed_otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.set_lang(getBaseContext());
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);

        // The callbacks must exist before mobile_auth runs at the end of onCreate, because the
        // same object is passed to both the first request and every resend.
        callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                // Putting the received code into the PIN field fires the watcher below, so
                // automatic delivery and manual entry end in the same send_otp call.
                ed_otp.setText(phoneAuthCredential.getSmsCode());
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Only these two failure types produce a message; any other failure leaves the
                // screen unchanged.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Appending "" turns a null message into the text "null", so Snackbar always
                    // gets a string.
                    Snackbar.make(lay_cons, e.getMessage() + "", Snackbar.LENGTH_SHORT).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Snackbar.make(lay_cons, e.getMessage() + "", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                verification_Id = verificationId;
                resend_token = token;
            }
        };


        ed_otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submits when an insert makes the code six digits long, whether the digits were
                // typed one by one or arrived at once, as from the setText above.
                if (count > 0 && s.length() == 6) {
                    send_otp();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Without extras, or without a value under "mobile_numer", no verification starts and the
        // screen only waits for input.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile_number = bundle.getString("mobile_numer");
            if (mobile_number != null) {
                mobile_auth();
            }
        }
    }

    private void mobile_auth() {
        tx_mobile.setText(mobile_number);
        // Dashes are removed before the request, so "+1-555-0100" is sent as "+15550100"; the
        // screen still shows the number as it was given.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(mobile_number.replace("-", ""),
                60, TimeUnit.SECONDS, this, callbacks);
    }

    void send_otp() {
        if (Utils.isEmpty(ed_otp)) {
            Snackbar.make(lay_cons, "Enter the valid OTP number", Snackbar.LENGTH_SHORT).show();
        } else {
            // The credential pairs the id stored by onCodeSent with the text currently in the PIN
            // field.
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verification_Id, String.valueOf(ed_otp.getText()));
            FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener(OTPActivity.this, task -> {
                        if (task.isSuccessful()) {
                            check_auth();
                        } else {
                            // Only invalid-credential failures are shown, as the exception's
                            // toString, which carries its class name and message.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Snackbar.make(lay_cons, task.getException() + "", Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    @OnClick(R.id.tx_resend)
    void resend() {
        // A resend needs the token, which exists only after a first onCodeSent. Dashes are stripped
        // as in the first request.
        if (mobile_number != null && resend_token != null) {
            // Passing the stored token asks for a new code to the same number; the shared
            // callbacks then replace verification_Id and resend_token.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(mobile_number.replace("-", ""), 60, TimeUnit.SECONDS, this, callbacks, resend_token);
        }
    }

    private void check_auth() {
        // finish() takes this screen off the back stack, so Back from MainActivity does not return
        // to code entry.
        if (Utils.check_auth()) {
            startActivity(new Intent(OTPActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and on every return to the foreground, so an authenticated
        // user found at any of those points skips straight to MainActivity.
        check_auth();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
