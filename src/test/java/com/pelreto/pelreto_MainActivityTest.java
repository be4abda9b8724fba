/*
 * Drives the player screen under Robolectric. Each test builds the activity, idles the main looper
 * so posted work runs, then acts on rows, the popup menu and buttons, and checks views, static
 * fields and the recorded media players. ShadowMediaPlayer makes every data source a two-second
 * track, and every player created is collected in creation order. The static settings in
 * pelreto_Ads and pelreto_Constants are shared with the app, so tearDown restores them for the
 * next test.
 */
package com.pelreto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class pelreto_MainActivityTest {

    /**
     * Filled by the create listener: index 0 is the first player the activity made, and the last
     * index is the newest.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Tests that don't set a number get audio list 1.
        pelreto_uiActivityHome.pelreto_menu_number = 1;
        // Each track is two seconds long and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        // Clears the media info provider and the create listener as well. This is why a later step
        // that drops the provider gets media the shadow can't play.
        ShadowMediaPlayer.resetStaticState();
        pelreto_Ads.Content_name = "1";
        pelreto_Ads.Ads_Interstitial_main = "1";
        pelreto_Ads.Ads_Interstitial_main_back = "1";
        pelreto_Constants.pelreto_PositionPlay = -1;
    }

    private static void idle() {
        // Runs every task that is due now, such as prepare callbacks and layout. It doesn't
        // advance the clock, so the player's one-second tick stays pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static pelreto_MainActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so the list is laid out
        // before idle() drains the posted work.
        pelreto_MainActivity activity = Robolectric.buildActivity(pelreto_MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static View row(pelreto_MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Gives null for a position with no bound holder, and the call then throws, so tests only
        // ask for rows that are laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(pelreto_MainActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.pelreto_title)).getText().toString();
    }

    private static int progress(pelreto_MainActivity activity, int position) {
        return ((ProgressBar) row(activity, position).findViewById(R.id.pelreto_progress)).getProgress();
    }

    private static int background(pelreto_MainActivity activity, int position) {
        // The cast only holds while the background is the ColorDrawable that setBackgroundColor
        // sets.
        return ((ColorDrawable) row(activity, position).getBackground()).getColor();
    }

    /**
     * Depth-first search for the first ListView under view, returning null if there is none. It is
     * used to reach the popup menu's list.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void menuNumberAndContentNamePickTheList() {
        // Content flag "1" expects lists 1 to 5 and any other value lists 11 to 15. For example,
        // content "0" with number 3 expects titles starting "List 13".
        for (String content : new String[]{"1", "0"}) {
            pelreto_Ads.Content_name = content;
            for (int number = 1; number <= 5; number++) {
                pelreto_uiActivityHome.pelreto_menu_number = number;
                pelreto_MainActivity activity = start();
                int list = content.equals("1") ? number : 10 + number;
                // Every list is expected to hold exactly two tracks.
                assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
                assertEquals("List " + list + " - Song 1", title(activity, 0));
                assertEquals("List " + list + " - Song 2", title(activity, 1));
            }
        }
    }

    @Test
    public void tappingARowPlaysItsTrackAndMarksTheRow() {
        pelreto_MainActivity activity = start();
        // The click reports position 1, and idle() then lets the prepare callback start the newest
        // player.
        row(activity, 1).performClick();
        idle();
        assertEquals(1, pelreto_Constants.pelreto_PositionPlay);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        assertEquals(activity.getColor(R.color.pelreto_playing), background(activity, 1));
        assertEquals(activity.getColor(R.color.pelreto_row), background(activity, 0));
    }

    @Test
    public void thePlayingRowShowsItsProgress() {
        pelreto_MainActivity activity = start();
        row(activity, 1).performClick();
        // Advancing the clock by 1000 ms fires the one-second tick. With the track 2000 ms long,
        // 1000/2000 = 0.5 is expected to show as 50 on row 1 while row 0 stays at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Runs the work that the progress update posted, such as the row's rebind, before the bars
        // are read.
        idle();
        assertEquals(50, progress(activity, 1));
        assertEquals(0, progress(activity, 0));
    }

    @Test
    public void lirikMenuShowsTheTracksLyricsAndCloseBringsTheListBack() {
        pelreto_MainActivity activity = start();
        row(activity, 1).findViewById(R.id.pelreto_more).performClick();
        // The more-button is expected to open a popup window whose first item reads "Lirik". The
        // window is the latest one Robolectric recorded.
        ListView menu = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals("Lirik", menu.getAdapter().getItem(0).toString());
        // Passing item 0 with a null view and id 0 fires the menu's item listener as a tap would.
        menu.performItemClick(null, 0, 0);

        // Lyrics mode is expected to show the tollbar panel, hide the list and hide the action
        // bar. Closing it must reverse all three.
        View lyrics = activity.findViewById(R.id.tollbar);
        View list = activity.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, lyrics.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals("Lirik List 1 - Song 2", ((TextView) activity.findViewById(R.id.mp3_lirik)).getText().toString());
        assertEquals("file:///android_asset/lirik/list1_song2.html",
                shadowOf((WebView) activity.findViewById(R.id.web_lirik)).getLastLoadedUrl());

        activity.findViewById(R.id.close_lirik).performClick();
        idle();
        assertEquals(View.GONE, lyrics.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void lyricsPageIsNamedAfterTheAudioFilesBaseName() {
        pelreto_MainActivity activity = start();
        WebView page = activity.findViewById(R.id.web_lirik);
        pelreto_Constants.pelreto_title_lirik = "Own Song";
        pelreto_Constants.pelreto_file_lirik = "audio/own.song.mp3";
        activity.SetupLirik(-1);
        // From audio/own.song.mp3 only the part after the last slash and before the last dot is
        // kept, which gives own.song.
        assertEquals("file:///android_asset/lirik/own.song.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Lirik Own Song", ((TextView) activity.findViewById(R.id.mp3_lirik)).getText().toString());

        // Here the last dot comes before the last slash, so the expected base name is empty and
        // the page becomes .html.
        pelreto_Constants.pelreto_file_lirik = "audio.v2/own";
        activity.SetupLirik(-1);
        assertEquals("file:///android_asset/lirik/.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void backImageReleasesThePlayerOpensHomeAloneAndShowsTheAd() {
        pelreto_MainActivity activity = start();
        row(activity, 0).performClick();
        idle();
        // Both ad flags default to "1", so an ad is expected to be loaded by now. The field is
        // read by reflection.
        assertNotNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));

        activity.findViewById(R.id.pelreto_backmenu).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(pelreto_uiActivityHome.class.getName(), home.getComponent().getClassName());
        // Exactly these two flags are expected, so home starts in a new task with the old back
        // stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // players.get(0) is the only player made here, by the row click. END means it was
        // released.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // Shown, and so dropped.
        assertNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));
    }

    @Test
    public void adFlagsTurnTheRequestAndTheShowOnBack() {
        // With only the back flag off, the ad is still loaded but not shown, so the field stays
        // set after back.
        pelreto_Ads.Ads_Interstitial_main_back = "0";
        pelreto_MainActivity activity = start();
        activity.findViewById(R.id.pelreto_backmenu).performClick();
        assertNotNull(ReflectionHelpers.getField(activity, "mInterstitialAd"));

        // With the main flag off as well, no ad is expected to be requested at all.
        pelreto_Ads.Ads_Interstitial_main = "0";
        assertNull(ReflectionHelpers.getField(start(), "mInterstitialAd"));
    }

    @Test
    public void leavingPostsTheTracksNotificationAndDestroyReleasesThePlayer() {
        ActivityController<pelreto_MainActivity> controller = Robolectric.buildActivity(pelreto_MainActivity.class).setup();
        idle();
        row(controller.get(), 1).performClick();
        idle();
        // Pausing is expected to post one notification for the current track, using the launcher
        // icon. After the click on row 1, its title is List 1 - Song 2.
        controller.pause();
        NotificationManager manager = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals(R.drawable.pelreto_ic_launcher, notifications.get(0).getSmallIcon().getResId());
        assertEquals("List 1 - Song 2", shadowOf(notifications.get(0)).getContentTitle().toString());

        // Destroying the activity must release the one player made here.
        controller.stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void playerErrorsAreToasted() {
        pelreto_MainActivity activity = start();
        JcPlayerView player = activity.findViewById(R.id.player);
        // An asset that can't be opened is expected to produce a toast of its path followed by "
        // with problems".
        player.playAudio(JcAudio.createFromAssets("Missing", "audio/missing.mp3"));
        assertEquals("audio/missing.mp3 with problems", ShadowToast.getTextOfLatestToast());

        // Media that the host can't play.
        ShadowMediaPlayer.resetStaticState();
        // With no media info the shadow can't prepare the source, and its error message is
        // expected in a toast.
        row(activity, 0).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Don't know what to do with dataSource"));
    }

    @Test
    public void asksForTheNotificationPermissionOnlyWithoutIt() {
        // Without POST_NOTIFICATIONS granted, starting the screen should request exactly that one
        // permission. Once it is granted, no request is made.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(start()).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }
}
