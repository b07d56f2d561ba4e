/*
 * Installs bundled packs: each of two buttons copies an asset named by a string resource into
 * Downloads/MCWorlds on shared storage, reports the outcome in a toast and, on success, sends a
 * view intent for the copied file with its MIME type. onCreate requests storage write permission,
 * loads a banner and an interstitial, styles labels with a bundled font and wires up the click
 * handlers. Two layouts open an external page or activity_wheel, and the back and exit paths show
 * an ad first. mInterstitialAd is the only shared state, created in onCreate before any path loads
 * or shows it.
 */
package com.zenvavo.pro.mods;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import flipagram.assetcopylib.AssetCopier;

import java.io.File;
import java.io.IOException;

public class activity_install extends Activity implements View.OnClickListener, IUnityAdsListener {
    /**
     * Set once in onCreate by newInterstitialAd; loadInterstitial needs it to be non-null.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.install);

        final String custom_font = "fonts/9303.ttf";
        Typeface CF = Typeface.createFromAsset(getAssets(), custom_font);
        TextView behaviorPackTextView = findViewById(R.id.button_install);
        behaviorPackTextView.setTypeface(CF);
        TextView resourcePackTextView = findViewById(R.id.button11);
        resourcePackTextView.setTypeface(CF);
        TextView appNameTextView = findViewById(R.id.app_name_text);
        appNameTextView.setTypeface(CF);
        TextView madebyTextView = findViewById(R.id.madeby);
        madebyTextView.setTypeface(CF);
        TextView shareTextView = findViewById(R.id.share);
        shareTextView.setTypeface(CF);
        TextView moreTextView = findViewById(R.id.more);
        moreTextView.setTypeface(CF);

        // Request code 0 identifies this request in the permission result callback; onCreate does
        // not wait for the user's answer and continues straight on.
        ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                0);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner gets a plain request, separate from the interstitial request built in
        // loadInterstitial.
        mAdView.loadAd(adRequest);




        // Register the click listeners
        findViewById(R.id.button_install).setOnClickListener(this);
        findViewById(R.id.button11).setOnClickListener(this);
        findViewById(R.id.exit_button).setOnClickListener(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = newInterstitialAd();
        // Must follow the assignment above, since loadInterstitial calls loadAd on the field
        // directly.
        loadInterstitial();


        RelativeLayout to_see = findViewById(R.id.to_see);

        to_see.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent gp = new Intent(Intent.ACTION_VIEW);
                gp.setData(Uri.parse(getString(R.string.moreapps)));
                startActivity(gp);
                // Called after startActivity, so the page opens whether or not an interstitial is
                // ready.
                showInterstitial();

            }
        });

        RelativeLayout map = findViewById(R.id.map);

        map.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(v.getContext(), activity_wheel.class);
                startActivity(i);
                showInterstitial();

            }
        });

    }


    @Override
    public void onBackPressed() {

        // The ad call comes first because super.onBackPressed() finishes this activity.
        showInterstitial();
        super.onBackPressed();
    }

    /**
     * В этом фрагменте настраивается возвращение в Основную Активити.
     *
     **/
    public void ExitButton() {

        // No flags are set, so a new activity_fragment is pushed on top and this screen stays in
        // the back stack.
        Intent intent = new Intent(this, activity_fragment.class);
        showInterstitial();
        startActivity(intent);


    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onStop() {
        super.onStop();
    }




    /**
     * Copies the chosen pack to Downloads/MCWorlds and opens it with Minecraft.
     */
    @Override
    public void onClick(View v) {

        // Do something when a button is clicked
        switch (v.getId()) {
            case R.id.button_install: {



                // add the permission to manifest for right work this function
                final String source = getString(R.string.behaviorfileway);
                try {
                    // The relative path is resolved under the public storage root, giving
                    // Downloads/MCWorlds; File normalises away the trailing slash.
                    File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +"/MCWorlds/");
                    // The boolean result is ignored: it is false both when the folder already
                    // exists and when creation fails, and the copy runs in either case.
                    destDir.mkdirs();
                    AssetCopier assetCopier = new AssetCopier(this).withFileScanning();
                    assetCopier.copy(source, destDir);
                } catch (IOException e) {
                    // A failed copy is reported, and no viewer is launched for a missing file.
                    e.printStackTrace();
                    Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this, "Installing succesfull - Start Playing", Toast.LENGTH_LONG).show();

                // The copy's output must sit at this path, so behaviorfilename has to be the file
                // name produced from behaviorfileway; otherwise the intent points at a file that
                // does not exist.
                File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +"/MCWorlds/"+getString(R.string.behaviorfilename));
                Intent i = new Intent("com.mojang.minecraftpe");
                i.setType(getString(R.string.behaviorfiletype));
                i.setAction(Intent.ACTION_VIEW);
                Uri u = Uri.fromFile(f);
                // setDataAndType sets both values in one call; Intent.setType clears the data and
                // setData clears the type, so only this combined call keeps the file URI and the
                // MIME type together.
                i.setDataAndType(u, getString(R.string.behaviorfiletype));
                // If no installed app accepts this action, URI and type, startActivity throws
                // ActivityNotFoundException.
                startActivity(i);



                break;
            }

            case R.id.button11: {

            // Same flow as the behavior pack, with the resoursefile string resources in place of
            // the behaviorfile ones; both cases write to the same folder.
            final String source1 = getString(R.string.resoursefileway);
            try {
                File destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +"/MCWorlds/");
                destDir.mkdirs();
                AssetCopier assetCopier = new AssetCopier(this).withFileScanning();
                assetCopier.copy(source1, destDir);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Installing failed", Toast.LENGTH_LONG).show();
                return;
            }
                Toast.makeText(this, "Installing succesfull - Start Playing", Toast.LENGTH_LONG).show();

                // resoursefilename must match the file produced from resoursefileway for the view
                // intent to find the copy.
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS +"/MCWorlds/"+getString(R.string.resoursefilename));
                Intent intent = new Intent("com.mojang.minecraftpe");
                intent.setType(getString(R.string.resoursefiletype));
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.fromFile(file);
                intent.setDataAndType(uri, getString(R.string.resoursefiletype));
                startActivity(intent);


                break;
            }

            case R.id.exit_button:
                ExitButton();
                break;


        }
    }


    /**
     * Creates an interstitial bound to the fullscreen ad unit; loading starts only in
     * loadInterstitial.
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
        // isLoaded() is false while the request from onCreate is still in flight, so a back press
        // right after the screen opens shows the StartApp ad instead.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();

        } else

        {
            StartAppAd.showAd(this);

        }
    }


    /**
     * Sends a single asynchronous request; isLoaded() becomes true only once it completes.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }



    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
