/*
 * Tests what happens at start. It covers where SplashActivity goes after its delay in each state,
 * and that backing out of the splash starts nothing. It also checks that choosing a language saves
 * it and switches the strings, that a guarded screen turns away a signed-out user, and that the
 * network notice appears. splash_route advances the looper first to just before the delay ends and
 * then to its end, fixing the route at 3000 ms.
 */
package com.ixtezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ixtezo.activity.HomeActivity;
import com.ixtezo.activity.LanguageActivity;
import com.ixtezo.activity.LoginActivity;
import com.ixtezo.activity.MainActivity;
import com.ixtezo.activity.SplashActivity;
import com.ixtezo.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash's routes, the language choice and the guards. */
public class StartTest extends AppTestBase {
    private String splash_route() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms nothing has started yet, showing the splash waits the full delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, next_screen(splash));
        // The last 100 ms reach 3000 ms, when the splash starts the next screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return next_screen(splash);
    }

    @Test
    public void splash_asks_language_first_then_sign_in() {
        // The route follows the state: no language leads to LanguageActivity, a language without a
        // user leads to LoginActivity, and both lead to MainActivity.
        assertEquals(LanguageActivity.class.getName(), splash_route());
        save_lang("en");
        assertEquals(LoginActivity.class.getName(), splash_route());
        sign_in();
        assertEquals(MainActivity.class.getName(), splash_route());
    }

    @Test
    public void back_during_the_splash_opens_nothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // Destroying the splash after back and then passing the full delay shows the delayed start
        // is dropped, not just put off.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(null, next_screen(splash.get()));
    }

    @Test
    public void language_choice_is_saved_and_changes_the_strings() {
        LanguageActivity language = open(LanguageActivity.class);
        language.findViewById(R.id.tx_english).performClick();
        assertEquals("en", Utils.get_lang(app));
        assertEquals(LoginActivity.class.getName(), next_screen(language));
        // The English label on a freshly opened LoginActivity shows the saved code was applied to
        // the resources.
        assertTrue(texts(open(LoginActivity.class)).contains("Get OTP"));

        language = open(LanguageActivity.class);
        language.findViewById(R.id.tx_tamil).performClick();
        assertEquals("ta", Utils.get_lang(app));
        // Under Tamil the label equals the resource string, now resolved in Tamil, and the English
        // text no longer appears.
        assertTrue(texts(open(LoginActivity.class)).contains(app.getString(R.string.get_otp)));
        assertTrue(!texts(open(LoginActivity.class)).contains("Get OTP"));
    }

    @Test
    public void signed_out_user_is_sent_to_login() {
        save_lang("en");
        HomeActivity home = open(HomeActivity.class);
        assertEquals(LoginActivity.class.getName(), next_screen(home));
        // isFinishing shows the guard also closes the screen it turned away.
        assertTrue(home.isFinishing());
    }

    @Test
    public void no_network_shows_a_notice() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the case show_no_internet treats as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertTrue(texts(open(LoginActivity.class)).contains("No internet connection"));
    }
}
