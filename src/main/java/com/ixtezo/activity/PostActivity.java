/*
 * Posts a free-text idea for the signed-in user. submit rejects an empty field, shows the loader,
 * and writes a new document holding the user id and the text to the "Ideas" collection. On success
 * the loader hides and a dialog that cannot be dismissed by Back leads to MainActivity; on failure
 * the loader hides and the error is shown. Every onStart reruns the connectivity and login checks
 * from Utils.
 */
package com.ixtezo.activity;

import android.content.Intent;
import android.os.Bundle;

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

public class PostActivity extends AppCompatActivity {

    @BindView(R.id.lay_cons)
    ConstraintLayout lay_cons;
    @BindView(R.id.id_toolbar)
    Toolbar id_toolbar;
    @BindView(R.id.id_progress)
    SpinKitView id_progress;
    @BindView(R.id.ed_post)
    AppCompatEditText ed_post;

    FirebaseFirestore db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.set_lang(getBaseContext());
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);

        // db is assigned here, before the submit button can be tapped, since submit uses it
        // directly.
        db=FirebaseFirestore.getInstance();

        id_toolbar.setTitle(getResources().getString(R.string.title_ideas));
        id_toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow takes the same path as the system Back key.
        id_toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
    }

    @OnClick(R.id.tx_submit)
    void submit() {
        if (Utils.isEmpty(ed_post)) {
            Snackbar.make(lay_cons, "Enter the valid details", Snackbar.LENGTH_SHORT).show();
        } else {
            Utils.show_loader(id_progress);
            // Each document holds exactly two fields: "user_id" from Utils.get_user() and "idea"
            // with the field's text as entered.
            Map<String, Object> post = new HashMap<>();
            post.put("user_id", Utils.get_user());
            post.put("idea", String.valueOf(ed_post.getText()));

            // document() with no path creates a new random id, so every successful submit adds a
            // new entry and never overwrites an earlier one.
            db.collection("Ideas").document().set(post)
                    .addOnSuccessListener(task -> {
                        Utils.hide_loader(id_progress);
                        AlertDialog.Builder builder = new AlertDialog.Builder(PostActivity.this);
                        builder.setMessage("Thank you")
                                .setCancelable(false)
                                .setPositiveButton("Ok", (dialogInterface, i) -> {
                                    startActivity(new Intent(PostActivity.this,MainActivity.class));
                                    finish();
                                });
                        AlertDialog alertDialog = builder.create();
                        // The color is set in the show listener because getButton returns the
                        // button only once the dialog is showing.
                        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary)));
                        alertDialog.show();
                    })
                    .addOnFailureListener(e -> {
                        Utils.hide_loader(id_progress);
                        // e + "" shows the exception's toString, which carries its class name and
                        // message.
                        Snackbar.make(lay_cons, e + "", Snackbar.LENGTH_SHORT).show();
                    });
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Utils.show_no_internet(this, lay_cons);
        Utils.check_login(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
