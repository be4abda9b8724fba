package com.pelreto;

/**
 * The app's content and ad settings. "1" turns a flag on.
 */
public class pelreto_Ads {

    // "1" reads pelreto_database1..5.json, anything else pelreto_database11..15.json.
    public static String Content_name = "1";
    public static String Ads_Interstitial_main = "1";
    public static String Ads_Interstitial_main_back = "1";
    // Google's public sample interstitial ad unit.
    public static String Admob_Interstitial = "ca-app-pub-3940256099942544/1033173712";
}
