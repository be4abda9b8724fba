package com.pelreto;

/**
 * Values shared between the player screen and its list rows.
 */
public class pelreto_Constants {

    // Path and title that SetupLirik(-1) shows the lyrics of.
    public static String pelreto_file_lirik = "";
    public static String pelreto_title_lirik = "";
    // Row index of the track last tapped; -1 while none is.
    public static int pelreto_PositionPlay = -1;
}
