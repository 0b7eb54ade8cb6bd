/*
 * Builds a Google Mobile Ads banner for an activity, which places the returned view in its own
 * layout.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Adsmanager {
    Activity activity;

    public Adsmanager(Context context, Activity activity) {
        this.activity = activity;
    }

    //The banner that a screen places on its layout
    public AdView showBanner() {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Loading is asynchronous, so the banner is returned before any ad has arrived.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
