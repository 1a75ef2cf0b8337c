/*
 * Shows the 32 team names in a GridView through GridViewAdapter. onCreate follows the same order
 * of steps as MatchSchedule: banner request, adapter, custom action bar, banner listener, then a
 * preloaded full-screen ad.
 */
package com.galvetia.football.worldcup2018.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galvetia.football.worldcup2018.Adapter.GridViewAdapter;
import com.galvetia.football.worldcup2018.R;

/**
 * Grid of the 32 teams, each with its flag, with the same custom action bar and ads as Group.
 */
public class Teams extends AppCompatActivity {
    AdRequest adRequestInterstitial;
    GridView gridView;
    /**
     * Built in onCreate from this activity and the teams array.
     */
    GridViewAdapter gridViewAdapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * In the order of GridViewAdapter's own teams array, which its flags follow.
     */
    String[] teams = {"Argentina", "Australia", "Belgium", "Brazil", "Colombia", "Costa Rica", "Croatia", "Denmark", "Egypt", "England", "France", "Germany", "Iceland", "Iran", "Japan", "South Korea", "Mexico", "Morocco", "Nigeria", "Panama", "Peru", "Poland", "Portugal", "Russia", "Saudi Arabia", "Senegal", "Serbia", "Spain", "Sweden", "Switzerland", "Tunisia", "Uruguay"};

    /**
     * Runs on every creation of the activity, so the grid, adapter and ads are all rebuilt each
     * time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams);
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        gridView = findViewById(R.id.gridView);
        // The names are alphabetical, with South Korea sorted as Korea. Some are spelled
        // differently from the fixture strings in MatchSchedule, for example "Iran" against "IR
        // Iran".
        gridViewAdapter = new GridViewAdapter(this, teams);
        gridView.setAdapter(gridViewAdapter);
        changeTitleOfActionBar("Teams");
        // The banner becomes visible only once an ad has loaded. After a failed load it keeps the
        // layout's visibility.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        // The ad unit id is set before loadAd, as the ad SDK requires.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullscreen_ad_id));
        adRequestInterstitial = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestInterstitial);
    }

    /**
     * Works as in MatchSchedule: inflates custom_actionbar with no parent, sets the title, makes
     * back_button call finish(), and installs the view centred at full size with the default title
     * hidden.
     */
    private void changeTitleOfActionBar(String title) {
        ActionBar mActionBar = getSupportActionBar();
        View customView = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((TextView) customView.findViewById(R.id.actionbar_title)).setText(title);
        customView.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mActionBar.setCustomView(customView, layoutParams);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
    }
}
