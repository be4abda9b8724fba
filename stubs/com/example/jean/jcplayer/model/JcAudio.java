// Stand-in for the JcPlayer library (com.example.jean.jcplayer), which no registry here serves:
// a small working replacement with only the members that pelreto calls.
package com.example.jean.jcplayer.model;

/** A track: its title and the path of its file under the app's assets. */
public class JcAudio {
    private final String title;
    private final String path;

    private JcAudio(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public static JcAudio createFromAssets(String title, String assetPath) {
        return new JcAudio(title, assetPath);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
