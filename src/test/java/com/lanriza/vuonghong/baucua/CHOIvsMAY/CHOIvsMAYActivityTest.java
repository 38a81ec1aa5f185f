/*
 * Drives the betting screen by clicking chips and cells in its grids, tapping buttons and moving
 * the main looper's clock, then checks the balance, stakes, notices, dice images and saved
 * balance. The helpers read state from the activity's views and its r1..r3 fields. A chip must be
 * picked in gvTien before a cell in gvDatCuoc, and bet keeps that order. Delayed effects, such as
 * reopening after a shake or a notice closing, appear only after idle advances time. The balance
 * is shared through the "LuuTienGame" preferences: save before open sets the start, and saved
 * reads what opening stored.
 */
package com.lanriza.vuonghong.baucua.CHOIvsMAY;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanriza.vuonghong.baucua.MainActivity;
import com.lanriza.vuonghong.baucua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CHOIvsMAYActivityTest {
    /** Die faces in the order r1..r3 index: bau, cua, tom, ca, ga, nai. */
    static final int[] FACES = {R.drawable.hotbau, R.drawable.hotcua, R.drawable.hottom,
            R.drawable.hotca, R.drawable.hotga, R.drawable.hotnai};
    /** The bet cell (nai, bau, ga, tom, ca, cua) of each die face. */
    static final int[] CELL_OF_FACE = {1, 5, 3, 4, 2, 0};
    /**
     * Positions in the chip grid; the payout test's chips array gives their values, so position 2
     * is 50000 and position 5 is 500000.
     */
    static final int CHIP_10K = 0, CHIP_20K = 1, CHIP_50K = 2, CHIP_500K = 5;

    /**
     * The activity under test; each call to open replaces it with a freshly built one.
     */
    CHOIvsMAYActivity a;

    CHOIvsMAYActivity open() {
        // setup runs the activity through create, start and resume, so views are laid out and the
        // first dice are already rolled.
        a = Robolectric.buildActivity(CHOIvsMAYActivity.class).setup().get();
        return a;
    }

    static void idle(long ms) {
        // Runs only the posted work that falls due within this span; without it, delayed UI
        // changes never happen in the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void tap(int id) {
        // checkedPerformClick fails on a view that is hidden or disabled, and assertTrue requires
        // that a click listener handled the tap.
        assertTrue(shadowOf((View) a.findViewById(id)).checkedPerformClick());
    }

    void item(int gridId, int position) {
        GridView grid = a.findViewById(gridId);
        // performItemClick alone would reach the listener of a locked grid, so this check is what
        // makes a disabled grid count as untappable.
        assertTrue(grid.isEnabled());
        // Passes a freshly built row, with the position doubling as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    void bet(int chip, int cell) {
        // The chip tap must come first; a cell tapped with no chip picked only shows a notice.
        item(R.id.gvTien, chip);
        item(R.id.gvDatCuoc, cell);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    String stake(int cell) {
        GridView grid = a.findViewById(R.id.gvDatCuoc);
        // Builds a new row from the adapter, so the stake reflects the adapter's current data
        // rather than a row already on screen.
        View row = grid.getAdapter().getView(cell, null, grid);
        return ((TextView) row.findViewById(R.id.tvTienDatCuoc)).getText().toString();
    }

    int saved() {
        // Returns -1 when the activity has stored nothing.
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("LuuTienGame", Context.MODE_PRIVATE).getInt("tiengame", -1);
    }

    static void save(int balance) {
        // commit writes synchronously, so an activity opened right after reads this balance.
        RuntimeEnvironment.getApplication().getSharedPreferences("LuuTienGame", Context.MODE_PRIVATE)
                .edit().putInt("tiengame", balance).commit();
    }

    /** The shown notice's sentence, or null when no dialog shows. */
    static String notice() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may be one that has already closed, hence the isShowing check.
        if (d == null || !d.isShowing()) return null;
        ViewGroup content = d.findViewById(android.R.id.content);
        // Takes the first child of the dialog's content as the notice text.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    int[] dice() {
        return new int[]{a.r1, a.r2, a.r3};
    }

    void assertDiceShown() {
        int[] ids = {R.id.imgHot1, R.id.imgHot2, R.id.imgHot3};
        for (int i = 0; i < 3; i++) {
            ImageView die = a.findViewById(ids[i]);
            // Compares the resource each die image was created from with the face its index names.
            assertEquals(FACES[dice()[i]], shadowOf(die.getDrawable()).getCreatedFromResId());
        }
    }

    /** A face that no die shows; there is always one, since six faces meet three dice. */
    int absentFace() {
        // Ends by f = 3 at the latest, because three dice can block at most three faces.
        for (int f = 0; ; f++) {
            if (f != a.r1 && f != a.r2 && f != a.r3) return f;
        }
    }

    void shake() {
        tap(R.id.btnXoc);
        // 700 ms covers the delay after which betting reopens.
        idle(700);
    }

    @Test
    public void opensWithBalanceDiceBannerAndClosedLid() {
        open();
        // With nothing saved, the game starts from 1000000.
        assertEquals("1000000", text(R.id.tvTienThuong));
        assertDiceShown();
        assertFalse(text(R.id.tvTrungThuong).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnMo).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnXoc).getVisibility());
        assertTrue(a.findViewById(R.id.gvDatCuoc).isEnabled());
        assertEquals(6, ((GridView) a.findViewById(R.id.gvTien)).getAdapter().getCount());
        for (int cell = 0; cell < 6; cell++) assertEquals("0", stake(cell));
    }

    @Test
    public void chipThenCellAddsToThatCellsStake() {
        open();
        bet(CHIP_10K, 1);
        bet(CHIP_20K, 5);
        bet(CHIP_10K, 1);
        // Two 10000 chips on cell 1 give 20000; the total is 10000 + 20000 + 10000 = 40000, taken
        // from the balance as stakes are placed, so 1000000 - 40000 = 960000.
        assertEquals("20000", stake(1));
        assertEquals("20000", stake(5));
        assertEquals("0", stake(0));
        assertEquals("40000", text(R.id.tvTongTienCuoc));
        assertEquals("960000", text(R.id.tvTienThuong));
    }

    @Test
    public void cellWithoutChipShowsNoticeForOneAndAHalfSeconds() {
        open();
        item(R.id.gvDatCuoc, 0);
        assertEquals(a.getString(R.string.thong_bao_chon_tien), notice());
        // The notice stays for 1500 ms and then closes.
        idle(1500);
        assertEquals(null, notice());
        assertEquals("0", stake(0));
        assertEquals("1000000", text(R.id.tvTienThuong));
    }

    @Test
    public void savedBalanceIsReadAndChipAboveItIsRefused() {
        save(30000);
        open();
        assertEquals("30000", text(R.id.tvTienThuong));
        // 50000 is more than the 30000 balance, so the bet is refused and the total label stays
        // empty rather than "0".
        bet(CHIP_50K, 0);
        assertEquals(a.getString(R.string.thong_bao_khong_du_tien), notice());
        assertEquals("30000", text(R.id.tvTienThuong));
        assertEquals("0", stake(0));
        assertEquals("", text(R.id.tvTongTienCuoc));
        // Lets the refusal notice close before the next bets.
        idle(1500);

        bet(CHIP_20K, 0);
        assertEquals("10000", text(R.id.tvTienThuong));
        // 30000 - 20000 leaves 10000; the second 20000 chip exceeds that, so the stake stays 20000
        // and the balance stays 10000.
        bet(CHIP_20K, 0);
        assertEquals("10000", text(R.id.tvTienThuong));
        assertEquals("20000", stake(0));
    }

    /** Each face gets its own chip, so every die's payout shows which stake it read. */
    @Test
    public void openingPaysTwiceTheStakePerMatchingDieAndSavesIt() {
        int[] chips = {10000, 20000, 50000, 100000, 200000, 500000};
        // A large saved start keeps all six chips affordable across many rounds.
        int balance = 100000000;
        save(balance);
        open();
        boolean triple = false;
        // Plays until the dice show three of a kind, capped at 2000 rounds, so that the triple
        // case is paid and checked too.
        for (int round = 0; round < 2000 && !triple; round++) {
            // Read before opening, because opening pays on these same dice.
            triple = a.r1 == a.r2 && a.r2 == a.r3;
            // Face f gets chip position f on its own cell, so the stake a die reads equals
            // chips[face].
            for (int face = 0; face < 6; face++) bet(face, CELL_OF_FACE[face]);
            tap(R.id.btnMo);
            // Stakes are 10000 + 20000 + 50000 + 100000 + 200000 + 500000 = 880000; each die then
            // returns twice its face's chip, so dice 0, 0, 3 return 2*10000 + 2*10000 + 2*100000 =
            // 240000.
            balance -= 880000;
            for (int die : dice()) balance += 2 * chips[die];
            assertEquals("" + balance, text(R.id.tvTienThuong));
            assertEquals(balance, saved());
            // With every cell staked, the total label reads +880000 whatever the dice show.
            assertEquals("+880000", text(R.id.tvTongTienCuoc));
            shake();
        }
        assertTrue(triple);

        // A newly opened screen reads the balance that the last opening saved.
        open();
        assertEquals("" + balance, text(R.id.tvTienThuong));
    }

    @Test
    public void openingLocksBettingAndShakeClearsRollsAndReopens() {
        open();
        // Stakes a face that no die shows, so the bet is lost.
        bet(CHIP_10K, CELL_OF_FACE[absentFace()]);
        tap(R.id.btnMo);
        assertEquals("-10000", text(R.id.tvTongTienCuoc));
        assertEquals("990000", text(R.id.tvTienThuong));
        // After opening, betting and reset are locked and the open button is hidden until the next
        // shake.
        assertFalse(a.findViewById(R.id.gvDatCuoc).isEnabled());
        assertFalse(a.findViewById(R.id.btnReset).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.btnMo).getVisibility());

        String banner = text(R.id.tvTrungThuong);
        tap(R.id.btnXoc);
        // During the shake delay, the screen stays locked.
        assertFalse(a.findViewById(R.id.gvDatCuoc).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.btnMo).getVisibility());
        idle(700);
        assertTrue(a.findViewById(R.id.gvDatCuoc).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnMo).getVisibility());
        for (int cell = 0; cell < 6; cell++) assertEquals("0", stake(cell));
        assertEquals("", text(R.id.tvTongTienCuoc));
        assertDiceShown();
        // Checks only the banner's pattern of characters and digits, not its text.
        assertTrue(text(R.id.tvTrungThuong), text(R.id.tvTrungThuong).matches("SĐT \\d{4}[123]x{2,3}[1-6]\\d\\d .+"));
        // Each shake draws a new banner.
        assertFalse(banner.equals(text(R.id.tvTrungThuong)));

        // Opening with nothing staked leaves the balance alone and the total empty.
        tap(R.id.btnMo);
        assertEquals("990000", text(R.id.tvTienThuong));
        assertEquals("", text(R.id.tvTongTienCuoc));
    }

    @Test
    public void resetGivesStakesBackOrShowsNoticeWhenNothingIsStaked() {
        open();
        bet(CHIP_10K, 0);
        bet(CHIP_20K, 5);
        assertEquals("970000", text(R.id.tvTienThuong));
        tap(R.id.btnReset);
        // Reset returns the 30000 staked to the balance and clears both cells.
        assertEquals("1000000", text(R.id.tvTienThuong));
        assertEquals("0", stake(0));
        assertEquals("0", stake(5));
        assertEquals("", text(R.id.tvTongTienCuoc));
        bet(CHIP_50K, 1);
        assertEquals("950000", text(R.id.tvTienThuong));

        // With 30000 the 50000 chip is refused, so nothing is staked when reset is tapped.
        save(30000);
        open();
        bet(CHIP_50K, 0);
        // Lets the refusal notice close, so notice reads the reset's own notice.
        idle(1500);
        tap(R.id.btnReset);
        assertEquals(a.getString(R.string.thong_bao_xoa_cuoc), notice());
        idle(1500);
        assertEquals(null, notice());
        assertEquals("30000", text(R.id.tvTienThuong));
    }

    @Test
    public void balanceOfZeroAfterOpeningIsRefilled() {
        open();
        int lost = CELL_OF_FACE[absentFace()];
        // Two 500000 chips on a losing cell drain the 1000000 start to exactly 0.
        bet(CHIP_500K, lost);
        bet(CHIP_500K, lost);
        assertEquals("0", text(R.id.tvTienThuong));
        tap(R.id.btnMo);
        // Opening at a zero balance shows a notice and refills the balance to 1000000, which is
        // also saved.
        assertEquals(a.getString(R.string.thong_bao_tien_thuong), notice());
        idle(1500);
        assertEquals(null, notice());
        assertEquals("1000000", text(R.id.tvTienThuong));
        assertEquals(1000000, saved());
    }

    @Test
    public void speakerIconsSwapAndSilenceClicksAndShake() {
        open();
        tap(R.id.imgSoundOpen);
        assertEquals(View.GONE, a.findViewById(R.id.imgSoundOpen).getVisibility());
        // Clears earlier plays so that only sounds played while muted are counted.
        shadowOf(a.amthanhclick).clearPlayed();
        shadowOf(a.amthanhxingau).clearPlayed();
        bet(CHIP_10K, 0);
        tap(R.id.btnMo);
        shake();
        assertFalse(shadowOf(a.amthanhclick).wasResourcePlayed(R.raw.click1));
        assertFalse(shadowOf(a.amthanhxingau).wasResourcePlayed(R.raw.dice1));

        // Unmuting swaps the icons back, and clicks and shakes play sounds again.
        tap(R.id.imgSoundClose);
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgSoundOpen).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imgSoundClose).getVisibility());
        tap(R.id.btnMo);
        shake();
        assertTrue(shadowOf(a.amthanhclick).wasResourcePlayed(R.raw.click1));
        assertTrue(shadowOf(a.amthanhxingau).wasResourcePlayed(R.raw.dice1));
    }

    @Test
    public void menuButtonOpensMainMenu() {
        open();
        tap(R.id.btnMenu);
        // The menu button starts MainActivity; the intent is only recorded, not run.
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
