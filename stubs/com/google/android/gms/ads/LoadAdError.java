// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that no registry here
// serves: no network; a load always answers with an ad, and showing it only reports that it showed.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError extends AdError {
}
