/*
 * Shows a scrolling list of stadiums from StadiumAdapter under a custom action bar, with a banner
 * ad and a preloaded full-screen ad. onCreate sets the layout, starts the banner load, wires up
 * the list through initStadium, swaps in the custom title bar and then starts the interstitial
 * load. displayInterstitial can later show that interstitial, but only once its load has
 * completed.
 */
package com.galvetia.football.worldcup2018.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galvetia.football.worldcup2018.Adapter.StadiumAdapter;
import com.galvetia.football.worldcup2018.Helper.RecyclerItemClickListener;
import com.galvetia.football.worldcup2018.R;

public class StadiumQuickView extends AppCompatActivity {

    /**
     * These list objects are assigned in onCreate and only then passed to initStadium, which reads
     * them.
     */
    RecyclerView recyclerView;
    RecyclerView.LayoutManager recyclerLayoutManager;
    StadiumAdapter stadiumAdapter;

     /* FOR BANNER AD  */
    private AdView mAdView;
    /* FOR INTERSTITIAL AD  */
    private InterstitialAd mInterstitialAd;
    /**
     * Request used for the single interstitial load started in onCreate.
     */
    AdRequest adRequestInterstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stadium_quick_view);

        /* BANNER AD */
        mAdView = findViewById(R.id.adView);
        // A plain request with no extra targeting; the banner load starts before its listener is
        // attached below.
        AdRequest imageAd = new AdRequest.Builder().build();
        mAdView.loadAd(imageAd);

        recyclerView = findViewById(R.id.stadiumView);
        recyclerLayoutManager = new LinearLayoutManager(this);

        // Must follow the two assignments above, because initStadium calls methods on recyclerView
        // and hands it recyclerLayoutManager; run earlier, both would still be null.
        initStadium();
        changeTitleOfActionBar("Stadium Quick View");


        // Makes the banner visible only when an ad arrives, so a failed load changes nothing here.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        /* INITIALISE INTERSTITIAL AD ID */
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial's ad unit id comes from string resources rather than from code.
        String fullScreenAd = getResources().getString(R.string.fullscreen_ad_id);
        mInterstitialAd.setAdUnitId(fullScreenAd);
        adRequestInterstitial = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequestInterstitial);

    }


    private void initStadium() {

        recyclerView.setLayoutManager(recyclerLayoutManager);
        stadiumAdapter = new StadiumAdapter(this);
        recyclerView.setAdapter(stadiumAdapter);


        // Both callbacks are empty, so taps and long presses on a stadium row are received but
        // cause no action.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.RecyclerTouchListener() {
            @Override
            public void onClickItem(View view, int position) {
            }

            @Override
            public void onLongClickItem(View view, int position) {

            }
        }));

    }

    /**
     * Replaces the default action bar title with the custom_actionbar layout: its text view gets
     * barTitle and its back image closes the screen through finish(). The default title is turned
     * off last, so only the custom view's text shows.
     */
    private void changeTitleOfActionBar(String barTitle) {
        ActionBar mActionBar = getSupportActionBar();
        LayoutInflater mInflater = getLayoutInflater();
        View mCustomView = mInflater.inflate(R.layout.custom_actionbar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView mTitleTextView = mCustomView.findViewById(R.id.actionbar_title);
        ImageView backButton = mCustomView.findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleTextView.setText(barTitle);
        mActionBar.setCustomView(mCustomView, layoutParams);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
    }

    /* SHOW FULL SCREEN AD IF LOADED */
    public void displayInterstitial() {
        // If the ad has not finished loading, the call does nothing and no load is retried.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
