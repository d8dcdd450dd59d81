/*
 * Asks for a mobile number, keeping the country code prefix fixed at its start, and passes the
 * entered text to OTPActivity. onCreate applies the language, binds the views and pre-fills the
 * prefix with the cursor at the end. get_otp runs on a button click and starts the OTP screen.
 * onStart runs the internet check.
 */
package com.ixtezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.ixtezo.R;
import com.ixtezo.util.Utils;

import java.util.Objects;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.lay_cons) ConstraintLayout lay_cons;
    @BindView(R.id.ed_mobile) AppCompatEditText ed_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike LegalActivity, this passes the base context rather than the activity itself.
        Utils.set_lang(getBaseContext());
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ed_mobile.setText(Utils.country_code);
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
                // Any edit that breaks the prefix resets the field to the bare prefix. The
                // resulting second watcher call passes the check and stops there.
                if(!editable.toString().startsWith(Utils.country_code)){
                    ed_mobile.setText(Utils.country_code);
                    Selection.setSelection(ed_mobile.getText(), Objects.requireNonNull(ed_mobile.getText()).length());
                }
            }
        });
    }

    @OnClick(R.id.tx_get_otp)
    void get_otp(){
        // Unlike LegalActivity, there is no separate check for a field that holds only the country
        // code.
        if (Utils.isEmpty(ed_mobile)) {
            Snackbar.make(lay_cons, "Enter the valid mobile number", Snackbar.LENGTH_SHORT).show();
        }else {
            Intent otp = new Intent(LoginActivity.this, OTPActivity.class);
            // The receiving screen must read this exact key, "mobile_numer", to get the number.
            otp.putExtra("mobile_numer", String.valueOf(ed_mobile.getText()));
            startActivity(otp);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Utils.show_no_internet(LoginActivity.this, lay_cons);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
