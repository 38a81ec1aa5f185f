/*
 * Checks the lid screen, which has no betting. While the lid is closed, the three big images spin
 * as animations. Opening stops them and shows the faces that r1..r3 index; shaking puts the
 * animations back and rolls anew once the delay has passed. Before each test a new activity is
 * built, and openLid and shake idle 900 ms and 700 ms so their delayed steps run. Further tests
 * cover a long-press mode that forces three different faces, several quick taps on open, sound
 * muting and the back button.
 */
package com.lanriza.vuonghong.baucua.DAU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanriza.vuonghong.baucua.MainActivity;
import com.lanriza.vuonghong.baucua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DAUActivityTest {
    /** Big faces and die faces in the order r1..r3 index: bau, cua, tom, ca, ga, nai. */
    static final int[] FACES = {R.drawable.bau, R.drawable.cua, R.drawable.tom,
            R.drawable.ca, R.drawable.ga, R.drawable.nai};
    /**
     * Small die images, indexed like FACES; BIG and HOT list the big and small image views in die
     * order.
     */
    static final int[] DICE = {R.drawable.hotbau, R.drawable.hotcua, R.drawable.hottom,
            R.drawable.hotca, R.drawable.hotga, R.drawable.hotnai};
    static final int[] BIG = {R.id.imgHinh1, R.id.imgHinh2, R.id.imgHinh3};
    static final int[] HOT = {R.id.imgHot1, R.id.imgHot2, R.id.imgHot3};

    DAUActivity a;

    @Before
    public void open() {
        a = Robolectric.buildActivity(DAUActivity.class).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void tap(int id) {
        assertTrue(shadowOf((View) a.findViewById(id)).checkedPerformClick());
    }

    int shown(int id) {
        // Resource id of the drawable an image view currently shows.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    int visibility(int id) {
        return a.findViewById(id).getVisibility();
    }

    int[] dice() {
        return new int[]{a.r1, a.r2, a.r3};
    }

    void assertDiceShown(boolean withBigFaces) {
        for (int i = 0; i < 3; i++) {
            assertEquals(DICE[dice()[i]], shown(HOT[i]));
            // Big faces are only compared after opening; while the lid is closed those views hold
            // animations.
            if (withBigFaces) assertEquals(FACES[dice()[i]], shown(BIG[i]));
        }
    }

    boolean allDiffer() {
        return a.r1 != a.r2 && a.r2 != a.r3 && a.r1 != a.r3;
    }

    void openLid() {
        tap(R.id.btnMoDau);
        // 900 ms covers the delay before the faces show.
        idle(900);
    }

    void shake() {
        tap(R.id.btnXocDau);
        idle(700);
    }

    @Test
    public void opensWithSpinningFacesBannerAndClosedLid() {
        for (int id : BIG) {
            assertTrue(((AnimationDrawable) ((ImageView) a.findViewById(id)).getDrawable()).isRunning());
        }
        assertDiceShown(false);
        assertFalse(((TextView) a.findViewById(R.id.tvTrungTheCao)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, visibility(R.id.btnMoDau));
        assertEquals(View.GONE, visibility(R.id.btnXocDau));
    }

    @Test
    public void openingStopsSpinningAndShowsTheDiceFaces() {
        // Keeps the animation itself, since opening replaces it in the view.
        AnimationDrawable spinning = (AnimationDrawable) ((ImageView) a.findViewById(R.id.imgHinh1)).getDrawable();
        openLid();
        assertFalse(spinning.isRunning());
        assertDiceShown(true);
        assertEquals(View.GONE, visibility(R.id.btnMoDau));
        assertEquals(View.VISIBLE, visibility(R.id.btnXocDau));
    }

    @Test
    public void shakeClosesLidRollsAndShowsNewBanner() {
        openLid();
        tap(R.id.btnXocDau);
        // Right after the tap, before any idle, the big image is an animation again.
        assertTrue(((ImageView) a.findViewById(R.id.imgHinh2)).getDrawable() instanceof AnimationDrawable);
        idle(700);
        assertEquals(View.VISIBLE, visibility(R.id.btnMoDau));
        assertEquals(View.GONE, visibility(R.id.btnXocDau));
        assertDiceShown(false);
        String banner = ((TextView) a.findViewById(R.id.tvTrungTheCao)).getText().toString();
        assertTrue(banner, banner.matches("SĐT \\d{4}[123]x{2,3}[1-6]\\d\\d .+"));
        openLid();
        assertDiceShown(true);
    }

    @Test
    public void longPressShowsThreeBauThenEveryShakeGivesThreeDifferentFaces() {
        // Long-pressing linearLayout3 shows bau on all three big images; afterwards each of 60
        // shakes must roll three different faces.
        a.findViewById(R.id.linearLayout3).performLongClick();
        for (int id : BIG) assertEquals(R.drawable.bau, shown(id));
        for (int round = 0; round < 60; round++) {
            openLid();
            shake();
            assertTrue(allDiffer());
            assertDiceShown(false);
        }
    }

    @Test
    public void twoToFourQuickTapsOnOpenLeaveThreeDifferentFaces() {
        for (int taps = 2; taps <= 4; taps++) {
            // Shakes until a roll repeats a face, at most 1000 rounds, so the taps below start
            // from a repeat.
            for (int round = 0; round < 1000 && allDiffer(); round++) {
                openLid();
                shake();
            }
            assertFalse(allDiffer());
            int third = a.r3;
            // Taps open 2, 3, then 4 times without idling between taps.
            for (int t = 0; t < taps; t++) tap(R.id.btnMoDau);
            idle(900);
            assertTrue(allDiffer());
            // The faces come out all different, with r3 untouched, so only r1 and r2 change.
            assertEquals(third, a.r3);
            assertDiceShown(true);
            // Rolls fresh dice before the next tap count.
            shake();
        }
    }

    @Test
    public void speakerIconsSwapAndSilenceClicksAndShake() {
        tap(R.id.imgOnSound);
        assertEquals(View.GONE, visibility(R.id.imgOnSound));
        assertEquals(View.VISIBLE, visibility(R.id.imgOffSound));
        // Clears earlier plays so that only sounds played while muted are counted.
        shadowOf(a.amthanhclick).clearPlayed();
        shadowOf(a.amthanhxingau).clearPlayed();
        openLid();
        shake();
        assertFalse(shadowOf(a.amthanhclick).wasResourcePlayed(R.raw.click1));
        assertFalse(shadowOf(a.amthanhxingau).wasResourcePlayed(R.raw.dice1));

        tap(R.id.imgOffSound);
        assertEquals(View.VISIBLE, visibility(R.id.imgOnSound));
        openLid();
        shake();
        assertTrue(shadowOf(a.amthanhclick).wasResourcePlayed(R.raw.click1));
        assertTrue(shadowOf(a.amthanhxingau).wasResourcePlayed(R.raw.dice1));
    }

    @Test
    public void backButtonOpensMainMenu() {
        // The back button starts MainActivity; the intent is recorded, not run.
        tap(R.id.btnBack);
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
