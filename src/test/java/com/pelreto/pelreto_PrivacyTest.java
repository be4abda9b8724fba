package com.pelreto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class pelreto_PrivacyTest {

    private String shownText(int menuNumber) {
        pelreto_uiActivityHome.pelreto_menu_number = menuNumber;
        pelreto_Privacy privacy = Robolectric.buildActivity(pelreto_Privacy.class).setup().get();
        return ((TextView) privacy.findViewById(R.id.pelreto_dataprivacy)).getText().toString();
    }

    @Test
    public void showsThePolicyFullScreenAndBackGoesHomeAlone() {
        pelreto_uiActivityHome.pelreto_menu_number = 6;
        pelreto_Privacy privacy = Robolectric.buildActivity(pelreto_Privacy.class).setup().get();
        assertEquals(pelreto_00DataPrivacy.privacy_policy,
                ((TextView) privacy.findViewById(R.id.pelreto_dataprivacy)).getText().toString());
        assertTrue((privacy.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        privacy.findViewById(R.id.pelreto_backmenuprivacy).performClick();
        Intent home = shadowOf(privacy).getNextStartedActivity();
        assertEquals(pelreto_uiActivityHome.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void sevenShowsTheTermsAndOtherNumbersNoText() {
        assertEquals(pelreto_00DataPrivacy.terms_conditions, shownText(7));
        assertEquals("", shownText(1));
    }
}
