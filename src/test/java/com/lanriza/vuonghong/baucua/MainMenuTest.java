/*
 * Follows the app's start from the manifest's launcher entry. It resolves the single launcher
 * activity, confirms it is the splash screen, advances 5 seconds and checks that the splash starts
 * the main menu, then builds the menu from that intent and prints its button labels. Further tests
 * check that the splash finishes when paused and that the menu's buttons start both game screens,
 * open and close the about dialog, and that back finishes the menu.
 */
package com.lanriza.vuonghong.baucua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.Button;

import com.lanriza.vuonghong.baucua.CHOIvsMAY.CHOIvsMAYActivity;
import com.lanriza.vuonghong.baucua.DAU.DAUActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /** The app's start: the manifest's launcher, run on to the main menu. */
    @Test
    public void launcherOpensMainMenuAfterFiveSeconds() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one activity may answer the launcher intent.
        assertEquals(1, launchers.size());
        // Loads the class named in the manifest instead of naming one, so a changed launcher entry
        // is caught.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(ManHinhChaoActivity.class, splash.getClass());
        // Nothing starts before the delay.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Advancing 5000 ms reaches the splash's delayed start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Resolves the intent against the manifest to get the activity it would open.
        ResolveInfo target = splash.getPackageManager().resolveActivity(next, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);

        MainActivity menu = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Prints the launch chain for reading in test output; nothing here is asserted.
        System.out.println("Started " + launcher.getSimpleName() + ", then " + target.activityInfo.name
                + " with " + ((Button) menu.findViewById(R.id.btnPlay)).getText() + " | "
                + ((Button) menu.findViewById(R.id.btnDau)).getText() + " | "
                + ((Button) menu.findViewById(R.id.btnGioiThieu)).getText());
    }

    @Test
    public void splashFinishesWhenPaused() {
        // Pausing right after setup must finish the splash.
        Activity splash = Robolectric.buildActivity(ManHinhChaoActivity.class).setup().pause().get();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuButtonsOpenScreensDialogAndBackCloses() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.btnPlay).performClick();
        assertEquals(CHOIvsMAYActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btnDau).performClick();
        assertEquals(DAUActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.btnGioiThieu).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The exit button belongs to the dialog's own layout.
        about.findViewById(R.id.btnExit).performClick();
        assertFalse(about.isShowing());

        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
