/*
 * Checks that the privacy screen picks its text from the static menu number set before it is
 * built: 6 shows the policy, 7 the terms, and any other number an empty text. It also checks that
 * the screen runs full screen and that its back control restarts home in a new, cleared task.
 */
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

    /**
     * The number must be set before setup(), since the screen is expected to read it while being
     * created.
     */
    private static pelreto_Privacy start(int menuNumber) {
        pelreto_uiActivityHome.pelreto_menu_number = menuNumber;
        return Robolectric.buildActivity(pelreto_Privacy.class).setup().get();
    }

    private static String shownText(pelreto_Privacy privacy) {
        return ((TextView) privacy.findViewById(R.id.pelreto_dataprivacy)).getText().toString();
    }

    @Test
    public void showsThePolicyFullScreenAndBackGoesHomeAlone() {
        pelreto_Privacy privacy = start(6);
        assertEquals(pelreto_00DataPrivacy.privacy_policy, shownText(privacy));
        // Masks FLAG_FULLSCREEN out of the window flags; any nonzero result means the flag is set.
        assertTrue((privacy.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        privacy.findViewById(R.id.pelreto_backmenuprivacy).performClick();
        Intent home = shadowOf(privacy).getNextStartedActivity();
        assertEquals(pelreto_uiActivityHome.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void sevenShowsTheTermsAndOtherNumbersNoText() {
        assertEquals(pelreto_00DataPrivacy.terms_conditions, shownText(start(7)));
        assertEquals("", shownText(start(1)));
    }
}
