/*
 * Shows the live scorecard for the match whose id arrives in the "MatchId" extra, with the first
 * comma-separated part of the "srs" extra in the title. onCreate builds the lists and views and
 * then checks the active network. With a connection it calls loadScoreCard; without one it shows a
 * dialog and loads nothing. loadScoreCard reads the feed on a worker thread and fills the four
 * lists from the matching entry. It then posts initScoreCard through mHandler, which passes all
 * four lists to LiveScoreAdapter. Without extras, neither the title nor the data is set.
 */
package com.galvetia.football.worldcup2018.LiveScore;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.Adapter.LiveScoreAdapter;
import com.galvetia.football.worldcup2018.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScoreLiveActivity extends AppCompatActivity {
    String id;
    String actionBarSubtitle;

    /**
     * These four lists are written only by the worker thread and read only after its post to
     * mHandler, so the adapter is built from finished lists.
     */
    List<LiveScoreDataModel> liveData;
    List<LiveScoreDataModel> batsmanPlaying;
    List<LiveScoreDataModel> bollersBolling;
    List<ScoreCardModel> scoreCardData;

    /**
     * Static, so it is shared by every instance; each onCreate replaces it with one bound to the
     * new activity.
     */
    static RecyclerView.LayoutManager recyclerLayoutManager;

    RecyclerView recyclerView;
    LiveScoreAdapter recyclerViewAdapter;
    Handler mHandler;
    ProgressDialog pd;
    TextView type,srs;
    TextView mchdesc;
    TextView mchstate;

    ConnectivityManager cm;
    NetworkInfo activeNetwork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_live);
        liveData=new ArrayList<>();
        batsmanPlaying=new ArrayList<>();
        bollersBolling=new ArrayList<>();
        scoreCardData=new ArrayList<>();
        // Created on the main thread, so the handler is bound to the main looper and its posts run
        // there.
        mHandler=new Handler();
        pd=new ProgressDialog(this);
        recyclerView=findViewById(R.id.live_score_card);
        recyclerLayoutManager=new LinearLayoutManager(this);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            id=bundle.getString("MatchId");
            actionBarSubtitle=bundle.getString("srs");
            // For example, srs "First, Second" gives the title "Live Score\nFirst"; without a
            // comma the whole string is used.
            changeTitleOfActionBar("Live Score\n"+actionBarSubtitle.split(",")[0]);
            Log.e("Match",id);
            checkInternetConnection();
            // activeNetwork is set by checkInternetConnection just above; a null value means there
            // is no default network.
            if (activeNetwork != null && activeNetwork.isConnected()) {
                loadScoreCard();
            } else {
                showErrorDialog();
            }
        }
    }

    /**
     * Reads the feed off the main thread while pd shows, keeps the match whose id is this
     * activity's, with its batsmen, bowlers and scorecard, then builds the card through mHandler.
     */
    private void loadScoreCard() {
        pd.show();
        final String address = getString(R.string.live_score_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray feed = LiveScoreFeed.fetch(address);
                    for (int i = 0; i < feed.length(); i++) {
                        JSONObject match = feed.getJSONObject(i);
                        // Every entry is checked, so if the id appears more than once, each copy
                        // adds its data and liveData holds several items.
                        if (id.equals(match.optString("matchId"))) {
                            liveData.add(LiveScoreFeed.match(match));
                            batsmanPlaying.addAll(LiveScoreFeed.players(match, "batsmen"));
                            bollersBolling.addAll(LiveScoreFeed.players(match, "bowlers"));
                            scoreCardData.addAll(LiveScoreFeed.scoreCard(match));
                        }
                    }
                } catch (IOException | JSONException e) {
                    Log.e("LiveScoreFeed", "" + e);
                }
                // Also posted after a read or parse failure, so the dialog closes and an adapter
                // is set over whatever was collected, possibly empty lists.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        initScoreCard();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs on the main thread once loading ends; it builds a new adapter over the four lists and
     * replaces any earlier one.
     */
    private void initScoreCard() {
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerViewAdapter=new LiveScoreAdapter(this,liveData,batsmanPlaying,bollersBolling,scoreCardData);
        recyclerView.setAdapter(recyclerViewAdapter);

    }
    /**
     * The same custom bar as the match list; the back button finishes the activity, and the "\n"
     * in the title splits it onto a second line.
     */
    private void changeTitleOfActionBar(String title){
        ActionBar actionBar = getSupportActionBar();
        final View view = getLayoutInflater().inflate(R.layout.custom_actionbar,null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        TextView actionbar_title=view.findViewById(R.id.actionbar_title);
        ImageView back=view.findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionbar_title.setText(title);
        actionBar.setCustomView(view,layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }
    /**
     * Stores the result in fields instead of returning it; onCreate reads activeNetwork right
     * after this call.
     */
    void checkInternetConnection(){
        cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
    }
    /**
     * setCancelable(false) stops back presses and outside taps from closing it, so only the ok
     * button does; the screen then stays open with nothing loaded.
     */
    private void showErrorDialog(){
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.internet_check_dialog);
        dialog.setCancelable(false);
        Button ok=dialog.findViewById(R.id.ok);
        TextView error_msg=dialog.findViewById(R.id.error_msg);
        error_msg.setText("Please Check Your Internet Connection");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
