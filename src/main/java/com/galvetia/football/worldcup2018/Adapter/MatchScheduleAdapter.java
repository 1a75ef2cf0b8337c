/*
 * Shows the match schedule, where each array entry is one comma-separated record that
 * onBindViewHolder splits into date and time, a team line, stadium, location and a fixture field.
 * The fixture is split on "V/S", and each side is matched by substring against a fixed list of
 * upper-case country names to choose a flag image. A side that matches no name falls back to a
 * generic football image. The other fields go straight into text views, with the team line
 * upper-cased and the fixture text given a fixed colour.
 */
package com.galvetia.football.worldcup2018.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.R;

public class MatchScheduleAdapter extends RecyclerView.Adapter<MatchScheduleAdapter.RecyclerViewHolder> {

    /**
     * Each element is one row, and the array length is the item count. The constructor replaces
     * this empty default, so a null argument would fail in getItemCount.
     */
    String[] schedule = new String[0];
    Context context;

    public MatchScheduleAdapter(String[] schedule, Context context) {
        // The array reference is kept, not copied, so later changes the caller makes to its
        // elements are read on the next bind.
        this.schedule = schedule;
        this.context = context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.matchschedule_layout, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Fields are split at every comma, so a comma inside a field shifts all later fields. At
        // least five fields are needed, or reading index 4 throws ArrayIndexOutOfBoundsException.
        String[] rowscheduletext = schedule[position].split(",");
        // The split is on the literal text "V/S" and is case sensitive, so "BRAZIL V/S SPAIN"
        // gives "BRAZIL " and " SPAIN". String.split drops trailing empty pieces, so a field with
        // no "V/S", or nothing after it, yields one element, and reading bothTeamScore[1] then
        // throws.
        String[] bothTeamScore = rowscheduletext[4].split("V/S");
        // The checks run in the order listed and the first name found anywhere in the side wins.
        // Matching is case sensitive, so "Brazil" finds no flag and gets the football image.
        if (bothTeamScore[0].contains("ARGENTINA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_argentina);
        } else if (bothTeamScore[0].contains("AUSTRALIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_australia);
        } else if (bothTeamScore[0].contains("BELGIUM")) {
            holder.teamA.setImageResource(R.drawable.flag_of_belgium);
        } else if (bothTeamScore[0].contains("BRAZIL")) {
            holder.teamA.setImageResource(R.drawable.flag_of_brazil);
        } else if (bothTeamScore[0].contains("COLOMBIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_colombia);
        } else if (bothTeamScore[0].contains("COSTA RICA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_costa_rica);
        } else if (bothTeamScore[0].contains("CROATIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_croatia);
        } else if (bothTeamScore[0].contains("DENMARK")) {
            holder.teamA.setImageResource(R.drawable.flag_of_denmark);
        } else if (bothTeamScore[0].contains("EGYPT")) {
            holder.teamA.setImageResource(R.drawable.flag_of_egypt);
        } else if (bothTeamScore[0].contains("ENGLAND")) {
            holder.teamA.setImageResource(R.drawable.flag_of_england);
        } else if (bothTeamScore[0].contains("FRANCE")) {
            holder.teamA.setImageResource(R.drawable.flag_of_france);
        } else if (bothTeamScore[0].contains("GERMANY")) {
            holder.teamA.setImageResource(R.drawable.flag_of_germany);
        } else if (bothTeamScore[0].contains("ICELAND")) {
            holder.teamA.setImageResource(R.drawable.flag_of_iceland);
        } else if (bothTeamScore[0].contains("IR IRAN")) {
            holder.teamA.setImageResource(R.drawable.flag_of_iran);
        } else if (bothTeamScore[0].contains("JAPAN")) {
            holder.teamA.setImageResource(R.drawable.flag_of_japan);
        } else if (bothTeamScore[0].contains("KOREA REPUBLIC")) {
            holder.teamA.setImageResource(R.drawable.flag_of_korea);
        } else if (bothTeamScore[0].contains("MEXICO")) {
            holder.teamA.setImageResource(R.drawable.flag_of_mexico);
        } else if (bothTeamScore[0].contains("MOROCCO")) {
            holder.teamA.setImageResource(R.drawable.flag_of_morocco);
        } else if (bothTeamScore[0].contains("NIGERIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_nigeria);
        } else if (bothTeamScore[0].contains("PANAMA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_panama);
        } else if (bothTeamScore[0].contains("PERU")) {
            holder.teamA.setImageResource(R.drawable.flag_of_peru);
        } else if (bothTeamScore[0].contains("POLAND")) {
            holder.teamA.setImageResource(R.drawable.flag_of_poland);
        } else if (bothTeamScore[0].contains("PORTUGAL")) {
            holder.teamA.setImageResource(R.drawable.flag_of_portugal);
        } else if (bothTeamScore[0].contains("RUSSIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_russia);
        } else if (bothTeamScore[0].contains("SAUDI ARABIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_saudi_arabia);
        } else if (bothTeamScore[0].contains("SENEGAL")) {
            holder.teamA.setImageResource(R.drawable.flag_of_senegal);
        } else if (bothTeamScore[0].contains("SERBIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_serbia);
        } else if (bothTeamScore[0].contains("SPAIN")) {
            holder.teamA.setImageResource(R.drawable.flag_of_spain);
        } else if (bothTeamScore[0].contains("SWEDEN")) {
            holder.teamA.setImageResource(R.drawable.flag_of_sweden);
        } else if (bothTeamScore[0].contains("SWITZERLAND")) {
            holder.teamA.setImageResource(R.drawable.flag_of_switzerland);
        } else if (bothTeamScore[0].contains("TUNISIA")) {
            holder.teamA.setImageResource(R.drawable.flag_of_tunisia);
        } else if (bothTeamScore[0].contains("URUGUAY")) {
            holder.teamA.setImageResource(R.drawable.flag_of_uruguay);
        } else {
            holder.teamA.setImageResource(R.drawable.football);
        }

        // The same name table as for teamA, applied to the second side; both chains must be
        // changed together when a country is added.
        if (bothTeamScore[1].contains("ARGENTINA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_argentina);
        } else if (bothTeamScore[1].contains("AUSTRALIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_australia);
        } else if (bothTeamScore[1].contains("BELGIUM")) {
            holder.teamB.setImageResource(R.drawable.flag_of_belgium);
        } else if (bothTeamScore[1].contains("BRAZIL")) {
            holder.teamB.setImageResource(R.drawable.flag_of_brazil);
        } else if (bothTeamScore[1].contains("COLOMBIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_colombia);
        } else if (bothTeamScore[1].contains("COSTA RICA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_costa_rica);
        } else if (bothTeamScore[1].contains("CROATIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_croatia);
        } else if (bothTeamScore[1].contains("DENMARK")) {
            holder.teamB.setImageResource(R.drawable.flag_of_denmark);
        } else if (bothTeamScore[1].contains("EGYPT")) {
            holder.teamB.setImageResource(R.drawable.flag_of_egypt);
        } else if (bothTeamScore[1].contains("ENGLAND")) {
            holder.teamB.setImageResource(R.drawable.flag_of_england);
        } else if (bothTeamScore[1].contains("FRANCE")) {
            holder.teamB.setImageResource(R.drawable.flag_of_france);
        } else if (bothTeamScore[1].contains("GERMANY")) {
            holder.teamB.setImageResource(R.drawable.flag_of_germany);
        } else if (bothTeamScore[1].contains("ICELAND")) {
            holder.teamB.setImageResource(R.drawable.flag_of_iceland);
        } else if (bothTeamScore[1].contains("IR IRAN")) {
            holder.teamB.setImageResource(R.drawable.flag_of_iran);
        } else if (bothTeamScore[1].contains("JAPAN")) {
            holder.teamB.setImageResource(R.drawable.flag_of_japan);
        } else if (bothTeamScore[1].contains("KOREA REPUBLIC")) {
            holder.teamB.setImageResource(R.drawable.flag_of_korea);
        } else if (bothTeamScore[1].contains("MEXICO")) {
            holder.teamB.setImageResource(R.drawable.flag_of_mexico);
        } else if (bothTeamScore[1].contains("MOROCCO")) {
            holder.teamB.setImageResource(R.drawable.flag_of_morocco);
        } else if (bothTeamScore[1].contains("NIGERIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_nigeria);
        } else if (bothTeamScore[1].contains("PANAMA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_panama);
        } else if (bothTeamScore[1].contains("PERU")) {
            holder.teamB.setImageResource(R.drawable.flag_of_peru);
        } else if (bothTeamScore[1].contains("POLAND")) {
            holder.teamB.setImageResource(R.drawable.flag_of_poland);
        } else if (bothTeamScore[1].contains("PORTUGAL")) {
            holder.teamB.setImageResource(R.drawable.flag_of_portugal);
        } else if (bothTeamScore[1].contains("RUSSIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_russia);
        } else if (bothTeamScore[1].contains("SAUDI ARABIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_saudi_arabia);
        } else if (bothTeamScore[1].contains("SENEGAL")) {
            holder.teamB.setImageResource(R.drawable.flag_of_senegal);
        } else if (bothTeamScore[1].contains("SERBIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_serbia);
        } else if (bothTeamScore[1].contains("SPAIN")) {
            holder.teamB.setImageResource(R.drawable.flag_of_spain);
        } else if (bothTeamScore[1].contains("SWEDEN")) {
            holder.teamB.setImageResource(R.drawable.flag_of_sweden);
        } else if (bothTeamScore[1].contains("SWITZERLAND")) {
            holder.teamB.setImageResource(R.drawable.flag_of_switzerland);
        } else if (bothTeamScore[1].contains("TUNISIA")) {
            holder.teamB.setImageResource(R.drawable.flag_of_tunisia);
        } else if (bothTeamScore[1].contains("URUGUAY")) {
            holder.teamB.setImageResource(R.drawable.flag_of_uruguay);
        } else {
            holder.teamB.setImageResource(R.drawable.football);
        }
        // Fields 0 to 3 are shown as given, except that the team line is upper-cased using the
        // default locale.
        holder.dateTime.setText(rowscheduletext[0]);
        holder.team.setText(rowscheduletext[1].toUpperCase());
        holder.stadium.setText(rowscheduletext[2]);
        holder.location.setText(rowscheduletext[3]);
        // The full fixture text, including its "V/S" separator, is shown as is; only the flag
        // choice used the split parts.
        holder.teamA_teamB.setText(rowscheduletext[4]);
        holder.teamA_teamB.setTextColor(Color.parseColor("#2555c7"));
        // Cleared on every bind, so a recycled view never keeps text from an earlier row.
        holder.indian_time.setText("");
    }


    @Override
    public int getItemCount() {
        // Each array element becomes exactly one row.
        return schedule.length;
    }

    /**
     * Holds the row's six text views and two flag images, looked up once when the layout is
     * inflated. category_icon is the first side's flag and category_icon2 is the second side's.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView dateTime, team, stadium, location, teamA_teamB, indian_time;
        ImageView teamA, teamB;

        public RecyclerViewHolder(View view) {
            super(view);
            dateTime = view.findViewById(R.id.date_and_Time);
            team = view.findViewById(R.id.both_team_Name);
            stadium = view.findViewById(R.id.stadium);
            location = view.findViewById(R.id.location);
            teamA_teamB = view.findViewById(R.id.teamA_teamB);
            indian_time = view.findViewById(R.id.indianTime);
            teamA = view.findViewById(R.id.category_icon);
            teamB = view.findViewById(R.id.category_icon2);
        }
    }
}
