/*
 * Runs a timer and an interstitial load side by side. The timer checks readiness once, and the
 * ad's listener carries navigation whenever the ad route is taken.
 */
package com.lanredor.internetspeedmeter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import b.d.b.a.a.b_2;
import b.d.b.a.a.d;
import b.d.b.a.a.h;

import com.lanredor.internetspeedmeter.R;

/**
 * Full-screen splash. After 3.5 s it shows the interstitial if one has loaded, otherwise it goes
 * straight to StartActivity. Leaving the splash first cancels both.
 */
@SuppressWarnings({"deprecation", "Convert2Lambda"})
public class SplashActivity extends Activity {

    public h interstitialAd;
    public Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ProgressBar pb = findViewById(R.id.progressBar);
        pb.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);


        interstitialAd = new h(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // When the timer takes the ad branch, that branch starts nothing itself, so this a()
        // override is then the only route to StartActivity. finish() keeps the splash off the back
        // stack.
        interstitialAd.a(new b_2(){
            @Override
            public void d() {

            }

            @Override
            public void a(int i) {


            }

            @Override
            public void a() {
                startActivity(new Intent(getApplicationContext(),StartActivity.class));
                finish();
            }
        });

        d adRequestb = new d.a_2().a();
        interstitialAd.a_5.a(adRequestb.a);

        // Created on the main thread in onCreate, so the posted Runnable runs on the main thread's
        // looper.
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                // Readiness is checked once, when the 3500 ms elapse; a load that finishes later
                // is not waited for.
                if (interstitialAd.a()) {
                    interstitialAd.a_5.d();

                } else {
                    startActivity(new Intent(getApplicationContext(),StartActivity.class));
                    finish();
                }

            }

        }, 3500);


    }

    @Override
    public void onDestroy() {
        // Passing null removes every callback and message on this handler, which takes the pending
        // timer with it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
