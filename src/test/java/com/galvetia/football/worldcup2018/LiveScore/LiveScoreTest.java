/*
 * Exercises the two live-score screens under Robolectric, both against a local HTTP server that
 * FeedServer starts on the stub feed.json and against no server at all. Tests that need the feed
 * call serveFeed first. stopFeed shuts the server down after each test, and waitForLoad blocks
 * until a screen's progress dialog pd closes. One test drives LiveScoreAdapter directly with
 * models that LiveScoreFeed.match parses from the same stub. Two others cut off the network or
 * leave out the intent extras to check the fallbacks.
 */
package com.galvetia.football.worldcup2018.LiveScore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.Adapter.LiveScoreAdapter;
import com.galvetia.football.worldcup2018.R;
import com.galvetia.football.worldcup2018.ScreensTest;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import livescore.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {
    /**
     * Null in tests that run without the server; set only by serveFeed.
     */
    private HttpServer feed;

    @After
    public void stopFeed() {
        if (feed != null) {
            // A delay of zero stops the server at once, without waiting for exchanges that are
            // still in progress.
            feed.stop(0);
        }
    }

    private void serveFeed() throws IOException {
        // The path is relative to the working directory the tests run in.
        feed = FeedServer.start(Paths.get("stubs/livescore/feed.json"));
    }

    /** Idles the main looper until the screen's background load has ended and pd is gone. */
    private static void waitForLoad(ProgressDialog pd) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds in all. The loop ends early as soon as
        // pd is dismissed.
        for (int i = 0; i < 250 && pd.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Fails the test if the load is still running when the time is up.
        assertFalse(pd.isShowing());
    }

    private static ScoreLiveActivity liveScore(String matchId, String srs) throws InterruptedException {
        // MatchId and srs are the extras that the first test sees LiveSubActivity put on its
        // intent when a row is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreLiveActivity.class)
                .putExtra("MatchId", matchId).putExtra("srs", srs);
        ScoreLiveActivity activity = Robolectric.buildActivity(ScoreLiveActivity.class, intent).setup().get();
        waitForLoad(activity.pd);
        return activity;
    }

    @Test
    public void onGoingMatchesListsTheFeedAndATapOpensThatMatch() throws Exception {
        serveFeed();
        LiveSubActivity activity = Robolectric.buildActivity(LiveSubActivity.class).setup().get();
        waitForLoad(activity.pd);
        // From here on, the expected strings come from the values in the stub feed.
        assertEquals("On Going Matches", ScreensTest.title(activity));
        assertEquals(View.GONE, activity.comingSoonTextView.getVisibility());
        RecyclerView list = activity.findViewById(R.id.on_going_matches);
        View inPlay = ScreensTest.row(list, 0);
        assertEquals("Moscow XI vs World XI", ScreensTest.text(inPlay, R.id.teams));
        assertEquals("WXI : 112/3(15.0)", ScreensTest.text(inPlay, R.id.score));
        View completed = ScreensTest.row(list, 1);
        assertEquals("no side batting: the status", "Sochi XI won by 5 wickets", ScreensTest.text(completed, R.id.score));

        // Touches the second row. The screen it opens must receive that row's own match id and
        // srs.
        ScreensTest.touch(list, completed, 50);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreLiveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("MatchId"));
        assertEquals("World XI Series, Kazan", opened.getStringExtra("srs"));
    }

    @Test
    public void onGoingMatchesSaysComingSoonWhenTheFeedCantBeReached() throws Exception {
        // serveFeed is not called here, so the feed request finds no server and the load fails.
        LiveSubActivity activity = Robolectric.buildActivity(LiveSubActivity.class).setup().get();
        waitForLoad(activity.pd);
        assertEquals(View.GONE, activity.findViewById(R.id.on_going_matches).getVisibility());
        assertEquals(View.VISIBLE, activity.comingSoonTextView.getVisibility());
        assertEquals("Live scores are coming soon", activity.comingSoonTextView.getText().toString());
    }

    @Test
    public void liveScoreShowsTheMatchInPlayAndItsArrowTogglesTheDetails() throws Exception {
        serveFeed();
        ScoreLiveActivity activity = liveScore("1", "World XI Series, Moscow");
        // The expected title keeps only the part of srs before its comma: "World XI Series,
        // Moscow" becomes "World XI Series".
        assertEquals("Live Score\nWorld XI Series", ScreensTest.title(activity));
        RecyclerView list = activity.findViewById(R.id.live_score_card);
        // Only the match with id 1 gets a card, although the feed holds more than one match.
        assertEquals(1, list.getAdapter().getItemCount());
        View card = ScreensTest.row(list, 0);
        assertEquals("Moscow XI vs World XI", ScreensTest.text(card, R.id.MCHDES));
        assertEquals("inprogress", ScreensTest.text(card, R.id.MCHSTATE));
        assertEquals("Target by MXI :-151", ScreensTest.text(card, R.id.mch_Target));
        assertEquals("WXI: 112/3(15.0)", ScreensTest.text(card, R.id.mch_Summary));
        assertEquals("A. Smith", ScreensTest.text(card, R.id.batmansA));
        assertEquals("45(32)", ScreensTest.text(card, R.id.runsA));
        assertEquals("B. Jones", ScreensTest.text(card, R.id.batmansB));
        assertEquals("1", ScreensTest.text(card, R.id.sixB));
        assertEquals("C. Ivanov", ScreensTest.text(card, R.id.bollerA));
        assertEquals("D. Petrov", ScreensTest.text(card, R.id.bollerB));
        assertEquals("25", ScreensTest.text(card, R.id.boller_RunsB));
        TableLayout table = card.findViewById(R.id.tableLayout);
        assertEquals(View.VISIBLE, table.getVisibility());
        String[] scoreCard = {"E. Brown", "F. Green", "G. White"};
        // Score-card rows are checked in feed order, by the first cell of each TableRow.
        for (int i = 0; i < scoreCard.length; i++) {
            assertEquals(scoreCard[i], ((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText().toString());
        }

        // The details start collapsed, and each click on the arrow flips them.
        View details = card.findViewById(R.id.expandableLayout);
        assertEquals(View.GONE, details.getVisibility());
        card.findViewById(R.id.arrow_button).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        card.findViewById(R.id.arrow_button).performClick();
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void liveScoreGreysACompletedMatchAndHidesItsTargetAndTable() throws Exception {
        serveFeed();
        ScoreLiveActivity activity = liveScore("2", "World XI Series, Kazan");
        View card = ScreensTest.row((RecyclerView) activity.findViewById(R.id.live_score_card), 0);
        // Text colours are compared as ARGB ints, so full opacity is part of each expected value.
        assertEquals(0xFFA9A9A9, ((TextView) card.findViewById(R.id.MCHSTATE)).getCurrentTextColor());
        assertEquals("Sochi XI won by 5 wickets", ScreensTest.text(card, R.id.mch_Status));
        assertEquals(0xFF0000FF, ((TextView) card.findViewById(R.id.mch_Status)).getCurrentTextColor());
        assertEquals(View.GONE, card.findViewById(R.id.mch_Target).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tableLayout).getVisibility());
    }

    @Test
    public void aRecycledCardShowsOnlyTheMatchItIsBoundTo() throws Exception {
        // Reads the stub straight from disk. No server is needed because the adapter is built from
        // models parsed here.
        JSONArray feed = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/livescore/feed.json")), "UTF-8"));
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView.Adapter adapter = new LiveScoreAdapter(context,
                Arrays.asList(LiveScoreFeed.match(feed.getJSONObject(0)), LiveScoreFeed.match(feed.getJSONObject(1))),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        // One holder is bound to different matches, as RecyclerView does when it recycles a row.
        // Each bind must reset whatever the previous bind set.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals("the completed match has no runs", "", ScreensTest.text(holder.itemView, R.id.mch_Summary));
        adapter.bindViewHolder(holder, 0);
        // Binding the in-play match again must show its target, which the completed match had
        // hidden.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.mch_Target).getVisibility());
        assertEquals("Target by MXI :-151", ScreensTest.text(holder.itemView, R.id.mch_Target));
    }

    @Test
    public void liveScoreWithoutNetworkShowsTheDialogThatOkCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreLiveActivity.class)
                .putExtra("MatchId", "1").putExtra("srs", "Final, Moscow");
        ActivityController<ScoreLiveActivity> controller = Robolectric.buildActivity(ScoreLiveActivity.class, intent);
        // The connectivity shadow is changed before setup so that onCreate already sees no active
        // network.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ScoreLiveActivity activity = controller.setup().get();
        assertEquals("Live Score\nFinal", ScreensTest.title(activity));
        // Without a network the screen never starts loading, so pd is not showing.
        assertFalse("no feed is read", activity.pd.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Check Your Internet Connection", ScreensTest.text(dialog.getWindow().getDecorView(), R.id.error_msg));
        // Clicking the dialog's ok button must dismiss it.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liveScoreWithoutExtrasKeepsTheDefaultTitle() {
        // Built with no intent, so the screen receives neither MatchId nor srs.
        ScoreLiveActivity activity = Robolectric.buildActivity(ScoreLiveActivity.class).setup().get();
        // No custom view is installed, so the action bar keeps its default title.
        assertNull(activity.getSupportActionBar().getCustomView());
        assertEquals("World Cup 2018", activity.getSupportActionBar().getTitle().toString());
    }
}
