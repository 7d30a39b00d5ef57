/*
 * Drives the app under Robolectric through Screens, from the launcher intent through the splash,
 * home, menu cards, popup and exit dialog, checking which activity each step starts. Ads come from
 * stubs whose static switches (h.testFill, c_2.testAd, NativeAd.testAdvertiserName) a test sets
 * before it builds a screen. Flipping a switch after a screen is built affects only loads made
 * later.
 */
package com.lanredor.internetspeedmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.speedmeter.main.ads.AdManager;
import app.speedmeter.main.fragment.MonthlyDataFragment;
import app.speedmeter.main.fragment.SpeedGraphFragment;
import b.d.b.a.a.c_2;
import b.d.b.a.a.h;
import b.d.b.a.f.a.d3;
import b.d.b.a.f.a.g1;

import com.facebook.ads.NativeAd;
import com.lanredor.internetspeedmeter.activity.GraphActivity;
import com.lanredor.internetspeedmeter.activity.SettingsActivity;
import com.lanredor.internetspeedmeter.activity.SpeedTestActivity;
import com.lanredor.internetspeedmeter.activity.SplashActivity;
import com.lanredor.internetspeedmeter.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Splash, home, menu and the exit dialog, with and without ads. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() {
        // The ad switches and StartActivity.clickCount are static, so they outlive a test;
        // clearing them here keeps one test's fill from serving ads in the next.
        Screens.reset();
    }

    @Test
    public void splashOpensHomeAfterItsDelay() {
        Activity splash = Screens.launch();
        assertTrue(splash instanceof SplashActivity);
        // launch() has already idled the main looper for 3.5 s, so the splash has finished and
        // queued its start of the home.
        assertTrue(splash.isFinishing());
        assertTrue(Screens.next(splash) instanceof StartActivity);
    }

    @Test
    public void splashWithLoadedInterstitialOpensHomeWhenTheAdCloses() {
        // With fill on, the interstitial loads, and showing it closes it at once through the
        // listener's a(); the home must still follow that close.
        h.testFill = true;
        Activity splash = Screens.launch();
        assertTrue(splash.isFinishing());
        assertTrue(Screens.next(splash) instanceof StartActivity);
    }

    @Test
    public void menuCardsOpenTheirScreens() {
        assertTrue(Screens.fromMenu(R.id.btn_speedtest) instanceof SpeedTestActivity);
        // The history list of the test-result screen, expected to have no rows in this fresh app.
        ListView history = Screens.fromMenu(R.id.btn_testresult).findViewById(R.id.listViewEmployees);
        assertEquals(0, history.getAdapter().getCount());
        GraphActivity graph = (GraphActivity) Screens.fromMenu(R.id.btn_graph);
        assertTrue(graph.currentFragment instanceof SpeedGraphFragment);
        graph = (GraphActivity) Screens.fromMenu(R.id.btn_monthlydata);
        assertTrue(graph.currentFragment instanceof MonthlyDataFragment);
        assertTrue(graph.currentFragment.isAdded());
        assertTrue(Screens.fromMenu(R.id.btn_Settings) instanceof SettingsActivity);
        // Each fromMenu call relaunches the app, yet the static count reaches 5, one per call,
        // because only setUp zeroes it.
        assertEquals(5, StartActivity.clickCount);
    }

    @Test
    public void popupRatesAndSharesTheAppItself() {
        StartActivity home = Screens.home();
        home.findViewById(R.id.ivmenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.rate));
        assertEquals("market://details?id=com.lanredor.internetspeedmeter",
                shadowOf(home).getNextStartedActivity().getDataString());

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.share));
        // The shared text is read from the EXTRA_INTENT extra, so the started intent wraps the
        // share intent, as a chooser does.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.lanredor.internetspeedmeter\n"));
    }

    @Test
    public void rateUsWithoutStoreAppShowsToast() {
        StartActivity home = Screens.home();
        // With activity checks on, Robolectric throws ActivityNotFoundException when nothing
        // resolves the intent, as with no store app; the expected toast text keeps its leading
        // space.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.rateus).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuCardShowsTheHomesInterstitialFirst() {
        h.testFill = true;
        StartActivity home = Screens.home();
        home.findViewById(R.id.btn_speedinfo).performClick();
        Activity menu = Screens.next(home);
        // Fill goes off only after the home has loaded its ad, so AdManager's interstitial holds
        // the one ad already loaded.
        h.testFill = false;
        assertTrue(AdManager.getInstance().interstitialAd.a());

        menu.findViewById(R.id.btn_speedtest).performClick();
        // Showing the ad clears the stub's loaded flag, and the card's screen still opens after
        // the close; the second click finds no ad and opens the screen directly.
        assertFalse(AdManager.getInstance().interstitialAd.a());
        assertTrue(Screens.next(menu) instanceof SpeedTestActivity);

        menu.findViewById(R.id.btn_speedtest).performClick();
        assertTrue(Screens.next(menu) instanceof SpeedTestActivity);
    }

    @Test
    public void homeAndExitDialogShowTheNativeAdsAndYesLeaves() {
        // The native ad that the c_2 loader hands to the app instead of no fill; it has one
        // solid-colour image and no icon, since field c stays null.
        d3 ad = new d3();
        ad.headline = "Fast VPN";
        ad.body = "Browse safely";
        ad.callToAction = "Install";
        ad.b_4.add(new g1(new ColorDrawable(0xFF2196F3)));
        c_2.testAd = ad;
        NativeAd.testAdvertiserName = "Acme";
        h.testFill = true;
        StartActivity home = Screens.home();
        h.testFill = false;
        assertEquals("Acme", ((TextView) home.nativeAdLayout.getChildAt(0)).getText().toString());

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Fast VPN", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Browse safely", ((TextView) dialog.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) dialog.findViewById(R.id.ad_call_to_action)).getText().toString());
        // Expected hidden because the test ad was given no icon.
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_app_icon).getVisibility());

        dialog.findViewById(R.id.yes).performClick();
        // Yes is expected to use up the home's interstitial, which the stub closes at once, and
        // then to finish the home.
        assertFalse(home.interstitialAd.a());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogWithoutAdOpensAndNoDismissesIt() {
        StartActivity home = Screens.home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With testAd left null by setUp, no native ad is served, so the dialog holds no headline
        // view.
        assertNull(dialog.findViewById(R.id.ad_headline));

        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }
}
