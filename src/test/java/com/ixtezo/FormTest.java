/*
 * Checks the Career, Legal and idea-post forms end to end: each test saves English, signs in,
 * opens the form, fills fields and submits. submit_and_confirm takes the last Firestore log entry
 * as the written document, checks the dialog text, taps Ok and expects MainActivity to start next.
 * The Career test also checks that an empty field is reported before anything is written, and that
 * the date picker fills the dob field.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtezo.activity.CareerActivity;
import com.ixtezo.activity.LegalActivity;
import com.ixtezo.activity.MainActivity;
import com.ixtezo.activity.PostActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The Career and Legal forms and the idea post write their documents. */
public class FormTest extends AppTestBase {
    private <T extends Activity> T open_form(Class<T> screen) {
        // English makes the compared error and dialog texts the English strings. Signing in is
        // needed because a signed-out user is sent to LoginActivity.
        save_lang("en");
        sign_in();
        return open(screen);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Submits, then checks the stored document's log line and that Ok leads to MainActivity. */
    private static String submit_and_confirm(Activity form, String collection, String message) {
        form.findViewById(R.id.tx_submit).performClick();
        idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Firestore");
        // The newest entry is the one this submit wrote, expected to begin with the collection
        // name and a slash.
        String stored = logs.get(logs.size() - 1).msg;
        // Passing stored as the failure message shows the whole entry when the prefix check fails.
        assertTrue(stored, stored.startsWith(collection + "/"));
        assertEquals(message, message(latest_dialog()));
        latest_dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), next_screen(form));
        return stored;
    }

    @Test
    public void career_form_checks_fields_in_order_and_stores_the_document() {
        CareerActivity career = open_form(CareerActivity.class);
        // The mobile field is prefilled from the signed-in number, including the dash, so the user
        // never types it.
        assertEquals(NUMBER, ((EditText) career.findViewById(R.id.ed_mobile)).getText().toString());
        type(career, R.id.ed_name, "Anbu");
        type(career, R.id.ed_district, "Chennai");
        type(career, R.id.ed_school, "Govt school");
        type(career, R.id.ed_year_passing, "2019");
        type(career, R.id.ed_email, "a@b.in");
        // parent's name and dob are both empty: the first in the form's order is reported
        career.findViewById(R.id.tx_submit).performClick();
        idle();
        assertTrue(texts(career).contains("Enter the valid parent's name"));
        // No Firestore entry means the check stopped the submit before any write.
        assertTrue(ShadowLog.getLogsForTag("Firestore").isEmpty());
        type(career, R.id.ed_parent_name, "Selvi");
        career.findViewById(R.id.tx_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so the 2 passed here is the third month and shows as 03
        // in the field.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("05-03-2001", ((TextView) career.findViewById(R.id.tx_dob)).getText().toString());
        String stored = submit_and_confirm(career, "Career", "We will get back to You - Ixtezo");
        // The stored mobile has no dash, unlike the field. qualification and help hold the form's
        // initial choices, since the test never sets them.
        assertTrue(stored, stored.contains("dob=05-03-2001") && stored.contains("mobile=+919876543210")
                && stored.contains("qualification=10th") && stored.contains("help=Job"));
    }

    @Test
    public void legal_form_stores_the_request() {
        LegalActivity legal = open_form(LegalActivity.class);
        type(legal, R.id.ed_name, "Ravi");
        type(legal, R.id.ed_email, "r@b.in");
        legal.findViewById(R.id.tx_submit).performClick();
        idle();
        // With the problem field empty, the form shows one general message rather than naming the
        // field.
        assertTrue(texts(legal).contains("Enter the valid details"));
        type(legal, R.id.ed_problem, "Land dispute");
        String stored = submit_and_confirm(legal, "Legal", "We will get back to You - Ixtezo");
        assertTrue(stored, stored.contains("problem=Land dispute") && stored.contains("mobile=+919876543210"));
    }

    @Test
    public void idea_is_posted() {
        PostActivity post = open_form(PostActivity.class);
        type(post, R.id.ed_post, "More libraries");
        // The idea post writes to Ideas and shows a different message from the two forms.
        String stored = submit_and_confirm(post, "Ideas", "Thank you");
        assertTrue(stored, stored.contains("idea=More libraries"));
    }
}
