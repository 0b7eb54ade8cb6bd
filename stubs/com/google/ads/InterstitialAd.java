// Stand-in for the old Google AdMob interstitial: only its type is used, as a field that nothing loads.
package com.google.ads;

public class InterstitialAd {
}
