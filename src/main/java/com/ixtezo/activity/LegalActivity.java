/*
 * Collects a name, mobile number, email and problem description, checks them in a fixed order, and
 * writes them as one new document in the Firestore "Legal" collection. onCreate applies the
 * language, binds the views, sets up the toolbar and pre-fills the mobile field with the country
 * code prefix plus the stored user mobile. A TextWatcher keeps that prefix at the start of the
 * field. submit shows a loader while the write runs: on success a dialog that cannot be cancelled
 * leads to MainActivity, and on failure a Snackbar shows the error. onStart repeats the internet
 * and login checks each time the screen becomes visible.
 */
package com.ixtezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixtezo.R;
import com.ixtezo.util.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LegalActivity extends AppCompatActivity {

    @BindView(R.id.lay_cons) ConstraintLayout lay_cons;
    @BindView(R.id.id_progress) SpinKitView id_progress;
    @BindView(R.id.id_toolbar) Toolbar id_toolbar;
    @BindView(R.id.ed_name) AppCompatEditText ed_name;
    @BindView(R.id.ed_mobile) AppCompatEditText ed_mobile;
    @BindView(R.id.ed_email) AppCompatEditText ed_email;
    @BindView(R.id.ed_problem) AppCompatEditText ed_problem;

    FirebaseFirestore db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so any locale change it makes is already in place when the
        // layout inflates.
        Utils.set_lang(LegalActivity.this);
        setContentView(R.layout.activity_legal);
        // Must follow setContentView, because the @BindView fields stay null until this call fills
        // them from the inflated layout.
        ButterKnife.bind(this);
        db = FirebaseFirestore.getInstance();
        id_toolbar.setTitle(getResources().getString(R.string.title_legal));
        id_toolbar.setNavigationIcon(R.drawable.ic_back);
        id_toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Removes the dash-free form of the country code from the stored mobile, then prepends the
        // dashed form. For example, with a code "+1-2" and a stored "+12555", the text "+12" is
        // removed, leaving "555", and the field shows "+1-2555".
        String mobile = Utils.country_code + Utils.get_user_mobile().replace(Utils.country_code.replace("-",""),"");
        ed_mobile.setText(mobile);
        // Puts the cursor after the pre-filled text so typing continues at the end rather than
        // before the prefix.
        Selection.setSelection(ed_mobile.getText(), Objects.requireNonNull(ed_mobile.getText()).length());
        // keep the country code prefix in the field
        ed_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If an edit removes or changes the prefix, the whole field is reset to the bare
                // prefix and any typed digits are lost. The setText call fires this watcher again,
                // but the new text passes the check, so there is no loop.
                if(!editable.toString().startsWith(Utils.country_code)){
                    ed_mobile.setText(Utils.country_code);
                    Selection.setSelection(ed_mobile.getText(), Objects.requireNonNull(ed_mobile.getText()).length());
                }
            }
        });
    }

    /**
     * Reports only the first failing field, in the order name, mobile, email, problem. A mobile
     * field holding exactly the country code counts as not filled in.
     */
    @OnClick(R.id.tx_submit)
    void submit(){
        if(Utils.isEmpty(ed_name)){
            Snackbar.make(lay_cons,"Enter the valid name",Snackbar.LENGTH_SHORT).show();
        }else if(Utils.isEmpty(ed_mobile) || Utils.country_code.equals(String.valueOf(ed_mobile.getText()))){
            Snackbar.make(lay_cons,"Enter the valid mobile number",Snackbar.LENGTH_SHORT).show();
        }else if(Utils.isEmpty(ed_email)){
            Snackbar.make(lay_cons,"Enter the valid email address",Snackbar.LENGTH_SHORT).show();
        }else if(Utils.isEmpty(ed_problem)){
            Snackbar.make(lay_cons,"Enter the valid details",Snackbar.LENGTH_SHORT).show();
        }else {
            // The loader stays visible until one of the two listeners below hides it.
            Utils.show_loader(id_progress);
            Map<String, Object> m_map = new HashMap<>();
            m_map.put("user_id", Utils.get_user());
            m_map.put("name", String.valueOf(ed_name.getText()));
            // Dashes are stripped here, so the stored number has the prefix in its dash-free form.
            m_map.put("mobile", String.valueOf(ed_mobile.getText()).replace("-", ""));
            m_map.put("email", String.valueOf(ed_email.getText()));
            m_map.put("problem", String.valueOf(ed_problem.getText()));
            db.collection("Legal").document()
                    .set(m_map)
                    .addOnSuccessListener(unused -> {
                        Utils.hide_loader(id_progress);
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Because the dialog cannot be cancelled, the Ok button is the only way
                        // out. It opens MainActivity and finishes this screen.
                        builder.setMessage("We will get back to You - Ixtezo")
                                .setCancelable(false)
                                .setPositiveButton("Ok", (dialog, id) -> {
                                    startActivity(new Intent(LegalActivity.this, MainActivity.class));
                                    finish();
                                });
                        final AlertDialog alert = builder.create();
                        // The colour is set in the show listener because getButton returns null
                        // until the dialog has been shown.
                        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary)));
                        alert.show();
                    })
                    .addOnFailureListener(e -> {
                        Utils.hide_loader(id_progress);
                        // String.valueOf(e) displays the exception's toString, which is the class
                        // name followed by its message.
                        Snackbar.make(lay_cons, String.valueOf(e), Snackbar.LENGTH_SHORT).show();
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both checks run on every return to this screen, not only when it is first created.
        Utils.show_no_internet(LegalActivity.this, lay_cons);
        Utils.check_login(LegalActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
