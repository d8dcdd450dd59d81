/*
 * Common base for the app's Robolectric tests. Before each test it signs out of Firebase and
 * empties the Room tables, so no user or language carries over; after each test it advances the
 * looper five seconds. Subclasses reach a signed-in state with save_lang and sign_in, build
 * screens with open, and read results with next_screen, texts, latest_dialog and message.
 */
package com.ixtezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.ixtezo.activity.OTPActivity;
import com.ixtezo.db.AppDB;
import com.ixtezo.model.DataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the app's tests: a fresh state, sign-in through the OTP screen, screen reading. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Written as the mobile field shows it, with a dash after the country code; the signed-in
     * account's number is the same digits without the dash.
     */
    protected static final String NUMBER = "+91-9876543210";
    protected Application app;

    @Before
    public void fresh_state() {
        app = RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().signOut();
        // Removing the saved language makes the splash and set_lang start from the no-language
        // case.
        AppDB.getInstance(app).clearAllTables();
    }

    /**
     * Lets ButterKnife's click debouncing re-arm and shown Snackbars time out, as the app's looper
     * always does, so no test leaves the next one a Snackbar still queued in front of its own.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    protected void save_lang(String lang) {
        // Each call replaces the single row, so a test can switch language partway through, as
        // news_picks_its_set_by_language does.
        AppDB.getInstance(app).dataDao().insert_data(new DataModel(1, lang));
    }

    protected static void idle() {
        // idle runs only tasks already due; delayed work needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives create, start, post-create, resume and visible. The idle that follows lets
        // posted work, such as Snackbars, run before the test reads the screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The code the sign-in stand-in last "sent", read from its log. */
    protected static String last_code() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthSms");
        // Takes the newest entry under that tag, so after a resend the new code is read; with no
        // entry, get(-1) throws.
        String message = logs.get(logs.size() - 1).msg;
        // The message must end with the six-digit code, since only its last six characters are
        // kept.
        return message.substring(message.length() - 6);
    }

    protected static OTPActivity open_otp(String number) {
        // The key matches the one LoginActivity puts on its intent, as
        // login_hands_the_number_to_the_otp_screen checks.
        return open(OTPActivity.class, new Intent(RuntimeEnvironment.getApplication(), OTPActivity.class)
                .putExtra("mobile_numer", number));
    }

    protected static void sign_in() {
        OTPActivity otp = open_otp(NUMBER);
        ((EditText) otp.findViewById(R.id.ed_otp)).setText(last_code());
        // Setting the whole code at once lets the OTP screen verify it; idle lets the sign-in
        // finish.
        idle();
        // Drops the MainActivity start that the OTP screen queued, so later next_screen calls see
        // only the test's own navigation.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    protected static String next_screen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity also takes the intent off the queue, so repeated calls return
        // successive starts.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Every text shown on the activity's window, Snackbars included. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Unlike AppStart, hidden views and empty texts are collected too, so callers check with
        // contains rather than by index.
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static AlertDialog latest_dialog() {
        // The cast fails if the latest dialog is another kind, such as a DatePickerDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static String message(AlertDialog dialog) {
        // android.R.id.message is the message view inside AlertDialog's standard layout.
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }
}
