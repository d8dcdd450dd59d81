/*
 * Starts the app the way a launcher does, under Robolectric. It reads the package's launch intent
 * and builds that activity, then advances the main looper three seconds so the delayed step runs.
 * It then builds whichever activity was started next and prints every visible, non-empty text on
 * it. Nothing is asserted; the result is the printed output.
 */
package com.ixtezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start under its host, Robolectric: launches the manifest's launcher activity, lets
 * the splash delay pass and prints the screen that opened with the texts it shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launch entry by name, so the test follows whichever
        // activity the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        // Three seconds of looper time covers the splash delay; StartTest shows the next screen
        // starts at the 3000 ms mark and not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // If nothing was started, next is null and the following line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("Opened " + screen.getSimpleName() + ", showing:");
        print_texts(opened.getWindow().getDecorView());
    }

    private static void print_texts(View view) {
        // A view that is not visible skips its whole subtree, so texts inside hidden groups are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print_texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
