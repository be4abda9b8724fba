// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry here
// serves: no network; a load always answers with an ad, and showing it only reports that it showed.
package com.google.android.gms.ads;

/** What happens to a full-screen ad. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
