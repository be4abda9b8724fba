/*
 * Shows either the privacy policy or the terms text from pelreto_00DataPrivacy on a full-screen
 * page, chosen by the home screen's menu number: 6 for the policy, 7 for the terms, and any other
 * value leaves the layout's own text. Its back icon restarts the home screen in a cleared task.
 */
package com.pelreto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class pelreto_Privacy extends Activity {

    public static int pelreto_Privacy_number;
    TextView pelreto_dataprivacy;
    ImageView pelreto_backmenuprivacy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is set before setContentView so the page is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pelreto_privacy);

        pelreto_dataprivacy = findViewById(R.id.pelreto_dataprivacy);
        pelreto_backmenuprivacy = findViewById(R.id.pelreto_backmenuprivacy);

        // Copied before the checks below, which read this static field.
        pelreto_Privacy_number = pelreto_uiActivityHome.pelreto_menu_number;

        pelreto_backmenuprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent backIntentPrivacy = new Intent(pelreto_Privacy.this, pelreto_uiActivityHome.class);
                // Clearing the task finishes this page as well, so back from home does not return
                // here.
                backIntentPrivacy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(backIntentPrivacy);

            }
        });

        if (pelreto_Privacy.pelreto_Privacy_number == 6) {
                pelreto_dataprivacy.setText(pelreto_00DataPrivacy.privacy_policy);
                
        } else if (pelreto_Privacy.pelreto_Privacy_number == 7) {
                pelreto_dataprivacy.setText(pelreto_00DataPrivacy.terms_conditions);
                
        }

    }

}
