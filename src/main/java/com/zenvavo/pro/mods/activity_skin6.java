/*
 * Shows one skin screen in portrait, requests permission to write external storage, and begins
 * loading a full-screen ad. onCreate creates and loads the ad, makes the permission request, sets
 * a custom font on three text views and registers five views with one click handler. onClick
 * either starts one of two other screens, opens the rating link, or copies a bundled skin image
 * into the public Downloads folder and reports success or failure in a toast. The ad field is set
 * once in onCreate and read afterwards by the load and show helpers.
 */
package com.zenvavo.pro.mods;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.View.OnClickListener;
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

public class activity_skin6 extends Activity implements OnClickListener {
    private boolean sDCardReady;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skin6);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The ad must be created before loadInterstitial, since that method calls loadAd on this
        // field without a null check.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        ImageView imageView = findViewById(R.id.imageprize);
        // requestPermissions returns immediately and the user answers later, so the rest of
        // onCreate runs first. Request code 0 tags this request for any result callback.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},0);
        String custom_font = "fonts/9303.ttf";
        // The Typeface is created once from assets and reused for the three text views below.
        Typeface CF = Typeface.createFromAsset(this.getAssets(), custom_font);
        TextView installTextView = findViewById(R.id.button_install);
        installTextView.setTypeface(CF);
        TextView prize1TextView = findViewById(R.id.prize1);
        prize1TextView.setTypeface(CF);
        TextView prizeTextView = findViewById(R.id.prize);
        prizeTextView.setTypeface(CF);
        // Each of these five views sends its taps to onClick, which dispatches on the view id.
        findViewById(R.id.start_game_button).setOnClickListener(this);
        findViewById(R.id.settings_game_button).setOnClickListener(this);
        findViewById(R.id.google_play_button).setOnClickListener(this);
        findViewById(R.id.tooltip).setOnClickListener(this);
        findViewById(R.id.button_install).setOnClickListener(this);
    }

    public void onClick(View v) {
        // A view id with no case here is ignored.
        switch(v.getId()) {
            case R.id.start_game_button:
                Intent intent = new Intent(this, activity_login2.class);
                startActivity(intent);
                break;
            case R.id.settings_game_button:
                Intent settings = new Intent(this, activity_wheel.class);
                startActivity(settings);
                break;
            case R.id.google_play_button:
                Intent googleplay = new Intent(Intent.ACTION_VIEW);
                // The address is read from the rate string resource. startActivity throws
                // ActivityNotFoundException if nothing can handle the view intent.
                googleplay.setData(Uri.parse(getString(R.string.rate)));
                startActivity(googleplay);
                break;
            case R.id.button_install:
                try
                {

                    // Files go to the shared Downloads folder on external storage rather than
                    // app-private storage.
                    File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // mkdirs creates the folder if needed. Its result is ignored, so the copy is
                    // tried even when the folder already existed.
                    destDir.mkdirs();

                    AssetCopier assetCopier = new AssetCopier(this);
                    // This asset path decides which skin image is installed by this screen. The
                    // copy happens synchronously in the click handler and may throw IOException.
                    assetCopier.withFileScanning().copy("rar/s61.png",destDir);
                }

                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                    // Returning here instead of breaking means the success toast below is not
                    // shown after a failure.
                    return;
                }

                // Only reached when the copy returned normally.
                Toast.makeText(this, "Installing succesfull. You can find skin in Downloads.", Toast.LENGTH_LONG).show();
                break;
        }
    }
    /**
     * Creates the interstitial for this activity, sets its unit id from a string resource, and
     * installs a listener with empty callbacks.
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
     * Shows the interstitial once it is loaded. When the field is null or loading has not
     * finished, a StartApp ad is shown instead.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        } else {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        StartAppAd.showAd(this);
                    }
                }
            }
        }
    }
    /**
     * Issues an asynchronous ad request tagged with a request-agent string. Until it completes,
     * isLoaded is false, which is the flag showInterstitial checks.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
