package com.ixtezo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixtezo.activity.LoginActivity;
import com.ixtezo.db.AppDB;

import java.util.Locale;

/**
 * Helpers shared by the screens: language, sign-in state, network notice, field and loader checks.
 */
public class Utils {
    // The prefix the mobile fields keep; the signed-in number starts with its dash-free form.
    public static final String country_code = "+91-";

    /**
     * Applies the saved language to the context's resources; with none saved, changes nothing.
     */
    public static void set_lang(Context context) {
        String lang = get_lang(context);
        if (lang == null) {
            return;
        }
        Locale locale = new Locale(lang);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String get_lang(Context context) {
        return AppDB.getInstance(context).dataDao().get_lang();
    }

    public static boolean check_auth() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    /**
     * Sends a signed-out user to LoginActivity and closes the calling screen.
     */
    public static void check_login(Activity activity) {
        if (!check_auth()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }
    }

    public static String get_user() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /**
     * The signed-in number, e.g. "+919876543210"; empty when signed out, so a form's onCreate
     * survives until check_login sends the user to LoginActivity.
     */
    public static String get_user_mobile() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? "" : user.getPhoneNumber();
    }

    public static void show_no_internet(Context context, View view) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            Snackbar.make(view, "No internet connection", Snackbar.LENGTH_LONG).show();
        }
    }

    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    public static void show_loader(SpinKitView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide_loader(SpinKitView view) {
        view.setVisibility(View.GONE);
    }
}
