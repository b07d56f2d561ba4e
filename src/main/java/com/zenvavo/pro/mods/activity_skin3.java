/*
 * Shows one skin preview and offers it for download: tapping the install view copies the asset
 * rar/s3.png into the public Downloads folder and shows a toast for success or failure. onCreate
 * locks portrait orientation, starts loading an interstitial, sets a bundled font on three labels
 * and routes taps through onClick, which also opens activity_login2, activity_wheel or a rating
 * URI. mInterstitialAd is built in onCreate and has to exist before loadInterstitial is called.
 */
package com.zenvavo.pro.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import flipagram.assetcopylib.AssetCopier;

import java.io.File;
import java.io.IOException;

/**
 * This activity for preview each item when it clicked
 *
 */

public class activity_skin3 extends Activity implements View.OnClickListener {
    /**
     * Built in onCreate by newInterstitialAd, ahead of loadInterstitial, which uses it without a
     * null check.
     */
    private InterstitialAd mInterstitialAd;


    private boolean sDCardReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();




        ImageView imageView = findViewById(R.id.imageprize);

        final String custom_font = "fonts/9303.ttf";
        // A font path that is missing from assets makes createFromAsset throw, stopping onCreate.
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView installTextView = findViewById(R.id.button_install);
        installTextView.setTypeface(CF);
        // textview
        TextView prize1TextView = findViewById(R.id.prize1);
        prize1TextView.setTypeface(CF);
        TextView prizeTextView = findViewById(R.id.prize);
        prizeTextView.setTypeface(CF);

        // Register the onClick listener with the implementation above
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        findViewById(R.id.tooltip).setOnClickListener(this);

        // These ids must all be present in the skin3 layout; any missing one yields null from
        // findViewById and a throw here.
        findViewById(R.id.button_install).setOnClickListener(this);

    }




    @Override
    public void onClick(View v) {

        // Do something when a button is clicked
        switch (v.getId()) {
            case R.id.start_game_button:
                // With no braces around this case, intent is visible through the rest of the
                // switch, so reusing the name in a later case would not compile.
                Intent intent = new Intent(this, activity_login2.class);

                startActivity(intent);
                break;

            case R.id.settings_game_button: {
                Intent i = new Intent(this, activity_wheel.class);
                startActivity(i);

                break;
            }
            case R.id.google_play_button: {
                Intent rate = new Intent(Intent.ACTION_VIEW);
                // The rate string resource supplies the URI, which any ACTION_VIEW handler for its
                // scheme may open; startActivity throws if none exists.
                rate.setData(Uri.parse(getString(R.string.rate)));
                startActivity(rate);

                break;
            }



            case R.id.button_install: {




                // Resolved relative to the app's assets folder; apart from the layout, this path
                // is the only difference between the skin screens.
                final String source = "rar/s3.png";

                try {
                    File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Ignored boolean: false if Downloads is already present, and the copy goes
                    // ahead either way.
                    destDir.mkdirs();

                    AssetCopier assetCopier = new AssetCopier(this).withFileScanning();
                    assetCopier.copy(source, destDir);
                } catch (IOException e) {
                    // A failed copy is reported instead of the success toast below.
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                    return;
                }




                // Runs only when the copy completed without an exception, because the catch block
                // returns.
                Toast.makeText(this, "Installing succesfull. You can find skin in Downloads.", Toast.LENGTH_LONG).show();




                break;
            }




        }
    }


    /**
     * Returns an interstitial tied to the fullscreen ad unit id; it carries no ad until
     * loadInterstitial sends a request.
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
        // The onCreate request may still be pending, in which case isLoaded() is false and the
        // StartApp fallback is used.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else

        {StartAppAd.showAd(this);
        }
    }


    /**
     * Issues a single asynchronous request; isLoaded() turns true only once the ad has loaded.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
