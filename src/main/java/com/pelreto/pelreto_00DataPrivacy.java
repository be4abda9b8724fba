/*
 * Holds the two fixed texts that the privacy screen shows, each a String of paragraphs separated
 * by blank lines.
 */
package com.pelreto;

/**
 * The texts that pelreto_Privacy shows.
 */
public class pelreto_00DataPrivacy {

    /**
     * Shown for menu number 6. The tests compare the displayed text with this whole field, so
     * editing the wording needs no test change.
     */
    public static String privacy_policy = "Privacy Policy\n\n"
            + "Pelreto plays the audio lists and lyrics that come with the app. It asks for no account "
            + "and collects, stores and shares no personal data of its own.\n\n"
            + "The app may show ads from Google AdMob, which may use a device identifier to choose "
            + "and count ads under Google's own privacy policy.\n\n"
            + "The notification permission only lets the player show what is playing.";

    /**
     * Shown for menu number 7, with the same whole-field check in the tests.
     */
    public static String terms_conditions = "Terms and Conditions\n\n"
            + "Pelreto is free to use for personal listening. The audio and lyrics belong to their "
            + "owners and are provided as they are, without warranty.\n\n"
            + "Do not copy, sell or redistribute the app or its content. By using the app you accept "
            + "these terms and the privacy policy.";
}
