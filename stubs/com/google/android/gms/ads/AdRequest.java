// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry here
// serves: no network; a load always answers with an ad, and showing it only reports that it showed.
package com.google.android.gms.ads;

/** An ad request; the stand-in sends nothing. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
