/*
 * Holds shared Robolectric helpers, used here and by RowTapTest, plus one test for each main
 * screen. start builds an activity and drains the main looper, so work posted during setup runs
 * before any assertion. text, image and title read values out of bound views. row scrolls a
 * RecyclerView position into view and returns its bound item view. touch replays a finger press
 * and release in looper time.
 */
package com.galvetia.football.worldcup2018;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.Activity.FifaRanking;
import com.galvetia.football.worldcup2018.Activity.Group;
import com.galvetia.football.worldcup2018.Activity.MatchSchedule;
import com.galvetia.football.worldcup2018.Activity.StadiumQuickView;
import com.galvetia.football.worldcup2018.Activity.Teams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    public static <T extends AppCompatActivity> T start(Class<T> screen) {
        // setup() drives the activity through create, start and resume, so its views and action
        // bar exist on return.
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Idling runs runnables posted during setup. This includes the AdView's posted onAdLoaded,
        // which the ranking test relies on to see the banner visible.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    public static String title(AppCompatActivity activity) {
        // This reads the title from the custom action bar view. It throws NullPointerException if
        // the activity has no support action bar or no custom view.
        return text(activity.getSupportActionBar().getCustomView(), R.id.actionbar_title);
    }

    public static String text(View parent, int id) {
        // It fails with NullPointerException if the id is absent and ClassCastException if the
        // view is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static int image(View parent, int id) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so tests
        // compare R.drawable ids rather than pixels.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Binds the row at position, scrolling it into view first. */
    public static View row(RecyclerView list, int position) {
        // Scrolling only requests a layout. The idle lets that layout run so the holder exists.
        // Without it, findViewHolderForAdapterPosition returns null and .itemView throws.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Touches the row's middle and lifts after holdMillis, as a finger on the list would. */
    public static void touch(RecyclerView list, View row, long holdMillis) {
        // Both events share this down time, so the release belongs to the same gesture as the
        // press.
        long down = SystemClock.uptimeMillis();
        // Row left and top are relative to the list, giving the middle in list coordinates. For
        // example, left 0 and width 1080 give x = 540.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // idleFor advances the looper clock, so delayed callbacks due within the hold run, such as
        // the long-press check.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // This runs anything the release posted, for example a click delivered after ACTION_UP.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void fifaRankingListsTheHundredTeamsInOrderAndBackClosesIt() {
        FifaRanking activity = start(FifaRanking.class);
        // A freshly inflated layout shows the adView's declared visibility, before any ad has
        // loaded. This contrasts with the running activity, where start already let the load
        // callback run.
        View layout = LayoutInflater.from(activity).inflate(R.layout.activity_fifa_ranking, null);
        assertEquals("hidden until its ad loads", View.GONE, layout.findViewById(R.id.adView).getVisibility());
        assertEquals("shown once it has", View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals("FIFA World Ranking", title(activity));
        RecyclerView list = activity.findViewById(R.id.fifaRanKingList);
        assertEquals(100, list.getAdapter().getItemCount());
        // Texts are compared exactly, so the trailing space on later rows must match what the
        // adapter binds.
        assertEquals("1. Germany", text(row(list, 0), R.id.countryName));
        assertEquals("2. Brazil ", text(row(list, 1), R.id.countryName));
        assertEquals("100. Libya ", text(row(list, 99), R.id.countryName));

        // The back button lives in the custom action bar view. Clicking it must put the activity
        // into finishing.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void groupsShowEachGroupsTeamsWithTheirFlags() {
        Group activity = start(Group.class);
        assertEquals("Groups", title(activity));
        GridView grid = activity.findViewById(R.id.gridView);
        ListAdapter cells = grid.getAdapter();
        assertEquals(8, cells.getCount());
        // Each row holds one group's flags in order A to H, and each column holds team slots A to
        // D, matching teamFlags.
        int[][] flags = {
                {R.drawable.flag_of_russia, R.drawable.flag_of_saudi_arabia, R.drawable.flag_of_egypt, R.drawable.flag_of_uruguay},
                {R.drawable.flag_of_portugal, R.drawable.flag_of_spain, R.drawable.flag_of_morocco, R.drawable.flag_of_iran},
                {R.drawable.flag_of_france, R.drawable.flag_of_australia, R.drawable.flag_of_peru, R.drawable.flag_of_denmark},
                {R.drawable.flag_of_argentina, R.drawable.flag_of_iceland, R.drawable.flag_of_croatia, R.drawable.flag_of_nigeria},
                {R.drawable.flag_of_brazil, R.drawable.flag_of_switzerland, R.drawable.flag_of_costa_rica, R.drawable.flag_of_serbia},
                {R.drawable.flag_of_germany, R.drawable.flag_of_mexico, R.drawable.flag_of_sweden, R.drawable.flag_of_korea},
                {R.drawable.flag_of_belgium, R.drawable.flag_of_panama, R.drawable.flag_of_tunisia, R.drawable.flag_of_england},
                {R.drawable.flag_of_poland, R.drawable.flag_of_senegal, R.drawable.flag_of_colombia, R.drawable.flag_of_japan}};
        int[] teams = {R.id.teamA, R.id.teamB, R.id.teamC, R.id.teamD};
        int[] teamFlags = {R.id.teamA_flag, R.id.teamB_flag, R.id.teamC_flag, R.id.teamD_flag};
        for (int i = 0; i < 8; i++) {
            // A null convertView makes the adapter inflate a new cell. This works without the grid
            // having laid anything out.
            View cell = cells.getView(i, null, grid);
            // 'A' + i turns the index into the group letter; for example, i = 5 gives 'F'.
            assertEquals("Group " + (char) ('A' + i), text(cell, R.id.group_Name));
            for (int t = 0; t < 4; t++) {
                assertEquals(flags[i][t], image(cell, teamFlags[t]));
            }
        }
        // Index 5 is Group F. The team texts there carry their leading and trailing spaces
        // exactly.
        View groupF = cells.getView(5, null, grid);
        assertEquals(" Germany ", text(groupF, R.id.teamA));
        assertEquals(" South Korea", text(groupF, R.id.teamD));
    }

    @Test
    public void teamsShowEachOfTheThirtyTwoTeamsWithItsOwnFlag() {
        Teams activity = start(Teams.class);
        assertEquals("Teams", title(activity));
        GridView grid = activity.findViewById(R.id.gridView);
        ListAdapter cells = grid.getAdapter();
        assertEquals(32, cells.getCount());
        // The set keeps only distinct resource ids, so a size of 32 proves no two teams share a
        // flag.
        Set<Integer> flags = new HashSet<>();
        for (int i = 0; i < 32; i++) {
            flags.add(image(cells.getView(i, null, grid), R.id.grid_Image));
        }
        assertEquals("a different flag for every team", 32, flags.size());
        View korea = cells.getView(15, null, grid);
        assertEquals("South Korea", text(korea, R.id.grid_title));
        assertEquals(R.drawable.flag_of_korea, image(korea, R.id.grid_Image));
        assertEquals(R.drawable.flag_of_uruguay, image(cells.getView(31, null, grid), R.id.grid_Image));
    }

    @Test
    public void matchScheduleShowsEachFixtureWithBothFlagsAndTheBallForAnUnknownSide() {
        MatchSchedule activity = start(MatchSchedule.class);
        assertEquals("Match Schedule", title(activity));
        RecyclerView list = activity.findViewById(R.id.matchScheduleList);
        // There is one row per fixture, 64 in all.
        assertEquals(64, list.getAdapter().getItemCount());
        View opening = row(list, 0);
        assertEquals("14 June 2018 18:00 MSK", text(opening, R.id.date_and_Time));
        assertEquals("RUSSIA VS SAUDI ARABIA", text(opening, R.id.both_team_Name));
        assertEquals("Luzhniki Stadium", text(opening, R.id.stadium));
        assertEquals("Moscow", text(opening, R.id.location));
        assertEquals("RUSSIA V/S SAUDI ARABIA", text(opening, R.id.teamA_teamB));
        assertEquals(0xFF2555C7, ((TextView) opening.findViewById(R.id.teamA_teamB)).getCurrentTextColor());
        assertEquals(R.drawable.flag_of_russia, image(opening, R.id.category_icon));
        assertEquals(R.drawable.flag_of_saudi_arabia, image(opening, R.id.category_icon2));

        // Position 11 should show Sweden's flag on the left and Korea's on the right.
        View southKorea = row(list, 11);
        assertEquals(R.drawable.flag_of_sweden, image(southKorea, R.id.category_icon));
        assertEquals(R.drawable.flag_of_korea, image(southKorea, R.id.category_icon2));

        // The last fixture, at position 63, is between two winners not yet known, so both icons
        // must be the football drawable.
        View final_ = row(list, 63);
        assertEquals("WINNER 61 V/S WINNER 62", text(final_, R.id.teamA_teamB));
        assertEquals(R.drawable.football, image(final_, R.id.category_icon));
        assertEquals(R.drawable.football, image(final_, R.id.category_icon2));
    }

    @Test
    public void stadiumsListNineWithImagesAndTheInterstitialShows() {
        StadiumQuickView activity = start(StadiumQuickView.class);
        assertEquals("Stadium Quick View", title(activity));
        RecyclerView list = activity.findViewById(R.id.stadiumView);
        assertEquals(9, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Fisht Stadium", text(first, R.id.stadiumName));
        assertEquals("Sochi, Russia", text(first, R.id.stadiumCity));
        assertEquals(R.drawable.studium_fisht, image(first, R.id.stadiumImage));
        View last = row(list, 8);
        assertEquals("Samara Arena", text(last, R.id.stadiumName));
        assertEquals(R.drawable.stadium_samara, image(last, R.id.stadiumImage));

        // getLatestDialog returns the most recently shown dialog. The test therefore expects
        // displayInterstitial to have put one up and left it showing.
        activity.displayInterstitial();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
    }
}
