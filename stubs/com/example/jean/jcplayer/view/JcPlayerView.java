// Stand-in for the JcPlayer library (com.example.jean.jcplayer), which no registry here serves:
// a small working replacement with only the members that pelreto calls.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.List;

/**
 * A plain view that plays a playlist of asset tracks with MediaPlayer, reports to its listener
 * (the time about once a second while playing) and posts a notification of the current track.
 */
public class JcPlayerView extends FrameLayout {
    private static final String CHANNEL = "jcplayer";
    private static final int NOTIFICATION_ID = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeTicker = this::tick;
    private List<JcAudio> playlist;
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;
    private JcAudio current;

    /**
     * Nothing is inflated here, so this view has no controls and draws nothing. The JcPlayer
     * library's view shows play, skip and seek controls.
     */
    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public List<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public void playAudio(JcAudio jcAudio) {
        stopPlayer();
        AssetFileDescriptor fd;
        try {
            // Every path is opened as an app asset here. The JcPlayer library also plays audio
            // from URLs, raw resources and file paths.
            fd = getContext().getAssets().openFd(jcAudio.getPath());
        } catch (IOException e) {
            if (listener instanceof OnInvalidPathListener) {
                ((OnInvalidPathListener) listener).onPathError(jcAudio);
            }
            return;
        }
        current = jcAudio;
        try (fd) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(player -> {
                player.start();
                listener.onPreparedAudio(status());
                listener.onPlaying(status());
                handler.postDelayed(timeTicker, 1000);
            });
            mediaPlayer.setOnCompletionListener(player -> {
                handler.removeCallbacks(timeTicker);
                listener.onCompletedAudio();
            });
            mediaPlayer.setOnErrorListener((player, what, extra) -> {
                stopPlayer();
                listener.onJcpError(new IOException("MediaPlayer error " + what + " (" + extra + ")"));
                return true;
            });
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stopPlayer();
            listener.onJcpError(e);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(timeTicker);
            listener.onPaused(status());
        }
    }

    public void removeAudio(JcAudio jcAudio) {
        playlist.remove(jcAudio);
    }

    public void createNotification(int iconResource) {
        if (current == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(getContext());
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                NotificationManagerCompat.IMPORTANCE_LOW).setName("Player").build());
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(getContext(), CHANNEL)
                .setSmallIcon(iconResource)
                .setContentTitle(current.getTitle())
                .build());
    }

    public void kill() {
        stopPlayer();
        current = null;
        NotificationManagerCompat.from(getContext()).cancel(NOTIFICATION_ID);
    }

    private void stopPlayer() {
        handler.removeCallbacks(timeTicker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void tick() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            listener.onTimeChanged(status());
            handler.postDelayed(timeTicker, 1000);
        }
    }

    private JcStatus status() {
        return new JcStatus(current, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
    }
}
