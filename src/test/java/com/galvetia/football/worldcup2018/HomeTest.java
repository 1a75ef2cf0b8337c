/*
 * Checks the home screen under Robolectric: every button's label, the screen each button starts,
 * and that the card pager wraps past its last card.
 */
package com.galvetia.football.worldcup2018;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.Activity.FifaRanking;
import com.galvetia.football.worldcup2018.Activity.Group;
import com.galvetia.football.worldcup2018.Activity.MainActivity;
import com.galvetia.football.worldcup2018.Activity.MatchSchedule;
import com.galvetia.football.worldcup2018.Activity.StadiumQuickView;
import com.galvetia.football.worldcup2018.Activity.Teams;
import com.galvetia.football.worldcup2018.LiveScore.LiveSubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity home = ScreensTest.start(MainActivity.class);
        // Three parallel arrays: index i holds a button id, its expected label and the activity it
        // must start.
        int[] buttons = {R.id.matchSchedule, R.id.groups, R.id.teams, R.id.stadiums, R.id.fifaRanking, R.id.liveScore};
        String[] labels = {"Match Schedule", "Groups", "Teams", "Stadiums", "FIFA Ranking", "Live Score"};
        Class<?>[] screens = {MatchSchedule.class, Group.class, Teams.class, StadiumQuickView.class, FifaRanking.class, LiveSubActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = home.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // activity its own click started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void thePagerWrapsFromTheLastCardToTheFirst() {
        MainActivity home = ScreensTest.start(MainActivity.class);
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals("FIFA World Cup 2018", shownCard(pager));
        pager.setCurrentItem(2, false);
        assertEquals("32 teams, 64 matches, 11 cities", shownCard(pager));
        // Position 3 is one past the three cards. The pager keeps that position and shows the
        // first card again, so positions are not limited to the number of cards.
        pager.setCurrentItem(3, false);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("FIFA World Cup 2018", shownCard(pager));
    }

    /** The text of the page that the pager has scrolled to. */
    private static String shownCard(ViewPager pager) {
        // Runs pending main-thread work so that page positions match the scroll.
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge sits at the scroll offset is the one in view. If no page
            // lines up, the result is null.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page).getText().toString();
            }
        }
        return null;
    }
}
