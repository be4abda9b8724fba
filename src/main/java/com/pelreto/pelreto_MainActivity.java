/*
 * Shows one audio playlist chosen by a menu number from pelreto_uiActivityHome, plays it through
 * the binding's JcPlayer view, and offers per-track lyrics pages plus an optional interstitial ad.
 * onCreate copies the number into the static pelreto_MainActivity_number. get_audio then picks one
 * of ten JSON asset files by that number and by pelreto_Ads.Content_name, turns each entry into a
 * JcAudio in jcAudios, and hands the list to the player. The player's own playlist then feeds
 * pelreto_AudioAdapter through adapterSetup, and the only player event that reaches the adapter is
 * the time tick, sent as a progress fraction. The lyrics view and the track list swap visibility,
 * driven by the row menu and the close button.
 */
package com.pelreto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.pelreto.databinding.PelretoActivityMainBinding;
import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zayviusdigital.android.tools.Zayvius;
import com.zayviusdigital.android.tools.callback.JSONObjectRequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is passed as the second argument of initPlaylist, which is how the player reaches
 * the path-error and state callbacks further down.
 */
public class pelreto_MainActivity extends AppCompatActivity implements OnInvalidPathListener, JcPlayerManagerListener {

    /**
     * Set in onCreate before anything else touches a view; every later method reaches the player,
     * list and lyrics views through it.
     */
    private PelretoActivityMainBinding binding;
    //ArrayList kosong untuk database mp3
    private List<JcAudio> jcAudios;
    //ArrayList kosong untuk database json
    private final List<pelreto_ModelList> listData = new ArrayList<>();
    //adapter untuk daftar audio
    private pelreto_AudioAdapter audioAdapter;
    //untuk menyimpan number music
    public static int pelreto_MainActivity_number;
    ImageView  pelreto_backmenu;
    /**
     * Holds an ad from onAdLoaded until it is shown, dismissed or fails; null means no ad is
     * ready.
     */
    private InterstitialAd mInterstitialAd;
    private CountDownTimer pelreto_launcer2,pelreto_launcer4,pelreto_launcer5;

    /**
     * Order matters here: the binding must be inflated and set as content before any binding view
     * is used, and the menu number must be copied before get_audio reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PelretoActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Check if the permission is already granted
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED &&
                      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Permission not granted, you can prompt the user to grant it
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    1); // You can choose any request code
        }

        // Snapshot of the home screen's menu number; get_audio branches on this copy, so a value
        // outside 1 to 5 loads no playlist at all.
        pelreto_MainActivity_number = pelreto_uiActivityHome.pelreto_menu_number;
        //init list
        jcAudios = new ArrayList<>();
        //Player
        get_audio();
        // Closing the lyrics view undoes the row menu's "Lirik" action: the lyric toolbar hides,
        // the list returns and the action bar, when present, is shown again.
        binding.closeLirik.setOnClickListener(view -> {
            binding.tollbar.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
        });


        pelreto_backmenu = findViewById(R.id.pelreto_backmenu);
        pelreto_backmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is emptied and the player paused and killed before navigating, so this
                // playlist is not left playing behind the home screen.
                jcAudios.clear();
                binding.player.pause();
                binding.player.kill();

                Intent backIntent = new Intent(pelreto_MainActivity.this, pelreto_uiActivityHome.class);
                // NEW_TASK with CLEAR_TASK starts home in a fresh task and finishes every activity
                // in the current one, this one included, so going back from home cannot return
                // here.
                backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(backIntent);

                // The ad is attempted only when this back-button flag is "1";
                // Show_Ads_Interstitial also needs Ads_Interstitial_main to be "1" and a loaded
                // ad, so a slow or failed load simply skips it.
                if (pelreto_Ads.Ads_Interstitial_main_back.equals("1")) {
                    Show_Ads_Interstitial();
                }

            }
        });

        // Loaded once per activity creation; mInterstitialAd stays null until the load callback
        // fires, so pressing back before then shows no ad.
        Request_Ads_Interstitial();
    }

    //Setup this untuk panggil menu json in Assets
    // Implementasi metode onResponse di get_audio()
    public void get_audio() {

        //setup json player//
        if (pelreto_Ads.Content_name.equals("1")) {

            // Content_name "1" selects pelreto_database1 to 5, any other value selects
            // pelreto_database11 to 15; the branches differ only in the asset file name.
            if (pelreto_MainActivity_number == 1) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                // The asset must hold an object with an "audio" array whose entries carry "title"
                // and "audio" strings; a missing key throws JSONException, which ends the loop and
                // keeps the tracks already added.
                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database1.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        // The "audio" value is a file name under the assets' audio
                                        // folder, e.g. "song1.mp3" becomes the asset path
                                        // "audio/song1.mp3", which SetupLirik later cuts down to
                                        // "song1".
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));
                                        // initPlaylist and adapterSetup run once per entry, each
                                        // time with the list built so far, so after a three-entry
                                        // array the player and the last adapter hold all three
                                        // tracks; an empty array calls neither and leaves
                                        // audioAdapter null.
                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Load errors are ignored: jcAudios stays empty and no adapter is
                            // created.
                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 2) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database2.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 3) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database3.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 4) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database4.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 5) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database5.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //


        } else {

            // Same five-way selection as the branch above, reading pelreto_database11 to 15
            // instead.
            if (pelreto_MainActivity_number == 1) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database11.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));
                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 2) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database12.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 3) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database13.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 4) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database14.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //

            else if (pelreto_MainActivity_number == 5) {
                jcAudios.clear(); // Untuk memastikan elemen-elemen sebelumnya dihapus sebelum menambahkan yang baru

                Zayvius.ParseJson()
                        .getFromAsset(this, "pelreto_database15.json")
                        .build()
                        .getJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray array = response.getJSONArray("audio");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject entry = array.getJSONObject(i);
                                        jcAudios.add(JcAudio.createFromAssets(entry.getString("title"), "audio/" + entry.getString("audio")));

                                        binding.player.initPlaylist(jcAudios, pelreto_MainActivity.this);
                                        adapterSetup(); // Panggil adapterSetup() di sini
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String error) {
                            }
                        });

            } // End setup json player //


        }


    }



    /**
     * Only delegates; the player notification is created in onPause, which runs before onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Derives a lyrics page from an audio path: the file name between the last '/' and the last
     * '.' names an HTML file under the assets' lirik folder, loaded into webLirik while mp3Lirik
     * shows "Lirik " plus the track title.
     */
    public void SetupLirik(int indexTrack) {
        String lirikFileName;
        String title;

        // -1 takes the path and title from pelreto_Constants instead of the playlist. Any other
        // value must be a valid index into jcAudios, or get throws.
        if (indexTrack == -1) {
            // File audio dari mana Anda ingin mendapatkan lirik
            String audioFilePath = pelreto_Constants.pelreto_file_lirik;
            // Temukan posisi terakhir dari karakter '/' dan '.'
            int lastSlashIndex = audioFilePath.lastIndexOf("/");
            // Example: "audio/song1.mp3" gives slash index 5 and dot index 11, and substring(6,
            // 11) is "song1", so the page loaded is lirik/song1.html.
            int lastDotIndex = audioFilePath.lastIndexOf(".");

            // Pastikan '/' dan '.' ditemukan dalam string path
            if (lastSlashIndex != -1 && lastDotIndex != -1 && lastSlashIndex < lastDotIndex) {
                // Potong string di antara lastSlashIndex+1 dan lastDotIndex
                lirikFileName = audioFilePath.substring(lastSlashIndex + 1, lastDotIndex);
            } else {
                // With no usable name the WebView is pointed at "lirik/.html", an asset whose name
                // is only the extension.
                lirikFileName = "";
            }
            // Memuat lirik dari file HTML ke WebView
            binding.webLirik.loadUrl("file:///android_asset/lirik/" + lirikFileName + ".html");
            binding.mp3Lirik.setText("Lirik " + pelreto_Constants.pelreto_title_lirik);
        } else {
            // The row index is used directly against jcAudios, the list filled by get_audio.
            JcAudio jcAudio = jcAudios.get(indexTrack);
            String audioFilePath = jcAudio.getPath();
            title = jcAudios.get(indexTrack).getTitle();
            // Temukan posisi terakhir dari karakter '/' dan '.'
            int lastSlashIndex = audioFilePath.lastIndexOf("/");
            int lastDotIndex = audioFilePath.lastIndexOf(".");

            // Pastikan '/' dan '.' ditemukan dalam string path
            if (lastSlashIndex != -1 && lastDotIndex != -1 && lastSlashIndex < lastDotIndex) {
                // Potong string di antara lastSlashIndex+1 dan lastDotIndex
                lirikFileName = audioFilePath.substring(lastSlashIndex + 1, lastDotIndex);
            } else {
                lirikFileName = "";
            }
            // Memuat lirik dari file HTML ke WebView
            binding.webLirik.loadUrl("file:///android_asset/lirik/" + lirikFileName + ".html");
            // The title here comes from the JcAudio, whereas the -1 case uses
            // pelreto_Constants.pelreto_title_lirik.
            binding.mp3Lirik.setText("Lirik "+ title);

        }

        // A TextView with marquee ellipsizing scrolls only while selected, so long titles need
        // this call to move.
        binding.mp3Lirik.setSelected(true);
    }

    /**
     * Builds a new adapter over the player's own playlist on each call and attaches it with a
     * vertical layout manager; get_audio calls it once per parsed entry, so the final call leaves
     * an adapter over the complete list.
     */
    protected void adapterSetup() {
        audioAdapter = new pelreto_AudioAdapter(binding.player.getMyPlaylist(), this);
        audioAdapter.setOnItemClickListener(new pelreto_AudioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The tapped position is stored in the shared pelreto_Constants field, and
                // notifyDataSetChanged rebinds every row so each can reflect the new position.
                pelreto_Constants.pelreto_PositionPlay = position;
                audioAdapter.notifyDataSetChanged();

                //untuk playlist
                binding.player.playAudio(Objects.requireNonNull(binding.player.getMyPlaylist()).get(position));
            }

            @Override
            public void onItemMore(View view, int i) {

                // The popup is anchored to the tapped row's view and carries a single item with id
                // 1, titled "Lirik".
                PopupMenu popupMenu = new PopupMenu(pelreto_MainActivity.this, view);
                popupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, "Lirik");

                popupMenu.setOnMenuItemClickListener(item -> {
                    // Opening lyrics shows the lyric toolbar and hides the list and action bar
                    // before loading the page for row i; closeLirik in onCreate reverses these
                    // three steps.
                    if (item.getItemId() == 1) {
                        binding.tollbar.setVisibility(View.VISIBLE);
                        binding.recyclerview.setVisibility(View.GONE);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                        SetupLirik(i);
                        return true;
                    }

                    // Any other id is not consumed.
                    return false;
                });

                popupMenu.show();

            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerview.setLayoutManager(manager);
        // Change animations are turned off so the frequent single-row updates from progress
        // reporting redraw in place instead of cross-fading.
        binding.recyclerview.setAdapter(audioAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerview.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    /**
     * Each time the activity leaves the foreground, the player is asked to post its notification
     * using the launcher icon.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.player.createNotification(R.drawable.pelreto_ic_launcher);
    }

    /**
     * The player is killed before super.onDestroy, while the activity and its views still exist.
     */
    @Override
    protected void onDestroy() {
        binding.player.kill();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * These player state callbacks are no-ops; of the player events, only onTimeChanged drives the
     * list.
     */
    @Override
    public void onPreparedAudio(JcStatus jcStatus) {

    }

    @Override
    public void onCompletedAudio() {

    }

    @Override
    public void onPaused(JcStatus jcStatus) {

    }

    @Override
    public void onContinueAudio(JcStatus jcStatus) {

    }

    @Override
    public void onPlaying(JcStatus jcStatus) {

    }

    /**
     * Each time tick is forwarded as a progress fraction for the track reported in the status.
     */
    @Override
    public void onTimeChanged(JcStatus jcStatus) {

        updateProgress(jcStatus);
    }


    @Override
    public void onStopped(JcStatus jcStatus) {

    }

    /**
     * Player errors surface only as a long toast with the throwable's message.
     */
    @Override
    public void onJcpError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();

    }

    /**
     * Fires for a track whose path the player rejects; the toast shows that path followed by "
     * with problems".
     */
    @Override
    public void onPathError(JcAudio jcAudio) {
        Toast.makeText(this, jcAudio.getPath() + " with problems", Toast.LENGTH_LONG).show();

    }



    /**
     * Posts to the UI thread so the adapter is always updated there, whatever thread reports the
     * time.
     */
    private void updateProgress(final JcStatus jcStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 1 - (duration - position) / duration equals position / duration; e.g. duration
                // 200000 and position 50000 give 1 - 150000/200000 = 0.25. The float cast keeps
                // the division from truncating to 0.
                float progressPercent = 1 - (float) (jcStatus.getDuration() - jcStatus.getCurrentPosition()) / jcStatus.getDuration();
                audioAdapter.updateProgress(jcStatus.getJcAudio(), progressPercent);

            }
        });


    }

    /**
     * Removes a track from the player and animates its row out; change animations are switched on
     * only for this removal and off again afterwards so progress updates keep redrawing in place.
     */
    private void removeItem(int indexTrack) {
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerview.getItemAnimator())).setSupportsChangeAnimations(true);
        // The index refers to the player's playlist, the same list the adapter was built on, so
        // the row position and the player entry line up.
        binding.player.removeAudio(Objects.requireNonNull(binding.player.getMyPlaylist()).get(indexTrack));

        // Only the removed row is notified, so the rows below shift up with the removal animation
        // instead of the whole list rebinding.
        audioAdapter.notifyItemRemoved(indexTrack);
        ((SimpleItemAnimator) binding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onBackPressed() {

        // Back ends the whole process with status 0 rather than finishing the activity, so
        // playback and every other activity of the app end with it.
        System.exit(0);

    }




    /////////////////////////Ads Interstial Admob ////////////////
    private void Request_Ads_Interstitial() {
        // Requests an ad only when Ads_Interstitial_main is "1", using the ad unit id held in
        // pelreto_Ads.Admob_Interstitial.
        if (pelreto_Ads.Ads_Interstitial_main.equals("1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this,pelreto_Ads.Admob_Interstitial, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            // The callback clears mInterstitialAd once the ad is shown, dismissed
                            // or fails to show, so each loaded ad is displayed at most once and no
                            // further ad is requested afterwards.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                   
                                    mInterstitialAd = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    
                                    mInterstitialAd = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    

                                    mInterstitialAd = null;
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load leaves the reference null, so Show_Ads_Interstitial
                            // does nothing.
                            mInterstitialAd = null;
                        }
                    });


        }

    }

    /**
     * Shows the interstitial over this activity when the main flag is "1" and an ad is ready;
     * otherwise it returns without effect.
     */
    private void Show_Ads_Interstitial(){
        if (pelreto_Ads.Ads_Interstitial_main.equals("1")) {
            // Show the ad if it's ready.
            if (mInterstitialAd != null) {
                // Called right after startActivity for the home screen, with this activity as the
                // host.
                mInterstitialAd.show(this);
            }
        }

    }




}
