/*
 * Shared helpers for the Robolectric tests: launch and open drive a full activity lifecycle for an
 * intent, tap clicks one view and takes the next started intent, and the assert methods check such
 * an intent or a copied file. Started intents queue on each activity's shadow; open empties the
 * queue left by creation, so every later tap reads at most its own entry.
 */
package com.zenvavo.pro.mods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** Starts screens as Android does and follows what they start. */
final class Screens {

    /** The screen that the manifest's launcher entry names. */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN and LAUNCHER entry; with none it
        // gives null and open fails at getComponent.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the screen that the intent names and drops what it starts on opening (a permission request). */
    static Activity open(Intent intent) throws Exception {
        // Needs an explicit component; asSubclass throws ClassCastException when the named class
        // is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create and resume and makes the activity visible, so
        // views exist and listeners are set before any tap.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Without this, an intent started on opening would be returned by the first tap and
        // mistaken for the tap's result.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Taps the view and returns what the tap started, or null. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes and returns the oldest queued intent, or null, so calling
        // tap twice never returns the same intent twice.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<? extends Activity> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    static void assertViews(String url, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
    }

    /** Start, Wheel and Rate, as on the main menu. */
    static void assertMenuButtons(Activity activity) {
        assertOpens(activity_login2.class, tap(activity, R.id.start_game_button));
        assertOpens(activity_wheel.class, tap(activity, R.id.settings_game_button));
        assertViews(activity.getString(R.string.rate), tap(activity, R.id.google_play_button));
    }

    static void assertCopied(Context context, String asset, File file) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            // The asset name is the failure message, so a mismatch says which file differs.
            assertArrayEquals(asset, in.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }
}
