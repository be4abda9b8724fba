/*
 * Resolves the app's launcher activity through the package manager as a launcher would and checks
 * that it is the home screen. It then draws the window to a PNG under target and clicks all seven
 * entries. After each click it checks that the shared menu number equals the entry's place (1 to
 * 7) and which screen was started.
 */
package com.pelreto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class pelreto_uiActivityHomeTest {

    /** The start: launches what the launcher intent names, saves its screen, then opens each entry. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherStartsHomeWhoseEntriesOpenTheirScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ActivityInfo info = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        // Building from the resolved class name means that a manifest change of the launcher
        // activity fails the class check below.
        Activity home = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
        assertEquals(pelreto_uiActivityHome.class, home.getClass());

        View screen = home.getWindow().getDecorView();
        // The size comes from the decor view that setup() laid out. A width or height of zero
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist or
        // FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/pelreto_home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        int[] entries = {R.id.pelreto_menu1, R.id.pelreto_menu2, R.id.pelreto_menu3, R.id.pelreto_menu4,
                R.id.pelreto_menu5, R.id.pelreto_menu6, R.id.pelreto_menu7};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(i + 1, pelreto_uiActivityHome.pelreto_menu_number);
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // click just made. Home stays current because the started screen is not launched.
            assertEquals((i < 5 ? pelreto_MainActivity.class : pelreto_Privacy.class).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
