/*
 * Collects a career enquiry form and stores it as a new document in the Firestore "Career"
 * collection. onCreate binds the views, fills the mobile field with the country code and the
 * user's number, and adds a watcher that keeps that prefix in place. Tapping the date field opens
 * a picker that writes a dd-MM-yyyy string into it. submit checks the fields in a fixed order,
 * shows a loader and writes the map. On success it shows a non-cancelable dialog that leads to
 * MainActivity; on failure it shows the error.
 */
package com.ixtezo.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixtezo.R;
import com.ixtezo.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class CareerActivity extends AppCompatActivity {
    @BindView(R.id.lay_cons)
    ConstraintLayout lay_cons;
    @BindView(R.id.id_progress)
    SpinKitView id_progress;
    @BindView(R.id.id_toolbar)
    Toolbar id_toolbar;
    @BindView(R.id.ed_name)
    AppCompatEditText ed_name;
    @BindView(R.id.ed_parent_name)
    AppCompatEditText ed_parent_name;

    @BindView(R.id.tx_dob)
    AppCompatTextView tx_dob;

    @BindView(R.id.ed_district)
    AppCompatEditText ed_district;
    @BindView(R.id.ed_school)
    AppCompatEditText ed_school;
    @BindView(R.id.tab_qualification)
    TabLayout tab_qualification;
    @BindView(R.id.ed_year_passing)
    AppCompatEditText ed_year_passing;
    @BindView(R.id.ed_email)
    AppCompatEditText ed_email;

    @BindView(R.id.ed_mobile)
    AppCompatEditText ed_mobile;
    @BindView(R.id.tab_help)
    TabLayout tab_help;

    /**
     * Firestore handle, set in onCreate before any click handler can use it.
     */
    FirebaseFirestore db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after the language setting has
        // been applied.
        Utils.set_lang(this);
        setContentView(R.layout.activity_career);
        // Fills every @BindView field; the views are null until this runs, so nothing above this
        // line may touch them.
        ButterKnife.bind(this);

        db = FirebaseFirestore.getInstance();

        id_toolbar.setTitle(getResources().getString(R.string.title_career));
        id_toolbar.setNavigationIcon(R.drawable.ic_back);
        id_toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Removes the dash-free form of the country code from the stored number and puts the code
        // with its dashes in front. For a hypothetical code "+1-" and a stored "+15551234", "+1"
        // is removed and the field shows "+1-5551234".
        String mobile = Utils.country_code + Utils.get_user_mobile().replace(Utils.country_code.replace("-", ""), "");
        ed_mobile.setText(mobile);

        // Moves the cursor after the filled-in text so that typing continues the number.
        Selection.setSelection(ed_mobile.getText(), Objects.requireNonNull(ed_mobile.getText()).length());
        // Keep the country code prefix in the mobile field
        ed_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If an edit cuts into the prefix, the field is reset to just the code and the
                // cursor goes to the end, and any digits already typed are lost. The setText call
                // runs this watcher again, but the new text starts with the code, so it goes no
                // deeper.
                if (!s.toString().startsWith(Utils.country_code)) {
                    ed_mobile.setText(Utils.country_code);
                    Selection.setSelection(ed_mobile.getText(), Objects.requireNonNull(ed_mobile.getText()).length());
                }
            }
        });
    }

    @OnClick(R.id.tx_submit)
    void submit() {
        // Checks run top to bottom and stop at the first empty field, so each tap shows only one
        // message. The write starts only when every check passes.
        if (Utils.isEmpty(ed_name)) {
            Snackbar.make(lay_cons, "Enter the valid name", Snackbar.LENGTH_SHORT).show();
        } else if (Utils.isEmpty(ed_parent_name)) {
            Snackbar.make(lay_cons, "Enter the valid parent's name", Snackbar.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tx_dob.getText())) {
            Snackbar.make(lay_cons, "Enter the valid dob", Snackbar.LENGTH_SHORT).show();
        } else if (Utils.isEmpty(ed_district)) {
            Snackbar.make(lay_cons, "Enter the valid district", Snackbar.LENGTH_SHORT).show();
        } else if (Utils.isEmpty(ed_school)) {
            Snackbar.make(lay_cons, "Enter the valid school name", Snackbar.LENGTH_SHORT).show();
        } else if (Utils.isEmpty(ed_year_passing)) {
            Snackbar.make(lay_cons, "Enter the valid year of passing", Snackbar.LENGTH_SHORT).show();
        } else if (Utils.isEmpty(ed_email)) {
            Snackbar.make(lay_cons, "Enter the valid email address", Snackbar.LENGTH_SHORT).show();
        } else if (Utils.isEmpty(ed_mobile) || Utils.country_code.equals(String.valueOf(ed_mobile.getText()))) {
            Snackbar.make(lay_cons, "Enter the valid mobile number", Snackbar.LENGTH_SHORT).show();
        } else {
            Utils.show_loader(id_progress);

            // Some keys contain spaces ("parent name", "year of passing"), and anything reading
            // the collection must use these exact strings.
            Map<String, Object> data = new HashMap<>();
            data.put("user_id", Utils.get_user());
            data.put("name", String.valueOf(ed_name.getText()));
            data.put("parent name", String.valueOf(ed_parent_name.getText()));
            data.put("dob", String.valueOf(tx_dob.getText()));
            data.put("district", String.valueOf(ed_district.getText()));
            data.put("school", String.valueOf(ed_school.getText()));
            // Stores the label of the selected tab. requireNonNull throws if no tab is selected,
            // because getTabAt then returns null.
            data.put("qualification", String.valueOf(Objects.requireNonNull(tab_qualification.getTabAt(tab_qualification.getSelectedTabPosition())).getText()));
            data.put("year of passing", String.valueOf(ed_year_passing.getText()));
            data.put("email", String.valueOf(ed_email.getText()));
            // Dashes are dropped, so "+1-5551234" is stored as "+15551234".
            data.put("mobile", String.valueOf(ed_mobile.getText()).replace("-", ""));
            data.put("help", String.valueOf(Objects.requireNonNull(tab_help.getTabAt(tab_help.getSelectedTabPosition())).getText()));

            db.collection("Career").document().set(data).addOnSuccessListener(documentReference -> {
                Utils.hide_loader(id_progress);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog can't be cancelled, so the only way out is Ok, which opens
                // MainActivity and finishes this screen.
                builder
                        .setMessage("We will get back to You - Ixtezo")
                        .setCancelable(false)
                        .setPositiveButton(
                                "Ok",
                                (dialog, id) -> {
                                    startActivity(new Intent(this, MainActivity.class));
                                    finish();
                                }
                        );

                final AlertDialog alert = builder.create();

                // The button exists only once the dialog is shown, so its colour is set in the
                // show listener and not straight after create().
                alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary)));

                alert.show();

            }).addOnFailureListener(e -> {
                Utils.hide_loader(id_progress);
                // Shows the exception's toString. The form stays filled in, so the user can submit
                // again.
                Snackbar.make(lay_cons, String.valueOf(e), Snackbar.LENGTH_SHORT).show();
            });
        }
    }

    @OnClick(R.id.tx_dob)
    void date_picker() {
        // The calendar starts at today, so the picker opens on the current date; the callback
        // reuses the same calendar to format the chosen date.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Picker months are zero-based, and so are Calendar's, so no shift is needed. Picking
            // 5 March 2001 gives monthOfYear 2 and the text "05-03-2001". The fixed Locale.US
            // keeps the output the same whatever language the app uses.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

            tx_dob.setText(sdf.format(c.getTime()));
        }, mYear, mMonth, mDay);

        // Dates after the current moment can't be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the screen comes back to the foreground, not only when it is first
        // created.
        Utils.show_no_internet(this, lay_cons);
        Utils.check_login(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
