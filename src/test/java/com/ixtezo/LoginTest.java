/*
 * Covers sign-in. LoginActivity keeps the country-code prefix in its mobile field and passes the
 * number to OTPActivity. OTPActivity signs in when the sent code is typed, rejects a wrong one,
 * sends a new code on resend and reports a badly formed number. Codes are read back with last_code
 * from the PhoneAuthSms log.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.ixtezo.activity.LoginActivity;
import com.ixtezo.activity.MainActivity;
import com.ixtezo.activity.OTPActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The mobile number and the SMS code. */
public class LoginTest extends AppTestBase {
    @Test
    public void login_hands_the_number_to_the_otp_screen() {
        LoginActivity login = open(LoginActivity.class);
        EditText mobile = login.findViewById(R.id.ed_mobile);
        assertEquals("+91-", mobile.getText().toString());
        // append keeps the prefix already in the field, giving the full NUMBER.
        mobile.append("9876543210");
        login.findViewById(R.id.tx_get_otp).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NUMBER, next.getStringExtra("mobile_numer"));
    }

    @Test
    public void mobile_field_keeps_the_country_code() {
        EditText mobile = open(LoginActivity.class).findViewById(R.id.ed_mobile);
        mobile.setText("+91-98");
        // The assert shows the field falls back to the bare prefix, dropping the typed digits as
        // well.
        mobile.getText().delete(0, 1);
        assertEquals("+91-", mobile.getText().toString());
    }

    @Test
    public void code_typed_digit_by_digit_signs_in() {
        OTPActivity otp = open_otp(NUMBER);
        assertTrue(texts(otp).contains(NUMBER));
        EditText pin = otp.findViewById(R.id.ed_otp);
        // Entering one digit at a time shows sign-in still happens once the code is complete, not
        // only when the whole code is set at once.
        for (char digit : last_code().toCharArray()) {
            pin.append(String.valueOf(digit));
        }
        idle();
        assertEquals("+919876543210", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertEquals(MainActivity.class.getName(), next_screen(otp));
    }

    @Test
    public void wrong_code_shows_the_error_and_resend_sends_a_new_code() {
        OTPActivity otp = open_otp(NUMBER);
        String first = last_code();
        // Picks a code that surely differs from the one sent: if the sent code equals the first
        // candidate, the second is used.
        String wrong = first.equals("000000") ? "111111" : "000000";
        ((EditText) otp.findViewById(R.id.ed_otp)).setText(wrong);
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(texts(otp).stream().anyMatch(text -> text.contains("code") && text.contains("invalid")));

        // Counting entries before and after shows the resend logs exactly one new code.
        int sent = ShadowLog.getLogsForTag("PhoneAuthSms").size();
        otp.findViewById(R.id.tx_resend).performClick();
        idle();
        assertEquals(sent + 1, ShadowLog.getLogsForTag("PhoneAuthSms").size());
    }

    @Test
    public void badly_formed_number_shows_the_format_error() {
        // A number that is only the prefix, with no digits, is rejected by phone sign-in, and its
        // error text appears on the screen.
        OTPActivity otp = open_otp("+91-");
        assertTrue(texts(otp).stream().anyMatch(text -> text.contains("format of the phone number")));
    }
}
