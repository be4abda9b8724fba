// Stand-in for the JcPlayer library (com.example.jean.jcplayer), which no registry here serves:
// a small working replacement with only the members that pelreto calls.
package com.example.jean.jcplayer.general.errors;

import com.example.jean.jcplayer.model.JcAudio;

/** Told when a track's file can't be opened. */
public interface OnInvalidPathListener {
    void onPathError(JcAudio jcAudio);
}
