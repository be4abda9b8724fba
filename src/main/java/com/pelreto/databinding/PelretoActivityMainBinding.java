/*
 * Holds direct references to the views of the player screen's layout. They are looked up once from
 * the inflated root LinearLayout, so callers don't need their own findViewById calls.
 */
package com.pelreto.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.pelreto.R;

/**
 * The view binding of res/layout/pelreto_activity_main.xml, in the form Android's build generates
 * it; Maven has no generator for it.
 */
public final class PelretoActivityMainBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeLirik;
    @NonNull
    public final TextView mp3Lirik;
    @NonNull
    public final JcPlayerView player;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final LinearLayout tollbar;
    @NonNull
    public final WebView webLirik;

    /**
     * Each lookup searches the root and all of its descendants. An id that is missing from the
     * layout would leave its field null.
     */
    private PelretoActivityMainBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.closeLirik = rootView.findViewById(R.id.close_lirik);
        this.mp3Lirik = rootView.findViewById(R.id.mp3_lirik);
        this.player = rootView.findViewById(R.id.player);
        this.recyclerview = rootView.findViewById(R.id.recyclerview);
        this.tollbar = rootView.findViewById(R.id.tollbar);
        this.webLirik = rootView.findViewById(R.id.web_lirik);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PelretoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the root has no parent
        // layout params until the caller sets it as content. The cast only works while the
        // layout's root element is a LinearLayout.
        return new PelretoActivityMainBinding((LinearLayout) inflater.inflate(R.layout.pelreto_activity_main, null, false));
    }
}
