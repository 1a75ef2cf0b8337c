/*
 * Checks that a RecyclerItemClickListener on the FIFA ranking list tells a short tap from a long
 * press. The test opens the ranking screen and adds a listener whose two callbacks write into one
 * shared list. Each entry records the callback kind, the adapter position and that row's country
 * text. It then touches two rows through ScreensTest.touch, once briefly and once past the
 * long-press timeout.
 */
package com.galvetia.football.worldcup2018;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewConfiguration;

import com.galvetia.football.worldcup2018.Activity.FifaRanking;
import com.galvetia.football.worldcup2018.Helper.RecyclerItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RowTapTest {
    @Test
    public void aTapAndALongPressReachTheirCallbacksWithTheRowAndItsPosition() {
        FifaRanking activity = ScreensTest.start(FifaRanking.class);
        RecyclerView list = activity.findViewById(R.id.fifaRanKingList);
        // The list is final so the anonymous listener can capture it, and both callbacks append to
        // it.
        final List<String> calls = new ArrayList<>();
        list.addOnItemTouchListener(new RecyclerItemClickListener(activity, list, new RecyclerItemClickListener.RecyclerTouchListener() {
            @Override
            public void onClickItem(View v, int position) {
                calls.add("tap " + position + " " + ScreensTest.text(v, R.id.countryName));
            }

            @Override
            public void onLongClickItem(View v, int position) {
                calls.add("long press " + position + " " + ScreensTest.text(v, R.id.countryName));
            }
        }));

        // A 50 ms hold is far below the long-press timeout, so only onClickItem should fire. The
        // list is still at its top after start, so child 2 is the row at adapter position 2.
        ScreensTest.touch(list, list.getChildAt(2), 50);
        assertEquals(Arrays.asList("tap 2 3. Portugal "), calls);

        // This clears the tap entry so the next assertion sees only what the long press produced.
        calls.clear();
        // Holding 100 ms past the timeout lets the long-press callback run during the hold. The
        // assertion then requires that lifting the finger adds no tap as well.
        ScreensTest.touch(list, list.getChildAt(4), ViewConfiguration.getLongPressTimeout() + 100);
        assertEquals("a long press is no tap", Arrays.asList("long press 4 5. Belgium "), calls);
    }
}
