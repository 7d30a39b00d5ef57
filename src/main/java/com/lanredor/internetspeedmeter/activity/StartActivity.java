/*
 * Runs the app's start screen. It starts the speed meter background service unless that service's
 * static flag says it is already running, wires the rate, share, more-apps and speed-info
 * controls, and loads a banner, native and interstitial ads from the Facebook and Google mobile ad
 * libraries. onCreate must run first, because it creates the views, the interstitial and the exit
 * dialog that loadInterstitial, onBackPressed and the click handlers later use. A back press opens
 * the exit dialog instead of closing the screen, and confirming that dialog ends the app's
 * activity stack. The two populate methods copy a loaded native ad's text, images and rating into
 * the child views of an ad view.
 */
package com.lanredor.internetspeedmeter.activity;

import a.a.k.w;
import a.a.o.o0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import b.d.b.a.a.d;
import b.d.b.a.a.h;
import b.d.b.a.a.k;
import b.d.b.a.a.l;
import b.d.b.a.a.n.c_2;
import b.d.b.a.a.n.j;
import b.d.b.a.f.a.b22;
import b.d.b.a.f.a.d3;
import b.d.b.a.f.a.g1;
import b.d.b.a.f.a.i9;
import b.d.b.a.f.a.m3;
import b.d.b.a.f.a.u12;
import b.d.b.a.f.a.w0;
import b.d.b.a.f.a.w02;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.lanredor.internetspeedmeter.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.speedmeter.app.ads.ExitDialogAdLoadedListener;
import com.speedmeter.app.ads.FacebookAdListener;
import com.speedmeter.app.ads.GoogleNativeAdListener;
import com.speedmeter.app.ads.InterstitialCallback;
import com.speedmeter.app.ads.InterstitialHelper;
import com.speedmeter.app.service.SpeedMeterService;

/**
 * The activity is its own click listener for the four layout controls, and onClick tells them
 * apart by view id. The rate icon and the overflow menu icon get their own anonymous listeners
 * instead.
 */
public class StartActivity extends Activity implements OnClickListener {
    /**
     * Never assigned in the shown code, so it stays null unless code elsewhere sets it.
     */
    public LinearLayout containerLayout;
    public Button speedInfoButton;
    /**
     * Created and told to load in onCreate; the listener built there is handed this activity, so
     * results come back through it.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    /**
     * Blinking rate icon; the popup menu's rate item reuses its click handler through
     * performClick.
     */
    public ImageView rateus;
    public LinearLayout rateUsLayout;
    public LinearLayout share;
    public LinearLayout moreApps;
    public ImageView ivmenu;


    /**
     * Reports connectivity by scanning every network the connectivity service lists and returning
     * true at the first one in the CONNECTED state. It returns false when the service is
     * unavailable, when the list is null, or when nothing is connected, for example when one
     * network is DISCONNECTED and the other is CONNECTING.
     */
    public boolean isconnected() {
        NetworkInfo[] allNetworkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null && (allNetworkInfo = connectivityManager.getAllNetworkInfo()) != null) {
            for (NetworkInfo networkInfo : allNetworkInfo) {
                if (networkInfo.getState() == android.net.NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Static, so the value outlives this activity instance; onCreate refreshes it from isconnected
     * each time the screen is created.
     */
    public static Boolean connected;
    /**
     * Counts confirmed exits for the whole process, not per activity instance, because it is
     * static; it is only ever incremented, never reset here.
     */
    public static  int clickCount = 0 ;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_start);
        animationBlink = AnimationUtils.loadAnimation(getBaseContext(), R.anim.blin);
        rateus = findViewById(R.id.rateus);
        rateus.setAnimation(animationBlink);
        ivmenu = findViewById(R.id.ivmenu);

        rateus.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // The market scheme opens a store app directly; if no app handles it, the catch
                // shows a toast instead of crashing.
                Uri parse = Uri.parse("market://details?id=" + StartActivity.this.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                try {
                    StartActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(StartActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        ivmenu.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                StartActivity.this.showPopup(view);
            }
        });

        nativeAd = new NativeAd(StartActivity.this, "");
        nativeAd.setAdListener(new FacebookAdListener( StartActivity.this));
        nativeAd.loadAd();
        AdView adView = findViewById(R.id.adView);
        d adRequest2 = new d.a_2().a();
        adView.a(adRequest2);

        // This guard keeps a second start request from being sent while the service's own flag
        // reports it as running.
        if (!SpeedMeterService.running) {
            startService(new Intent(this, SpeedMeterService.class));
        }
        this.speedInfoButton = findViewById(R.id.btn_speedinfo);
        this.rateUsLayout = findViewById(R.id.linearRateUs);
        this.share = findViewById(R.id.linearShareApp);
        this.moreApps = findViewById(R.id.linearMoreApps);
        this.rateUsLayout.setOnClickListener(this);
        this.share.setOnClickListener(this);
        this.moreApps.setOnClickListener(this);
        this.speedInfoButton.setOnClickListener(this);
        connected = this.isconnected();
        // The loaded animation is discarded, so this call has no visible effect on the screen.
        AnimationUtils.loadAnimation(this, R.anim.zoomin);
        InterstitialHelper.getInstance().init(getApplicationContext());

        this.interstitialAd = new h(this);
        this.interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The no-argument override calls loadInterstitial again, so a new request goes out each
        // time the library invokes that callback. The other two overrides do nothing.
        this.interstitialAd.a(new b.d.b.a.a.b_2() {
            public void a(int i) {
            }
            public void d() {
            }
            public void a() {
                StartActivity.this.loadInterstitial();
            }
        });
        // The listener is attached before this first load, so callbacks caused by this request
        // already reach it.
        loadInterstitial();

        LayoutInflater inflater = LayoutInflater.from(this);
        View custom_layout = inflater.inflate(R.layout.toast_custom_layout2, null);
        // The dialog is built before the native ad loader below, because
        // ExitDialogAdLoadedListener receives this dialog to fill.
        this.exitDialog = new Dialog(this, R.style.Theme_Dialog);
        this.exitDialog.setContentView(custom_layout);

        Button okButton = this.exitDialog.findViewById(R.id.yes);
        okButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                StartActivity.clickCount += 1;
                StartActivity.this.exitDialog.dismiss();
                // Show the interstitial on every third exit
                if (StartActivity.clickCount % 3 == 1) {
                    StartActivity.this.interstitialAd.a_5.d();
                }
                // Finishes this activity and every activity below it in the task that shares its
                // affinity, so the app closes instead of going back to an earlier screen.
                StartActivity.this.finishAffinity();
            }
        });
        // Cancelling only dismisses the dialog and leaves the click counter unchanged.
        this.exitDialog.findViewById(R.id.no).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                StartActivity.this.exitDialog.dismiss();
            }
        });

        w.b(this, "YOUR_ADMOB_APP_ID");
        w.b((Object) this, (Object) "context cannot be null");
        b22 loaderBuilder = u12.j.b_4.a(this, "YOUR_NATIVE_AD_UNIT_ID", new i9());

        ExitDialogAdLoadedListener adLoadedListener = new ExitDialogAdLoadedListener(this, this.exitDialog);
        // Each builder step below catches its own RemoteException and logs it, so a failure in one
        // step does not stop the later steps from being tried.
        try {
            loaderBuilder.a(new m3(adLoadedListener));
        } catch (RemoteException e) {
            w.d("Failed to add google native ad listener", e);
        }

        c_2.a_2 optionsBuilder = new c_2.a_2();
        optionsBuilder.e = new l.a_2().a();
        c_2 nativeAdOptions = optionsBuilder.a();

        try {
            loaderBuilder.a(new w0(nativeAdOptions));
        } catch (RemoteException e2) {
            w.d("Failed to specify native ad options", e2);
        }
        GoogleNativeAdListener adListener = new GoogleNativeAdListener( this);
        try {
            loaderBuilder.a(new w02(adListener));
        } catch (RemoteException e) {
            w.d("Failed to set AdListener.", e);
        }

        b.d.b.a.a.c_2 adLoader;
        // When the build fails the loader stays null, and the null check below then skips the ad
        // request entirely.
        try {
            adLoader = new b.d.b.a.a.c_2(this, loaderBuilder.p0());
        } catch (RemoteException e4) {
            w.c("Failed to build AdLoader.", e4);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.a(new d.a_2().a());
        }
    }

    /**
     * Binds a loaded native ad into the given ad view. The media view is chosen when vc.a()
     * returns true; otherwise the static image view gets the ad's first image and the media view
     * is hidden. Views for missing optional fields are hidden: the icon uses GONE, which frees its
     * space, while price, store, stars and advertiser use INVISIBLE, which keeps the layout
     * stable.
     */
    public void populateAppInstallAdView(j nativeAppInstallAd, UnifiedNativeAdView adView) {
        k vc = nativeAppInstallAd.h();
        // The callback registered here has an empty body, so video events change nothing on
        // screen.
        vc.a(new k.a_2() {
            @Override
            public void a() {
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // The cast to d3 reaches the image list directly, so this branch only works for ads of
            // that concrete type.
            List<g1> images = ((d3) nativeAppInstallAd).b_4;
            mainImageView.setImageDrawable(images.get(0).b_4);
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.b());
        ((TextView) adView.getCallToActionView()).setText(nativeAppInstallAd.c());
        d3 nativeAppInstallAd2 = (d3) nativeAppInstallAd;
        if (nativeAppInstallAd2.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ImageView iconView = (ImageView) adView.getIconView();
            iconView.setImageDrawable(nativeAppInstallAd2.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAppInstallAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.e());
        }
        if (nativeAppInstallAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.g());
        }
        if (nativeAppInstallAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.f()
                            .floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAppInstallAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAppInstallAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last so the ad is attached only after every child view has been registered and
        // filled.
        adView.setNativeAd(nativeAppInstallAd);
    }


    /** Same binding as populateAppInstallAdView. */
    public void populateContentAdView(j unifiedNativeAd, UnifiedNativeAdView adView) {
        // Same flow as above: the video check picks media or image, optional fields are hidden
        // when null, and the ad is attached at the end.
        k videoController = unifiedNativeAd.h();
        videoController.a(new k.a_2() {
            @Override
            public void a() {
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView imageView = adView.findViewById(R.id.ad_image);
        if (videoController.a()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            // The first image is read through the d3 cast, as in the other method.
            imageView.setImageDrawable(((d3) unifiedNativeAd).b_4.get(0).b_4);
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.d());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.b());
        ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.c());
        d3 nativeAdImpl = (d3) unifiedNativeAd;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.e());
        }
        if (unifiedNativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.g());
        }
        if (unifiedNativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedNativeAd);
    }

    /**
     * Created in onCreate, so loadInterstitial and the exit dialog's confirm handler depend on
     * onCreate having run first.
     */
    public h interstitialAd;

    /**
     * Builds a fresh default ad request each call and passes it to the interstitial's inner
     * object, so every call starts a new load.
     */
    public void loadInterstitial() {
        d request = new d.a_2().a();
        this.interstitialAd.a_5.a(request.a);

    }

    /**
     * Built once in onCreate and reused. Back presses only show it, and its two buttons decide
     * whether the app exits.
     */
    public Dialog exitDialog;
    public Animation animationBlink;

    /**
     * Shows the overflow menu anchored to the tapped view. The menu resource is inflated into the
     * popup's menu before the item listener is set.
     */
    public void showPopup(View view) {
        o0 popupMenu = new o0(this, view);
        new a.a.n.f(popupMenu.a_5).inflate(R.menu.menu, popupMenu.b);
        popupMenu.c.d();
        popupMenu.d = new o0.b_2() {
            @SuppressLint({"WrongConstant"})
            public boolean a(MenuItem menuItem) {
                // Every branch returns true, marking the item as handled even when opening its
                // target failed.
                switch (menuItem.getItemId()) {
                    case R.id.moreapp:
                        try {
                            StartActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio")));
                            return true;
                        } catch (ActivityNotFoundException unused) {
                            // The toast text mentions connectivity, but it actually appears when
                            // no installed app can open the link.
                            Toast.makeText(StartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                            return true;
                        }
                    case R.id.policy:
                        try {
                            StartActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/privacy-policy.html")));
                            return true;
                        } catch (ActivityNotFoundException unused2) {
                            Toast.makeText(StartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                            return true;
                        }
                    // Reuses the rate icon's handler, so this item opens the market page with the
                    // same toast fallback.
                    case R.id.rate:
                        StartActivity.this.rateus.performClick();
                        return true;
                    case R.id.share:
                        try {
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                            intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                            StartActivity.this.startActivity(Intent.createChooser(intent, "choose one"));
                            return true;
                        } catch (Exception unused4) {
                            return true;
                        }
                    default:
                        return true;
                }
            }
        };
    }


    /**
     * Replaces the default back behavior, so leaving this screen always goes through the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        this.exitDialog.show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_speedinfo:
                // When the helper's interstitial check is true, the ad is shown and MainActivity
                // opens only once the ad is closed. Otherwise MainActivity opens at once, so the
                // button never waits on an ad that is not available.
                if (InterstitialHelper.getInstance().interstitialAd.a()) {
                    InterstitialHelper.getInstance().showInterstitial(new InterstitialCallback() {
                        @Override
                        public void onAdClosed() {
                            StartActivity.this.startActivity(new Intent(StartActivity.this, MainActivity.class));
                        }
                    });
                    return;
                }
                startActivity(new Intent(this, MainActivity.class));
                return;
            // Unlike the popup menu's more-apps item, this path has no try block around
            // startActivity.
            case R.id.linearMoreApps:
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                startActivity(intent2);
                return;
            case R.id.linearRateUs:
                // This opens the store page through a web link, while the rate icon uses the
                // market scheme.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                return;
            case R.id.linearShareApp:
                Intent intent = new Intent("android.intent.action.SEND");
                // The wildcard type and the chooser let any app that accepts text take the share.
                intent.setType("text/*");
                intent.putExtra("android.intent.extra.TITLE", "Internet Speed Test");
                intent.putExtra("android.intent.extra.TEXT", "Internet Speed Test\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "choose one"));
                return;
            default:
                return;
        }
    }
}
