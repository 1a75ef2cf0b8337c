/*
 * Binds each LiveScoreDataModel to a custom_layout_live_score row. The top line shows getMchdesc.
 * The score line shows either a figure built from team A, runs, wickets and overs or, when
 * getTeamA is null, the match status. The list is kept by reference, so rows read the caller's
 * list directly; LiveSubActivity passes its liveData.
 */
package com.galvetia.football.worldcup2018.LiveScore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.R;

import java.util.Collections;
import java.util.List;

public class LiveSubListAdapter extends RecyclerView.Adapter<LiveSubListAdapter.RecyclerViewHolder>{
    List<LiveScoreDataModel> list = Collections.emptyList();
    Context mContext;

    public LiveSubListAdapter(List<LiveScoreDataModel> list, Context c) {
        this.list = list;
        this.mContext = c;
    }
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_layout_live_score, viewGroup, false);
        return new RecyclerViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {

        final String teamABatting = list.get(i).getTeamA();
        final String score = list.get(i).getTotalRuns();
        final String wickets = list.get(i).getTotalWickets();
        final String overs = list.get(i).getTotalOvers();

        Log.e("Batting","" +teamABatting);
        Log.e("Score","" +score);
        Log.e("wiket","" +wickets);
        Log.e("overs","" +overs);

        recyclerViewHolder.team.setText(""+list.get(i).getMchdesc());
        Log.e("Length",""+list.size());
        Log.e("Teams",list.get(i).getMchdesc());
        // A non-null team A picks the score figure: team "A", runs "120", wickets "3" and overs
        // "15.2" give "A : 120/3(15.2)".
        if(teamABatting != null){
            recyclerViewHolder.score.setText(teamABatting+" : "+score+"/"+wickets+"("+overs+")");
        }
        else {
            // With no team A the row falls back to the status text instead of a score.
            recyclerViewHolder.score.setText(list.get(i).getStatus());
        }

    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Caches the two TextViews once per row view, so binding does not repeat findViewById.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView team,score, mchdes;
        public RecyclerViewHolder(View view) {
            super(view);
            team = view.findViewById(R.id.teams);
            score = view.findViewById(R.id.score);
        }
    }
}
