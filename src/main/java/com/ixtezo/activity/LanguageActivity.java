/*
 * Lets the user choose Tamil or English, stores the choice, applies it and moves on. A tap on
 * either option moves the marker icon to it and writes a DataModel with id 1 and the language code
 * through AppDB. It then applies the language again and goes to MainActivity if the auth check
 * passes, or to LoginActivity if it fails, finishing this screen in both cases.
 */
package com.ixtezo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixtezo.R;
import com.ixtezo.db.AppDB;
import com.ixtezo.model.DataModel;
import com.ixtezo.util.Utils;

public class LanguageActivity extends AppCompatActivity {
    @BindView(R.id.lay_cons)
    ConstraintLayout lay_cons;

    @BindView(R.id.tx_tamil)
    AppCompatTextView tx_tamil;
    @BindView(R.id.tx_english)
    AppCompatTextView tx_english;

    @BindView(R.id.id_progress)
    SpinKitView id_progress;

    private AppDB appDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);

        appDB = AppDB.getInstance(this);

        // Tamil is marked when the screen opens, whatever was chosen before.
        tx_tamil.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fav_active, 0);
        tx_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    private void check_auth() {
        if (Utils.check_auth()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @OnClick(R.id.tx_tamil)
    void set_tamil() {
        tx_tamil.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fav_active, 0);
        tx_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        set_lang("ta");
    }

    @OnClick(R.id.tx_english)
    void set_english() {
        tx_tamil.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        tx_english.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fav_active, 0);

        set_lang("en");
    }

    private void set_lang(String s) {
        // Both choices use id 1, with the code "ta" or "en", so both options write to the same
        // record.
        appDB.dataDao().insert_data(new DataModel(1, s));
        Utils.set_lang(getBaseContext());
        // Navigation happens straight after the first tap, with no separate confirm step.
        check_auth();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Utils.show_no_internet(this, lay_cons);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
