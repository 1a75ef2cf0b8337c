/*
 * Shows the tournament's fixtures as a vertical list. onCreate hands the schedule strings and this
 * activity to MatchScheduleAdapter on a RecyclerView. It also replaces the action bar's title with
 * a custom bar that has a title and a back button, and it requests a banner ad and a full-screen
 * ad. The banner is made visible from a load callback, so its visibility depends on the ad SDK's
 * answer. The schedule is an instance field initializer, so every new instance of the activity
 * builds the array again.
 */
package com.galvetia.football.worldcup2018.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galvetia.football.worldcup2018.Adapter.MatchScheduleAdapter;
import com.galvetia.football.worldcup2018.R;

/**
 * One card per fixture of the tournament, with the same custom action bar and ads as FifaRanking.
 */
public class MatchSchedule extends AppCompatActivity {
    /**
     * Request for the full-screen ad, built in onCreate. The banner uses its own separate request.
     */
    AdRequest adRequestInterstitial;
    RecyclerView recyclerView;
    MatchScheduleAdapter matchScheduleAdapter;
    /**
     * The banner view from activity_match_schedule. It is assigned in onCreate before the listener
     * that reads it is created.
     */
    private AdView mAdView;
    /**
     * The full-screen ad. It is created and loaded in onCreate and then kept for the life of the
     * activity.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The 64 fixtures in MatchScheduleAdapter's form "date,teams,stadium,location,TEAM V/S TEAM".
     * Knockout sides not yet known are placeholders, which take the football image.
     */
    String[] schedule = {
            "14 June 2018 18:00 MSK,Russia vs Saudi Arabia,Luzhniki Stadium,Moscow,RUSSIA V/S SAUDI ARABIA",
            "15 June 2018 15:00 MSK,Egypt vs Uruguay,Ekaterinburg Arena,Ekaterinburg,EGYPT V/S URUGUAY",
            "15 June 2018 18:00 MSK,Morocco vs IR Iran,Saint Petersburg Stadium,Saint Petersburg,MOROCCO V/S IR IRAN",
            "15 June 2018 21:00 MSK,Portugal vs Spain,Fisht Stadium,Sochi,PORTUGAL V/S SPAIN",
            "16 June 2018 13:00 MSK,France vs Australia,Kazan Arena,Kazan,FRANCE V/S AUSTRALIA",
            "16 June 2018 16:00 MSK,Argentina vs Iceland,Spartak Stadium,Moscow,ARGENTINA V/S ICELAND",
            "16 June 2018 19:00 MSK,Peru vs Denmark,Mordovia Arena,Saransk,PERU V/S DENMARK",
            "16 June 2018 21:00 MSK,Croatia vs Nigeria,Kaliningrad Stadium,Kaliningrad,CROATIA V/S NIGERIA",
            "17 June 2018 15:00 MSK,Costa Rica vs Serbia,Samara Arena,Samara,COSTA RICA V/S SERBIA",
            "17 June 2018 18:00 MSK,Germany vs Mexico,Luzhniki Stadium,Moscow,GERMANY V/S MEXICO",
            "17 June 2018 21:00 MSK,Brazil vs Switzerland,Rostov Arena,Rostov-on-Don,BRAZIL V/S SWITZERLAND",
            "18 June 2018 15:00 MSK,Sweden vs Korea Republic,Nizhny Novgorod Stadium,Nizhny Novgorod,SWEDEN V/S KOREA REPUBLIC",
            "18 June 2018 18:00 MSK,Belgium vs Panama,Fisht Stadium,Sochi,BELGIUM V/S PANAMA",
            "18 June 2018 21:00 MSK,Tunisia vs England,Volgograd Arena,Volgograd,TUNISIA V/S ENGLAND",
            "19 June 2018 15:00 MSK,Colombia vs Japan,Mordovia Arena,Saransk,COLOMBIA V/S JAPAN",
            "19 June 2018 18:00 MSK,Poland vs Senegal,Spartak Stadium,Moscow,POLAND V/S SENEGAL",
            "19 June 2018 21:00 MSK,Russia vs Egypt,Saint Petersburg Stadium,Saint Petersburg,RUSSIA V/S EGYPT",
            "20 June 2018 15:00 MSK,Portugal vs Morocco,Luzhniki Stadium,Moscow,PORTUGAL V/S MOROCCO",
            "20 June 2018 18:00 MSK,Uruguay vs Saudi Arabia,Rostov Arena,Rostov-on-Don,URUGUAY V/S SAUDI ARABIA",
            "20 June 2018 21:00 MSK,IR Iran vs Spain,Kazan Arena,Kazan,IR IRAN V/S SPAIN",
            "21 June 2018 15:00 MSK,Denmark vs Australia,Samara Arena,Samara,DENMARK V/S AUSTRALIA",
            "21 June 2018 18:00 MSK,France vs Peru,Ekaterinburg Arena,Ekaterinburg,FRANCE V/S PERU",
            "21 June 2018 21:00 MSK,Argentina vs Croatia,Nizhny Novgorod Stadium,Nizhny Novgorod,ARGENTINA V/S CROATIA",
            "22 June 2018 15:00 MSK,Brazil vs Costa Rica,Saint Petersburg Stadium,Saint Petersburg,BRAZIL V/S COSTA RICA",
            "22 June 2018 18:00 MSK,Nigeria vs Iceland,Volgograd Arena,Volgograd,NIGERIA V/S ICELAND",
            "22 June 2018 21:00 MSK,Serbia vs Switzerland,Kaliningrad Stadium,Kaliningrad,SERBIA V/S SWITZERLAND",
            "23 June 2018 15:00 MSK,Belgium vs Tunisia,Spartak Stadium,Moscow,BELGIUM V/S TUNISIA",
            "23 June 2018 18:00 MSK,Korea Republic vs Mexico,Rostov Arena,Rostov-on-Don,KOREA REPUBLIC V/S MEXICO",
            "23 June 2018 21:00 MSK,Germany vs Sweden,Fisht Stadium,Sochi,GERMANY V/S SWEDEN",
            "24 June 2018 15:00 MSK,England vs Panama,Nizhny Novgorod Stadium,Nizhny Novgorod,ENGLAND V/S PANAMA",
            "24 June 2018 18:00 MSK,Japan vs Senegal,Ekaterinburg Arena,Ekaterinburg,JAPAN V/S SENEGAL",
            "24 June 2018 21:00 MSK,Poland vs Colombia,Kazan Arena,Kazan,POLAND V/S COLOMBIA",
            "25 June 2018 17:00 MSK,Uruguay vs Russia,Samara Arena,Samara,URUGUAY V/S RUSSIA",
            "25 June 2018 17:00 MSK,Saudi Arabia vs Egypt,Volgograd Arena,Volgograd,SAUDI ARABIA V/S EGYPT",
            "25 June 2018 21:00 MSK,Spain vs Morocco,Kaliningrad Stadium,Kaliningrad,SPAIN V/S MOROCCO",
            "25 June 2018 21:00 MSK,IR Iran vs Portugal,Mordovia Arena,Saransk,IR IRAN V/S PORTUGAL",
            "26 June 2018 17:00 MSK,Denmark vs France,Luzhniki Stadium,Moscow,DENMARK V/S FRANCE",
            "26 June 2018 17:00 MSK,Australia vs Peru,Fisht Stadium,Sochi,AUSTRALIA V/S PERU",
            "26 June 2018 21:00 MSK,Nigeria vs Argentina,Saint Petersburg Stadium,Saint Petersburg,NIGERIA V/S ARGENTINA",
            "26 June 2018 21:00 MSK,Iceland vs Croatia,Rostov Arena,Rostov-on-Don,ICELAND V/S CROATIA",
            "27 June 2018 17:00 MSK,Korea Republic vs Germany,Kazan Arena,Kazan,KOREA REPUBLIC V/S GERMANY",
            "27 June 2018 17:00 MSK,Mexico vs Sweden,Ekaterinburg Arena,Ekaterinburg,MEXICO V/S SWEDEN",
            "27 June 2018 21:00 MSK,Serbia vs Brazil,Spartak Stadium,Moscow,SERBIA V/S BRAZIL",
            "27 June 2018 21:00 MSK,Switzerland vs Costa Rica,Nizhny Novgorod Stadium,Nizhny Novgorod,SWITZERLAND V/S COSTA RICA",
            "28 June 2018 17:00 MSK,Japan vs Poland,Volgograd Arena,Volgograd,JAPAN V/S POLAND",
            "28 June 2018 17:00 MSK,Senegal vs Colombia,Samara Arena,Samara,SENEGAL V/S COLOMBIA",
            "28 June 2018 21:00 MSK,England vs Belgium,Kaliningrad Stadium,Kaliningrad,ENGLAND V/S BELGIUM",
            "28 June 2018 21:00 MSK,Panama vs Tunisia,Mordovia Arena,Saransk,PANAMA V/S TUNISIA",
            "30 June 2018 17:00 MSK,Winner C vs Runner-up D,Kazan Arena,Kazan,WINNER C V/S RUNNER-UP D",
            "30 June 2018 21:00 MSK,Winner A vs Runner-up B,Fisht Stadium,Sochi,WINNER A V/S RUNNER-UP B",
            "1 July 2018 17:00 MSK,Winner B vs Runner-up A,Luzhniki Stadium,Moscow,WINNER B V/S RUNNER-UP A",
            "1 July 2018 21:00 MSK,Winner D vs Runner-up C,Nizhny Novgorod Stadium,Nizhny Novgorod,WINNER D V/S RUNNER-UP C",
            "2 July 2018 17:00 MSK,Winner E vs Runner-up F,Samara Arena,Samara,WINNER E V/S RUNNER-UP F",
            "2 July 2018 21:00 MSK,Winner G vs Runner-up H,Rostov Arena,Rostov-on-Don,WINNER G V/S RUNNER-UP H",
            "3 July 2018 17:00 MSK,Winner F vs Runner-up E,Saint Petersburg Stadium,Saint Petersburg,WINNER F V/S RUNNER-UP E",
            "3 July 2018 21:00 MSK,Winner H vs Runner-up G,Spartak Stadium,Moscow,WINNER H V/S RUNNER-UP G",
            "6 July 2018 17:00 MSK,Winner 49 vs Winner 50,Nizhny Novgorod Stadium,Nizhny Novgorod,WINNER 49 V/S WINNER 50",
            "6 July 2018 21:00 MSK,Winner 53 vs Winner 54,Kazan Arena,Kazan,WINNER 53 V/S WINNER 54",
            "7 July 2018 17:00 MSK,Winner 55 vs Winner 56,Samara Arena,Samara,WINNER 55 V/S WINNER 56",
            "7 July 2018 21:00 MSK,Winner 51 vs Winner 52,Fisht Stadium,Sochi,WINNER 51 V/S WINNER 52",
            "10 July 2018 21:00 MSK,Winner 57 vs Winner 58,Saint Petersburg Stadium,Saint Petersburg,WINNER 57 V/S WINNER 58",
            "11 July 2018 21:00 MSK,Winner 59 vs Winner 60,Luzhniki Stadium,Moscow,WINNER 59 V/S WINNER 60",
            "14 July 2018 17:00 MSK,Loser 61 vs Loser 62,Saint Petersburg Stadium,Saint Petersburg,LOSER 61 V/S LOSER 62",
            "15 July 2018 18:00 MSK,Winner 61 vs Winner 62,Luzhniki Stadium,Moscow,WINNER 61 V/S WINNER 62"};

    /**
     * Runs on every creation of the activity, including a re-creation after a configuration
     * change, so every view, adapter and ad request here is built anew each time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can be looked up only after this call, because findViewById searches the hierarchy
        // that this layout inflates.
        setContentView(R.layout.activity_match_schedule);
        mAdView = findViewById(R.id.adView);
        // Asks for a banner with a default request. The view keeps whatever visibility the layout
        // gives it until onAdLoaded changes it.
        mAdView.loadAd(new AdRequest.Builder().build());
        recyclerView = findViewById(R.id.matchScheduleList);
        // A single column, top to bottom, in the array's order, which runs in kick-off order from
        // the opening match to the final.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the array itself together with this activity as its context.
        matchScheduleAdapter = new MatchScheduleAdapter(schedule, this);
        recyclerView.setAdapter(matchScheduleAdapter);
        // Puts the custom bar in place of the plain title; see changeTitleOfActionBar.
        changeTitleOfActionBar("Match Schedule");
        // Only a successful load changes visibility. After a failed load the banner stays as the
        // layout declared it.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad SDK delivers this callback on the main thread, so the view can be changed
                // directly.
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        // The ad unit id must be set before loadAd is called. Here it comes from the
        // fullscreen_ad_id string resource.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullscreen_ad_id));
        adRequestInterstitial = new AdRequest.Builder().build();
        // Loading is asynchronous: this call returns before any ad has arrived.
        mInterstitialAd.loadAd(adRequestInterstitial);
    }

    /**
     * Inflates custom_actionbar with no parent, puts the given title into actionbar_title, and
     * makes back_button call finish(), which returns to whatever started this screen. Because the
     * view was inflated without a parent, its root layout parameters are dropped. For that reason
     * it is installed with explicit parameters: full width and height, centred.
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
        // The custom view shows only once this is enabled. The default title is switched off so
        // the two titles don't appear together.
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
    }
}
