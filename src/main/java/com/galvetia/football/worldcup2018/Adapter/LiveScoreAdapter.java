/*
 * Binds live match rows for a RecyclerView. Each row shows one match's description, state, result
 * text, chase target and batting summary from the match list. It also shows up to two batsman and
 * two bowler lines and a scorecard table, all built from lists that every row shares.
 * onBindViewHolder fills these views, then setScoreCardData appends table rows, and the arrow
 * button opens or closes a hidden panel. Whether that panel is open is stored per adapter position
 * in expandState, so a recycled holder shows the state of the row it now binds rather than the
 * state of the row it showed before.
 */
package com.galvetia.football.worldcup2018.Adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.LiveScore.LiveScoreDataModel;
import com.galvetia.football.worldcup2018.LiveScore.ScoreCardModel;
import com.galvetia.football.worldcup2018.R;

import java.util.Collections;
import java.util.List;

public class LiveScoreAdapter extends RecyclerView.Adapter<LiveScoreAdapter.RecyclerViewHolder> {

    Context context;
    /**
     * One entry per row: its size is the item count, and it sets how many expandState entries the
     * constructor seeds.
     */
    List<LiveScoreDataModel> list = Collections.emptyList();
    /**
     * Unlike list, this list and the next two are not indexed by position, so every row shows the
     * same batsmen, bowlers and scorecard entries.
     */
    List<LiveScoreDataModel> playingBatsman = Collections.emptyList();
    List<LiveScoreDataModel> playingBowling = Collections.emptyList();
    List<ScoreCardModel> scoreCardData = Collections.emptyList();
    int mExpandedPosition = -1;
    /**
     * Maps adapter position to whether that row's panel is open; a key that was never put reads as
     * false.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();

    /**
     * The lists are stored as given, not copied, and list must be non-null because its size is
     * read here.
     */
    public LiveScoreAdapter(Context context, List<LiveScoreDataModel> list, List<LiveScoreDataModel> playingBatsman, List<LiveScoreDataModel> playingBowling, List<ScoreCardModel> scoreCardDatas) {
        this.list = list;
        this.playingBatsman = playingBatsman;
        this.playingBowling = playingBowling;
        this.context = context;
        this.scoreCardData = scoreCardDatas;
        // Seeds every position as collapsed, so each row starts with its panel hidden.
        for (int i = 0; i < list.size(); i++) {
            expandState.append(i, false);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_score_card, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Only target and battingTeamRuns are checked for null below; totalWickets and totalOvers
        // are only concatenated, so a null one appears as the text null in the summary.
        String matchDesc = list.get(position).getMchdesc();
        String matchStatus = list.get(position).getMchstate();
        String mchStatus = list.get(position).getStatus();
        String battingTeam = list.get(position).getTeamA();
        String battingTeamRuns = list.get(position).getTotalRuns();
        String totalWickets = list.get(position).getTotalWickets();
        String totalOvers = list.get(position).getTotalOvers();
        String target = list.get(position).getTarget();
        String bowlingTeam = list.get(position).getTeamB();

        holder.mchdes.setText(matchDesc);
        // matchStatus and mchStatus must be non-null, since contains is called on them directly. A
        // status containing "completed" is greyed, and the else branch gives back the colour of the
        // never coloured description.
        if (matchStatus.contains("completed")) {
            holder.mchstate.setText(matchStatus);
            holder.mchstate.setTextColor(Color.parseColor("#A9A9A9"));
        } else {
            holder.mchstate.setText(matchStatus);
            holder.mchstate.setTextColor(holder.mchdes.getTextColors());
        }

        // A result text containing "won by" gets the fixed colour; any other result takes the
        // description's colours.
        if (mchStatus.contains("won by")) {
            holder.status.setText(mchStatus);
            holder.status.setTextColor(Color.parseColor("#0000FF"));
        } else {
            holder.status.setText(mchStatus);
            holder.status.setTextColor(holder.mchdes.getTextColors());
        }
        if (target != null) {
            // target must parse as an int, or parseInt throws NumberFormatException. The figure
            // shown is one more than the parsed value, so "150" displays as ":-151" after the
            // bowling team's name.
            holder.target.setText("Target by " + bowlingTeam + " :-" + (Integer.parseInt(target) + 1));
            holder.target.setVisibility(View.VISIBLE);
        } else {
            holder.target.setVisibility(View.GONE);
        }
        // When there are no runs, the summary line is left empty.
        if (battingTeamRuns != null) {
            holder.mchScore.setText(battingTeam + ": " + battingTeamRuns + "/" + totalWickets + "(" + totalOvers + ")");
        } else {
            holder.mchScore.setText("");
        }

        // Only the first two entries are shown, in the A and B lines; the index checks skip any
        // entries after those.
        if (playingBatsman.size() != 0) {
            for (int i = 0; i < playingBatsman.size(); i++) {
                Log.e("PlayerSize", "" + playingBatsman.size());
                if (i == 0) {
                    holder.playerA.setText(playingBatsman.get(i).getBatmanName());
                    holder.runsA.setText(playingBatsman.get(i).getRun() + "(" + playingBatsman.get(i).getBalls() + ")");
                    holder.sixA.setText(playingBatsman.get(i).getSix());
                    holder.fourA.setText(playingBatsman.get(i).getFour());
                }
                if (i == 1) {
                    holder.playerB.setText(playingBatsman.get(i).getBatmanName());
                    holder.runsB.setText(playingBatsman.get(i).getRun() + "(" + playingBatsman.get(i).getBalls() + ")");
                    holder.sixB.setText(playingBatsman.get(i).getSix());
                    holder.fourB.setText(playingBatsman.get(i).getFour());

                }


            }
        } else {
            // With no batsmen the whole tableLayout is hidden. That also hides the scorecard rows,
            // because setScoreCardData adds them to the same table.
            holder.tableLayout.setVisibility(View.GONE);
        }
        // Same two-slot pattern as the batsmen: entry 0 fills the A bowler line and entry 1 fills
        // the B line.
        if (playingBowling.size() != 0) {
            for (int i = 0; i < playingBowling.size(); i++) {
                if (i == 0) {
                    holder.bollerA.setText(playingBowling.get(i).getBollerName());
                    holder.boller_oversA.setText(playingBowling.get(i).getOverBolled());
                    holder.wicketsA.setText(playingBowling.get(i).getWicketTaken());
                    holder.boller_runsA.setText(playingBowling.get(i).getRunGiven());
                }

                if (i == 1) {
                    holder.bollerB.setText(playingBowling.get(i).getBollerName());
                    holder.boller_oversB.setText(playingBowling.get(i).getOverBolled());
                    holder.wicketsB.setText(playingBowling.get(i).getWicketTaken());
                    holder.bollers_runsB.setText(playingBowling.get(i).getRunGiven());
                }
            }
        } else {
            holder.tableLayout.setVisibility(View.GONE);

        }
        // Runs on every bind, so each bind appends another full set of scorecard rows to this
        // holder's table.
        setScoreCardData(holder, position);
        // Restores the panel from the stored state instead of relying on the recycled view's last
        // visibility.
        holder.expandableLayout.setVisibility(expandState.get(position) ? View.VISIBLE : View.GONE);
        holder.arrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured during the bind, so it still
                // matches the row if items have moved since binding.
                onClickButton(holder.expandableLayout, holder.arrowButton, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each child view once, when the row layout is inflated, so every bind reuses the
     * same references.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView mchdes, mchstate, status, target;
        TextView playerA, runsA, sixA, fourA;
        TextView playerB, runsB, sixB, fourB;
        TextView bollerA, wicketsA, boller_runsA, boller_oversA;
        TextView bollerB, wicketsB, bollers_runsB, boller_oversB;
        TextView srs, type, mchScore;
        TableLayout tableLayout;
        LinearLayout expandableLayout;
        RelativeLayout arrowButton;

        public RecyclerViewHolder(View view) {
            super(view);
            mchdes = view.findViewById(R.id.MCHDES);
            mchstate = view.findViewById(R.id.MCHSTATE);
            status = view.findViewById(R.id.mch_Status);
            target = view.findViewById(R.id.mch_Target);

            playerA = view.findViewById(R.id.batmansA);
            runsA = view.findViewById(R.id.runsA);
            sixA = view.findViewById(R.id.sixA);
            fourA = view.findViewById(R.id.fourA);

            playerB = view.findViewById(R.id.batmansB);
            runsB = view.findViewById(R.id.runsB);
            sixB = view.findViewById(R.id.sixB);
            fourB = view.findViewById(R.id.fourB);

            mchScore = view.findViewById(R.id.mch_Summary);
            bollerA = view.findViewById(R.id.bollerA);
            wicketsA = view.findViewById(R.id.wicketsA);
            boller_runsA = view.findViewById(R.id.boller_RunsA);
            boller_oversA = view.findViewById(R.id.over_A);

            bollerB = view.findViewById(R.id.bollerB);
            wicketsB = view.findViewById(R.id.wicketsB);
            bollers_runsB = view.findViewById(R.id.boller_RunsB);
            boller_oversB = view.findViewById(R.id.over_B);
            tableLayout = view.findViewById(R.id.tableLayout);
            expandableLayout = view.findViewById(R.id.expandableLayout);
            arrowButton = view.findViewById(R.id.arrow_button);


        }
    }

    /**
     * Decides from the panel's current visibility, not from expandState, then stores the new state
     * under position i so a later bind restores it. The arrow turns from 0 to 180 degrees on
     * opening and back on closing.
     */
    private void onClickButton(final LinearLayout expandsLayout, final RelativeLayout rel, final int i) {

        // Collapse the layout if it is visible, otherwise expand it
        if (expandsLayout.getVisibility() == View.VISIBLE) {
            createRotateAnimator(rel, 180f, 0f).start();
            expandsLayout.setVisibility(View.GONE);
            expandState.put(i, false);
        } else {
            createRotateAnimator(rel, 0f, 180f).start();
            expandsLayout.setVisibility(View.VISIBLE);
            expandState.put(i, true);
        }
    }

    private ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        // Runs for 300 ms at a constant rate. The animator is returned unstarted, and callers
        // start it.
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Each scorecard entry becomes one TableRow with six cells in the order name, status, run,
     * ball, four, six. Row content does not depend on position; position only sets where the rows
     * are inserted.
     */
    private void setScoreCardData(RecyclerViewHolder holder, int position) {
        TextView name, status, run, ball, four, six;
        TableLayout tableLayout = holder.tableLayout;
        // With an empty scorecard list, no rows are added.
        for (int j = 0; j < scoreCardData.size(); j++) {
            Log.e("ScoreCardListSize", "" + scoreCardData.size());
            TableRow tableRow = new TableRow(context);
            tableRow.setLayoutParams(new TableRow.LayoutParams(-1));
            name = new TextView(context);
            status = new TextView(context);
            run = new TextView(context);
            ball = new TextView(context);
            four = new TextView(context);
            six = new TextView(context);
            name.setText(scoreCardData.get(j).getpName());
            status.setText(scoreCardData.get(j).getStatus());
            run.setText(scoreCardData.get(j).getpRun());
            ball.setText(scoreCardData.get(j).getpBall());
            four.setText(scoreCardData.get(j).getpFour());
            six.setText(scoreCardData.get(j).getpSix());
            Log.e("Name", "" + scoreCardData.get(j).getbName());
            Log.e("Status", "" + scoreCardData.get(j).getStatus());
            Log.e("Run", "" + scoreCardData.get(j).getpRun());
            Log.e("Ball", "" + scoreCardData.get(j).getpBall());
            Log.e("Four", "" + scoreCardData.get(j).getpFour());
            Log.e("Six", "" + scoreCardData.get(j).getpSix());

            tableRow.addView(name);
            tableRow.addView(status);
            tableRow.addView(run);
            tableRow.addView(ball);
            tableRow.addView(four);
            tableRow.addView(six);
            // The rows go in one after another from index position, so the entries keep their
            // order. position must not exceed the table's current child count, or addView throws.
            tableLayout.addView(tableRow, position + j);
        }
    }
}
