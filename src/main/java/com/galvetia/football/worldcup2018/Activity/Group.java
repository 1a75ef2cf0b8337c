/*
 * Shows eight groups of four teams in a GridView, with one cell per group string, through
 * GroupGridAdapter. Like the ranking screen, it loads a banner that is revealed on load, requests
 * a full-screen ad and installs a custom action bar titled "Groups" whose back button finishes the
 * activity.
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
import com.galvetia.football.worldcup2018.Adapter.GroupGridAdapter;
import com.galvetia.football.worldcup2018.R;

public class Group extends AppCompatActivity {
    AdRequest adRequestInterstitial;
    GridView gridView;
    GroupGridAdapter groupGridAdapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Eight entries with four comma-separated team names each. The grid shows one cell per entry,
     * so index 0 becomes the first cell.
     */
    String[] groupwise = {" Russia, Saudi Arabia, Egypt, Uruguay", " Portugal, Spain , Morocco , IR Iran", " France, Australia, Peru, Denmark", " Argentina , Iceland , Croatia, Nigeria", " Brazil , Switzerland, Costa Rica , Serbia", " Germany , Mexico , Sweden , South Korea", " Belgium , Panama , Tunisia , England", " Poland , Senegal, Colombia , Japan"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        this.mAdView = findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        this.gridView = findViewById(R.id.gridView);
        changeTitleOfActionBar("Groups");
        // The adapter is built after gridView has been found, and it takes the array itself rather
        // than a list wrapper.
        this.groupGridAdapter = new GroupGridAdapter(this, this.groupwise);
        this.gridView.setAdapter(this.groupGridAdapter);
        this.mAdView.setAdListener(new AdLoadedListener());
        this.mInterstitialAd = new InterstitialAd(this);
        // The full-screen ad uses the same fullscreen_ad_id resource as the ranking screen.
        this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullscreen_ad_id));
        this.adRequestInterstitial = new AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(this.adRequestInterstitial);
    }

    // Shows the banner only once an ad has been loaded
    class AdLoadedListener extends AdListener {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Group.this.mAdView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the default title for the inflated custom_actionbar view. It needs a theme with an
     * action bar, or getSupportActionBar returns null.
     */
    private void changeTitleOfActionBar(String title) {
        ActionBar mActionBar = getSupportActionBar();
        // With a null parent, the root's XML layout params are dropped, so explicit params are
        // supplied to setCustomView below.
        View customView = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        // The custom title fills the bar and sits centred.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((TextView) customView.findViewById(R.id.actionbar_title)).setText(title);
        customView.findViewById(R.id.back_button).setOnClickListener(new BackClickListener());
        mActionBar.setCustomView(customView, layoutParams);
        mActionBar.setDisplayShowCustomEnabled(true);
        // Turning off the built-in title keeps it from showing next to the custom one.
        mActionBar.setDisplayShowTitleEnabled(false);
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Closes this screen and returns to the activity that launched it.
            Group.this.finish();
        }
    }
}
