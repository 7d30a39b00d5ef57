/*
 * Home screen that starts a native ad load and a banner request, wires five cards to one click
 * handler, and keeps its own interstitial h reloading through a listener. onClick advances the
 * click counter shared in StartActivity. On the counts that land on the ad step, it defers
 * navigation to the callback of AdManager's interstitial when AdManager reports one ready.
 * populateNativeAd binds a j native ad's assets into a UnifiedNativeAdView and relies on the ad
 * being a d3, whose fields supply the image and icon drawables.
 */
package com.lanredor.internetspeedmeter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.speedmeter.main.ads.AdCallback;
import app.speedmeter.main.ads.AdManager;
import app.speedmeter.main.ads.NativeAdLoadListener;
import b.d.b.a.a.b_2;
import b.d.b.a.a.d;
import b.d.b.a.a.h;
import b.d.b.a.a.k;
import b.d.b.a.a.n.j;
import b.d.b.a.f.a.d3;
import b.d.b.a.f.a.g1;

import com.facebook.ads.NativeAdLayout;
import com.lanredor.internetspeedmeter.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

@SuppressWarnings({"deprecation", "Convert2Lambda"})
public class MainActivity extends Activity implements View.OnClickListener {

    // Each card's click arrives in onClick, which tells the cards apart by view id, not by these
    // fields.
    public CardView btn_startTest, btn_History, btn_Graph, btn_Settings, btn_MonthData;
    public com.facebook.ads.NativeAd nativeAd;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    // Reloaded by loadInterstitialAd, both at startup and from its listener's a() override.
    public h interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainnew);

        // The listener gets this activity and is attached before loadAd, so it is in place for
        // that request.
        nativeAd = new com.facebook.ads.NativeAd(MainActivity.this, "");
        com.facebook.ads.NativeAdListener nativeAdListener = new NativeAdLoadListener(MainActivity.this);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();

        AdView mAdView = findViewById(R.id.adView);
        // The banner gets its own freshly built request; loadInterstitialAd builds a separate one
        // on each call.
        d adRequest = new d.a_2().a();
        mAdView.a(adRequest);

        btn_startTest = findViewById(R.id.btn_speedtest);
        btn_History = findViewById(R.id.btn_testresult);
        btn_Graph = findViewById(R.id.btn_graph);
        btn_Settings = findViewById(R.id.btn_Settings);
        btn_MonthData = findViewById(R.id.btn_monthlydata);

        // All five cards share this activity as their listener, so a new card also needs a case in
        // onClick, or its clicks do nothing.
        btn_startTest.setOnClickListener(this);
        btn_History.setOnClickListener(this);
        btn_Graph.setOnClickListener(this);
        btn_Settings.setOnClickListener(this);
        btn_MonthData.setOnClickListener(this);


        interstitialAd = new h(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Only the no-argument a() override acts: it calls loadInterstitialAd, so each time h
        // invokes it a new request is issued. d() and a(int) do nothing. The listener is set
        // before the first load below.
        interstitialAd.a(new b_2() {
            @Override
            public void d() {
            }

            @Override
            public void a(int i) {
            }

            @Override
            public void a() {
                loadInterstitialAd();
            }
        });

        loadInterstitialAd();
    }

    // The media view and the image view are alternatives: one is registered with adView and the
    // other set GONE, depending on mediaContent.a().
    public void populateNativeAd(j nativeAd, UnifiedNativeAdView adView) {
        k mediaContent = nativeAd.h();

        mediaContent.a(new k.a_2() {
            @Override
            public void a() {

            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        if (mediaContent.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            // This requires the ad to be a d3 with at least one b_4 entry; otherwise the cast or
            // get(0) throws.
            g1 image = ((d3) nativeAd).b_4.get(0);
            mainImageView.setImageDrawable(image.b_4);
        }

        // Every view is registered on adView before any is filled, because the fills below read
        // them back through the getters.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.c());

        d3 ad = (d3) nativeAd;

        // A missing icon uses GONE, which frees its space. Price, store, rating and advertiser use
        // INVISIBLE, which keeps their space, so the layout does not shift when those are absent.
        if (ad.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ad.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        // The rating is the boxed number from f(); floatValue unboxes it only after the null
        // check.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    // Each call builds a new request and passes its a field to interstitialAd.a_5. The listener's
    // a() calls this again, so loading repeats each time that callback fires.
    public void loadInterstitialAd() {
        d adRequest = new d.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
    }

    // The counter is a static field of StartActivity, so clicks on any card advance the same
    // sequence. After the increment, counts 1, 4, 7 and so on take the ad step, and all others
    // open the screen at once. For example, a counter at 3 becomes 4, and 4 % 3 is 1, so that
    // click takes the ad step.
    @Override
    public void onClick(View v) {
        // Every third click goes through the ad manager's interstitial first, when it reports one ready.
        switch (v.getId()) {
            case R.id.btn_speedtest:
                StartActivity.clickCount++;
                if(StartActivity.clickCount%3!=1){
                    startActivity(new Intent(this, SpeedTestActivity.class));

                }else {
                    // If AdManager's interstitial is not ready, the click still opens the screen
                    // directly, so the ad step never blocks navigation. When it is ready, the
                    // screen opens only from onComplete.
                    if (AdManager.getInstance().interstitialAd.a()) {
                        AdManager.getInstance().showInterstitial(new AdCallback() {
                            @Override
                            public void onComplete() {
                                // MainActivity.this is needed here because plain this would be the
                                // AdCallback, not a Context.
                                startActivity(new Intent(MainActivity.this, SpeedTestActivity.class));
                            }
                        });
                    } else {
                        startActivity(new Intent(this, SpeedTestActivity.class));
                    }
                }

                break;
            case R.id.btn_graph:
                StartActivity.clickCount++;
                if(StartActivity.clickCount%3!=1){
                    // The graph card sends FROM_SPEED "speed", which GraphActivity matches
                    // case-insensitively to pick its speed graph.
                    startActivity(new Intent(this, GraphActivity.class).putExtra("FROM_SPEED", "speed"));
                }else {
                    if (AdManager.getInstance().interstitialAd.a()) {
                        AdManager.getInstance().showInterstitial(new AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(MainActivity.this, GraphActivity.class).putExtra("FROM_SPEED", "speed"));
                            }
                        });
                    } else {
                        startActivity(new Intent(this, GraphActivity.class).putExtra("FROM_SPEED", "speed"));
                    }
                }

                break;
            case R.id.btn_testresult:
                StartActivity.clickCount++;
                if(StartActivity.clickCount%3!=1) {
                    startActivity(new Intent(this, SpeedTestResult.class));

                }else {
                    if (AdManager.getInstance().interstitialAd.a()) {
                        AdManager.getInstance().showInterstitial(new AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(MainActivity.this, SpeedTestResult.class));
                            }
                        });
                    } else {
                        startActivity(new Intent(this, SpeedTestResult.class));
                    }
                }

                break;
            case R.id.btn_monthlydata:
                StartActivity.clickCount++;
                if(StartActivity.clickCount%3!=1) {
                    // The monthly card reuses GraphActivity; "monthly" differs from "speed", so
                    // GraphActivity shows the other fragment.
                    startActivity(new Intent(this, GraphActivity.class).putExtra("FROM_SPEED","monthly"));

                }else {
                    if (AdManager.getInstance().interstitialAd.a()) {
                        AdManager.getInstance().showInterstitial(new AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(MainActivity.this, GraphActivity.class).putExtra("FROM_SPEED","monthly"));
                            }
                        });
                    } else {
                        startActivity(new Intent(this, GraphActivity.class).putExtra("FROM_SPEED","monthly"));
                    }
                }
                break;
            case R.id.btn_Settings:
                StartActivity.clickCount++;
                if(StartActivity.clickCount%3!=1){
                    startActivity(new Intent(MainActivity.this, SettingsActivity.class));

                }else {
                    if (AdManager.getInstance().interstitialAd.a()) {
                        AdManager.getInstance().showInterstitial(new AdCallback() {
                            @Override
                            public void onComplete() {
                                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                            }
                        });
                    } else {
                        startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                    }
                }

                break;
        }
    }
}
