/*
 * Builds the app's start screen in code through an AutoLayout helper, with a Start button, a
 * Policy button and three buttons for more apps, rating and sharing, then adds a banner from
 * Adsmanager. Start and Policy share one interstitial ad. Each shows the ad when it has loaded and
 * otherwise opens its screen at once. Each click also swaps in an ad listener that opens that
 * button's screen when the ad is closed and then loads a fresh ad. Back leaves for the exit
 * screen.
 */
package com.almevik.UrduTextPhoto;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fenvoto.photolab.com.autolayout.AutoLayout;

public class StartActivity extends RunTimePermission {
    Animation fade;
    AutoLayout set;
    Button start, more, rate, share, privacy;
    ProgressDialog pr_bar;
    /**
     * One interstitial is shared by the Start and Policy handlers and by requestNewInterstitial,
     * so its listener and load state belong to whichever of them last used it.
     */
    InterstitialAd mInterstitialAd;
    MediaPlayer mediaPlayer;
    /**
     * Passed as the request code with the permission list, so grant results for this request can
     * be matched by this value.
     */
    private static final int REQUEST_PERMISSION = 10;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAppPermissions(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA},
                R.string.msg, REQUEST_PERMISSION);

        mediaPlayer = MediaPlayer.create(StartActivity.this, R.raw.click);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The first ad is loaded here so it may already be loaded when Start or Policy is first
        // tapped.
        requestNewInterstitial();
        fade = AnimationUtils.loadAnimation(this, R.anim.fade);
        // The static canvas size is assigned before the AutoLayout is built and any button is
        // created from it.
        AutoLayout.CANVAS_WIDTH = 760;
        AutoLayout.CANVAS_HEIGHT = 1280;
        set = new AutoLayout(this.getBaseContext(), this, true);
        RelativeLayout main_layout = set.createMainLayout(R.drawable.bgstart);
        start = set.createButton(222, 714, 324, 104, R.drawable.startselector, 0);
        start.setText("Start");
        start.startAnimation(fade);
        start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mediaPlayer.start();
                // If no ad has loaded yet, the user goes straight to MainActivity and sees no ad
                // on this tap.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
                else {
                    Intent in = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(in);

                }


                // The listener is set after show(), and each tap of Start or Policy replaces the
                // other's listener. The screen that opens when the ad closes is therefore the one
                // for the button tapped last.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent j = new Intent(getBaseContext(), MainActivity.class);
                        startActivity(j);
                        // After an ad is shown it must be loaded again before isLoaded() can be
                        // true on a later tap.
                        requestNewInterstitial();
                    }
                });
            }
        });
        more = set.createButton(80, 950, 88, 100, R.drawable.more, 0);
        more.setText("More apps");
        more.setTextSize(10);
        more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample%20apps&hl=en")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sample%20apps&hl=en")));
                }
            }
        });
        rate = set.createButton(418, 950, 88, 100, R.drawable.rate, 0);
        rate.setText("Rate");
        rate.setTextSize(10);
        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // The market scheme is tried first. If no installed app handles it,
                    // ActivityNotFoundException falls through to the web address of the same
                    // listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        share = set.createButton(245, 950, 88, 100, R.drawable.sharee, 0);
        share.setText("Share");
        share.setTextSize(10);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                shareApp();
            }
        });
        privacy = set.createButton(585, 950, 88, 100, R.drawable.privac, 0);
        privacy.setText("Policy");
        privacy.setTextSize(10);
        privacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
                else {
                    Intent pp = new Intent(getApplication(), Privacy_Policy.class);
                    startActivity(pp);

                }


                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        Intent p = new Intent(getApplication(), Privacy_Policy.class);
                        startActivity(p);
                        // Reloads the ad after it closes, the same way the Start handler does.
                        requestNewInterstitial();
                    }
                });
            }
        });
        // The content view is set before the banner is added through set.addView.
        setContentView(main_layout);
        Adsmanager admanager = new Adsmanager(getBaseContext(), StartActivity.this);
        set.addView(true, admanager.showBanner());
    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    //Code for sharing a link to this app
    public void shareApp() {
        String urlToShare = "https://play.google.com/store/apps/details?id=" + getPackageName();
        String share = getResources().getString(R.string.share_app) + urlToShare;
        Intent intent = ShareCompat.IntentBuilder.from(StartActivity.this)
                .setType("text/plain").setText(share)
                .getIntent();
        // The chooser lets the user pick the target app every time, with "Share App!" as its
        // title.
        startActivity(Intent.createChooser(intent, "Share App!"));
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    public void onBackPressed() {

        Intent i = new Intent(this, ExitActivity.class);
        startActivity(i);
        // Finishing here removes this screen from the back stack, so Back from the exit screen
        // does not return to it.
        finish();


    }
}
