/*
 * Runs the app under Robolectric from its launcher onward, checking navigation, Home's score
 * lines, Help's content, and the Leaderboard's ranking and filters. Helpers start Home the way a
 * user would, click views by id, read texts and save four known scores. Navigation and dialog
 * steps are settled by idling the main looper before each assertion, and since() is tested
 * directly with a fixed Calendar.
 */
package card.andrew.dungeoncrawler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** The start, the tabs, Home, Help and the Leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Starts the app from its launcher and taps through to Home. */
    static HomeActivity startHome() {
        AppStartupActivity startup = Robolectric.buildActivity(AppStartupActivity.class).setup().get();
        click(startup, R.id.main);
        // Robolectric records the started intent instead of launching it, so the test starts Home
        // itself from that same intent.
        Intent next = shadowOf(startup).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(startup.isFinishing());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void saveScores() {
        try (ScoreDatabase database = new ScoreDatabase(RuntimeEnvironment.getApplication())) {
            // Four saves with ties: Bob and Cid share level 3, and Ann appears twice, last with
            // the weakest score, so she is both the latest and the last ranked.
            database.addScore("Ann", 2, 9);
            database.addScore("Bob", 3, 1);
            database.addScore("Cid", 3, 4);
            database.addScore("Ann", 1, 0);
        }
    }

    @Test
    public void launcherTapOpensHome() {
        startHome();
    }

    @Test
    public void tabsSwitchAndTheTitleFollows() {
        HomeActivity home = startHome();
        assertEquals("Home", home.getSupportActionBar().getTitle().toString());
        BottomNavigationView tabs = home.findViewById(R.id.nav_view);
        tabs.setSelectedItemId(R.id.navigation_leaderboard);
        // Tab changes run through the main looper, so the looper is idled before the title is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leaderboard", home.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void homeShowsTheBestAndLatestScoreAndStartsTheGame() {
        HomeActivity home = startHome();
        // This text relies on the run starting with no saved scores.
        assertEquals("Highest score: none yet", text(home, R.id.highest_score_text));
        saveScores();
        // A new Home is started so that its onResume() reads the scores just saved.
        home = startHome();
        assertEquals("Highest score: Cid, Level 3, Enemies killed 4", text(home, R.id.highest_score_text));
        // Latest means last inserted, not best: Ann's level 1 entry.
        assertEquals("Latest score: Ann, Level 1, Enemies killed 0", text(home, R.id.recent_score_text));
        click(home, R.id.start_button);
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newHereOpensHelp() {
        HomeActivity home = startHome();
        click(home, R.id.new_here_text_view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Help", home.getSupportActionBar().getTitle().toString());
        assertEquals(home.getString(R.string.how_to_play_text), text(home, R.id.how_to_play_text));
        assertEquals("Tips", text(home, R.id.tips_title));
    }

    @Test
    public void leaderboardRanksAndFilters() {
        saveScores();
        HomeActivity home = startHome();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_leaderboard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leaderboard: all time", text(home, R.id.leaderboard_title));
        assertEquals("Cid Bob Ann Ann", names(home));

        Spinner filter = home.findViewById(R.id.filter_spinner);
        filter.setSelection(1);
        click(home, R.id.apply_filter_button);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leaderboard: today", text(home, R.id.leaderboard_title));
        // All four scores were saved during the test, so "today" keeps every one.
        assertEquals("Cid Bob Ann Ann", names(home));

        filter.setSelection(5);
        click(home, R.id.apply_filter_button);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing with an empty field must leave the dialog open and show the hint as a toast.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(android.R.id.edit)).setText(" Ann ");
        // The typed " Ann " is trimmed, so this press closes the dialog and matches both stored
        // Ann rows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Leaderboard: Ann", text(home, R.id.leaderboard_title));
        assertEquals("Ann Ann", names(home));
    }

    /** The names in the leaderboard's rows, rank by rank. */
    private static String names(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.leaderboard_recycler);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rank = list.getChildAt(i).findViewById(R.id.item_rank);
            // Each row's rank is checked against its position while the names are collected.
            assertEquals(String.valueOf(i + 1), rank.getText().toString());
            names.append(i == 0 ? "" : " ").append(
                    ((TextView) list.getChildAt(i).findViewById(R.id.item_player_name)).getText());
        }
        return names.toString();
    }

    @Test
    public void timeFiltersStartAtTheirDayWeekMonthAndYear() {
        // The UK locale fixes Monday as the first day of the week, whatever the machine's own
        // locale.
        Calendar now = new GregorianCalendar(Locale.UK);
        now.set(2026, Calendar.DECEMBER, 16, 15, 30, 5);
        // Each call gets a clone because since() changes its Calendar; only the last call may use
        // the original.
        assertEquals(0, LeaderboardFragment.since(0, (Calendar) now.clone()));
        assertEquals(midnight(Calendar.DECEMBER, 16), LeaderboardFragment.since(1, (Calendar) now.clone()));
        // Filter 2 goes back two days to that week's Monday, at midnight.
        assertEquals(midnight(Calendar.DECEMBER, 14), LeaderboardFragment.since(2, (Calendar) now.clone()));
        assertEquals(midnight(Calendar.DECEMBER, 1), LeaderboardFragment.since(3, (Calendar) now.clone()));
        assertEquals(midnight(Calendar.JANUARY, 1), LeaderboardFragment.since(4, now));
    }

    private static long midnight(int month, int day) {
        // Uses the default time zone, as the Calendar under test does, so both midnights agree.
        return new GregorianCalendar(2026, month, day).getTimeInMillis();
    }
}
