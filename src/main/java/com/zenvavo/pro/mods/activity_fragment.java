/*
 * Serves as a menu screen: onCreate inflates the layout, locks portrait orientation, starts
 * loading a full-screen ad, applies a bundled font to one label and sends taps on several views to
 * the shared onClick. onClick opens activity_login2 or activity_wheel inside the app, or passes a
 * URI from string resources to whichever app handles ACTION_VIEW. The ad object is kept in
 * mInterstitialAd, and newInterstitialAd must fill it before loadInterstitial or showInterstitial
 * use it.
 */
package com.zenvavo.pro.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class activity_fragment extends Activity implements View.OnClickListener  {

    /**
     * Created once per onCreate, and null until then, which is why showInterstitial checks it
     * before use.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_fragment);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // This assignment must come before loadInterstitial, which calls loadAd on the field with
        // no null check.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        final String custom_font = "fonts/9303.ttf";
        // createFromAsset throws if this path is not present under the app's assets, so the font
        // file must ship with the build.
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView myTextView=findViewById(R.id.text2);
        myTextView.setTypeface(CF);
        // Register the onClick listener with the implementation above
        findViewById(R.id.title).setOnClickListener(this);
        // Each id must exist in menu_fragment; otherwise findViewById returns null and this call
        // throws.
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        findViewById(R.id.tooltip).setOnClickListener(this);
        findViewById(R.id.centerimg).setOnClickListener(this);

    }
     @Override
    public void onClick(View v) {
        // Do something when a button is clicked
        switch (v.getId()) {
         case R.id.start_game_button:{
             Intent intent = new Intent(this, activity_login2.class);
              startActivity(intent);
             break;
         }
         case R.id.settings_game_button:{
             Intent i = new Intent(this, activity_wheel.class);
             startActivity(i);
             break;
         }
            case R.id.google_play_button:{
                // An ACTION_VIEW intent with only data lets the system pick a handler for the
                // URI's scheme; if no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent rate = new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse(getString(R.string.rate)));
                startActivity(rate);
             break;
         }

        }
    }


    /**
     * Builds an interstitial bound to the ad unit id in the fullscreen string resource; nothing is
     * fetched until loadInterstitial sends a request.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

            }

        });
        return interstitialAd;
    }

    /**
     * Shows the interstitial if one was loaded, otherwise shows a StartApp ad.
     */
    private void showInterstitial() {
        // While the request from onCreate is still pending, isLoaded() is false and control falls
        // through to the StartApp branch, so a call made just after the screen opens shows the
        // StartApp ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

          } else  if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else  if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else  if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else

        {
            StartAppAd.showAd(this);
        }
        }



    /**
     * Sends one request for mInterstitialAd; the result arrives asynchronously, so isLoaded()
     * stays false until the load completes.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }}
