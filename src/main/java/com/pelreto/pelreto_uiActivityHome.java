package com.pelreto;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen and the launcher's start. Entries 1 to 5 open the player on that audio list, 6 the
 * privacy policy and 7 the terms; each stores its number in pelreto_menu_number first.
 */
public class pelreto_uiActivityHome extends AppCompatActivity {

    //menu yang dipilih: 1-5 daftar audio, 6 privacy policy, 7 terms
    public static int pelreto_menu_number;
    private static final int[] pelreto_menu_ids = {R.id.pelreto_menu1, R.id.pelreto_menu2, R.id.pelreto_menu3,
            R.id.pelreto_menu4, R.id.pelreto_menu5, R.id.pelreto_menu6, R.id.pelreto_menu7};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelreto_activity_home);

        for (int i = 0; i < pelreto_menu_ids.length; i++) {
            final int number = i + 1;
            findViewById(pelreto_menu_ids[i]).setOnClickListener(view -> {
                pelreto_menu_number = number;
                startActivity(new Intent(this, number <= 5 ? pelreto_MainActivity.class : pelreto_Privacy.class));
            });
        }
    }
}
