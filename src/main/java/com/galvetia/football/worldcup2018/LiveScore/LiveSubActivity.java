/*
 * Lists the matches in the live-score feed and opens a detailed score screen for the one tapped.
 * onCreate sets up the custom action bar, the views and an empty liveData. It then calls
 * loadOnGoingMatches, which reads the feed on a worker thread and hands the parsed matches back to
 * the main thread. There initOnGoingMatchesList either wires the RecyclerView to a
 * LiveSubListAdapter or, when no match was parsed, hides the list and shows comingSoonTextView. A
 * tap passes the match's id and srs to ScoreLiveActivity as the "MatchId" and "srs" extras.
 */
package com.galvetia.football.worldcup2018.LiveScore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.Helper.RecyclerItemClickListener;
import com.galvetia.football.worldcup2018.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LiveSubActivity extends AppCompatActivity {
    /**
     * The adapter and the click listener share this one list, so a row position indexes the same
     * entry in both; it is only filled on the main thread.
     */
    List<LiveScoreDataModel> liveData;
    RecyclerView.LayoutManager recyclerLayoutManager;
    RecyclerView recyclerView;
    LiveSubListAdapter recyclerViewAdapter;
    ProgressDialog pd;
    TextView comingSoonTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_sub);
        changeTitleOfActionBar("On Going Matches");
        liveData=new ArrayList<>();
        pd=new ProgressDialog(this);
        recyclerView=findViewById(R.id.on_going_matches);
        recyclerLayoutManager=new LinearLayoutManager(this);
        comingSoonTextView=findViewById(R.id.comingSoonTextView);
        // Runs last because its callback touches pd, recyclerView and comingSoonTextView, which
        // must already exist.
        loadOnGoingMatches();

    }

    /**
     * Reads the feed off the main thread while pd shows, then fills liveData on the main thread
     * and builds the list. A feed that can't be read leaves liveData empty.
     */
    private void loadOnGoingMatches() {
        pd.show();
        final String address = getString(R.string.live_score_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker fills a local list and never touches liveData; the main-thread
                // callback copies it in.
                final List<LiveScoreDataModel> matches = new ArrayList<>();
                try {
                    JSONArray feed = LiveScoreFeed.fetch(address);
                    for (int i = 0; i < feed.length(); i++) {
                        // A failure partway through keeps what was parsed before it; for example,
                        // a bad entry at index 3 leaves 3 matches.
                        matches.add(LiveScoreFeed.match(feed.getJSONObject(i)));
                    }
                } catch (IOException | JSONException e) {
                    Log.e("LiveScoreFeed", "" + e);
                }
                // Also reached after a read or parse failure, so pd is dismissed and the
                // empty-state text can show.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        liveData.addAll(matches);
                        initOnGoingMatchesList();
                    }
                });
            }
        }).start();
    }
    private void initOnGoingMatchesList() {
        if(liveData.size()!=0){
            recyclerView.setLayoutManager(recyclerLayoutManager);
            recyclerViewAdapter=new LiveSubListAdapter(liveData,this);
            recyclerView.setAdapter(recyclerViewAdapter);
            // The listener looks up liveData by position, which lines up with the adapter's rows
            // because both use the same list.
            recyclerView.addOnItemTouchListener(
                    new RecyclerItemClickListener(this, recyclerView ,new RecyclerItemClickListener.RecyclerTouchListener() {
                        @Override
                        public void onClickItem(View v, int position) {
                            Intent intent = new Intent(LiveSubActivity.this, ScoreLiveActivity.class);
                            intent.putExtra("MatchId", liveData.get(position).getMatchId());
                            intent.putExtra("srs", liveData.get(position).getSrs());
                            startActivity(intent);
                        }

                        @Override
                        public void onLongClickItem(View v, int position) {
                        }
                    })
            );
        }
        else{
            // Reached with zero matches, whether the feed was empty or could not be read.
            recyclerView.setVisibility(View.GONE);
            comingSoonTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Inflates custom_actionbar, puts the title in it and makes its back button finish the
     * activity; turning off the built-in title keeps two titles from showing.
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
}
