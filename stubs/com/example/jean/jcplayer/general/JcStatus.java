// Stand-in for the JcPlayer library (com.example.jean.jcplayer), which no registry here serves:
// a small working replacement with only the members that pelreto calls.
package com.example.jean.jcplayer.general;

import com.example.jean.jcplayer.model.JcAudio;

/** The playing track with its duration and position, in milliseconds. */
public class JcStatus {
    private final JcAudio jcAudio;
    private final long duration;
    private final long currentPosition;

    public JcStatus(JcAudio jcAudio, long duration, long currentPosition) {
        this.jcAudio = jcAudio;
        this.duration = duration;
        this.currentPosition = currentPosition;
    }

    public JcAudio getJcAudio() {
        return jcAudio;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }
}
