// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry here
// serves: no network; a load always answers with an ad, and showing it only reports that it showed.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Told whether an interstitial loaded. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
