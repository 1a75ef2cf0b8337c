/*
 * Builds the home screen: a ViewPager that shows the three card texts through DemoInfiniteAdapter,
 * and six buttons that each start one screen of the app. Every button is wired the same way by
 * openOnClick, which needs only the button's id and the activity class it starts.
 */
package com.galvetia.football.worldcup2018.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galvetia.football.worldcup2018.Adapter.DemoInfiniteAdapter;
import com.galvetia.football.worldcup2018.LiveScore.LiveSubActivity;
import com.galvetia.football.worldcup2018.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: a wrapping pager of text cards and one button per screen of the app.
 */
public class MainActivity extends AppCompatActivity {
    ViewPager viewPager;
    DemoInfiniteAdapter pagerAdapter;
    /**
     * The cards are shown in this order. HomeTest expects the first string first, and the first
     * one again after the third.
     */
    ArrayList<String> cards = new ArrayList<>(Arrays.asList("FIFA World Cup 2018", "Russia, 14 June - 15 July", "32 teams, 64 matches, 11 cities"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new DemoInfiniteAdapter(this, cards, true);
        viewPager.setAdapter(pagerAdapter);
        openOnClick(R.id.matchSchedule, MatchSchedule.class);
        openOnClick(R.id.groups, Group.class);
        openOnClick(R.id.teams, Teams.class);
        openOnClick(R.id.stadiums, StadiumQuickView.class);
        openOnClick(R.id.fifaRanking, FifaRanking.class);
        openOnClick(R.id.liveScore, LiveSubActivity.class);
    }

    /**
     * screen is final so that the anonymous listener can capture it. Each click builds a new
     * explicit Intent from this activity to that class.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
