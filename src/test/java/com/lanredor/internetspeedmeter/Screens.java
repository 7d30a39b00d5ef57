package com.lanredor.internetspeedmeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import b.d.b.a.a.c_2;
import b.d.b.a.a.h;

import com.facebook.ads.NativeAd;
import com.lanredor.internetspeedmeter.activity.StartActivity;
import com.speedmeter.app.service.SpeedMeterService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Opens the app's screens as Android does: from the launcher intent and from the intents the screens start. */
public final class Screens {

    private Screens() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity and lets the splash's 3.5 s pass. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = open(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        return splash;
    }

    /** The home, reached from the launcher. */
    public static StartActivity home() {
        return (StartActivity) next(launch());
    }

    /** The screen that a card of the menu opens, reached from the launcher. */
    public static Activity fromMenu(int card) {
        StartActivity home = home();
        home.findViewById(R.id.btn_speedinfo).performClick();
        Activity menu = next(home);
        menu.findViewById(card).performClick();
        return next(menu);
    }

    /** Opens the activity that the given activity started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clears what the process keeps across tests: the click count, the ads a test served, the meter state. */
    public static void reset() {
        StartActivity.clickCount = 0;
        h.testFill = false;
        c_2.testAd = null;
        NativeAd.testAdvertiserName = null;
        SpeedMeterService.running = false;
    }
}
