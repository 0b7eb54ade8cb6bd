// Stand-in for Google Mobile Ads' listener: the stand-in ads never call it.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed exists here; the real class has more callbacks.
     */
    public void onAdClosed() {
    }
}
