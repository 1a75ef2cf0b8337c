/*
 * Fills a grid with one card per group, where each entry of groupTeam is a comma-separated list of
 * four team names. getView splits the entry to fill the four name labels. It picks the four flags
 * by matching the whole entry against eight fixed team strings, and labels the card by position as
 * Group A to H. Name order and flag order only agree when each entry lists its teams in the same
 * order as its matching string.
 */
package com.galvetia.football.worldcup2018.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.R;

public class GroupGridAdapter extends BaseAdapter {
    Context context;
    String[] groupTeam;
    public GroupGridAdapter(Context mContext, String[] groupTeam) {
        this.context = mContext;
        this.groupTeam = groupTeam;
    }

    @Override
    public int getCount() {
        // One card per group string, so the caller's array length sets how many cards appear.
        return groupTeam.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the group string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Views are looked up fresh on each call and convertView is ignored, so every card is
        // inflated anew.
        final ViewHolder holder = new ViewHolder();
        View rowView;

        rowView = LayoutInflater.from(context).inflate(R.layout.group_grid_item,null);
        holder.groupName = rowView.findViewById(R.id.group_Name);
        holder.teamA = rowView.findViewById(R.id.teamA);
        holder.teamAFlag = rowView.findViewById(R.id.teamA_flag);
        holder.teamB = rowView.findViewById(R.id.teamB);
        holder.teamBFlag = rowView.findViewById(R.id.teamB_flag);
        holder.teamC = rowView.findViewById(R.id.teamC);
        holder.teamCFlag = rowView.findViewById(R.id.teamC_flag);
        holder.teamD = rowView.findViewById(R.id.teamD);
        holder.teamDFlag = rowView.findViewById(R.id.teamD_flag);

        // split keeps surrounding spaces, so "Portugal, Spain , Morocco , IR Iran" yields
        // "Portugal", " Spain ", " Morocco " and " IR Iran", which are shown as they are; an entry
        // that splits into fewer than four parts makes the teamSet indexing throw
        // ArrayIndexOutOfBoundsException.
        String[] teamSet = groupTeam[position].split(",");
        holder.teamA.setText(teamSet[0]);
        holder.teamB.setText(teamSet[1]);
        holder.teamC.setText(teamSet[2]);
        holder.teamD.setText(teamSet[3]);

        // Matching is an exact substring test, spaces included, so an entry must contain one of
        // these eight strings character for character. For example, "Russia, Saudi Arabia, Egypt,
        // Uruguay" sets the Russia, Saudi Arabia, Egypt and Uruguay flags, while any other spacing
        // falls through and leaves the layout's default images.
        if (groupTeam[position].contains("Russia, Saudi Arabia, Egypt, Uruguay")){
            holder.teamAFlag.setImageResource(R.drawable.flag_of_russia);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_saudi_arabia);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_egypt  );
            holder.teamDFlag.setImageResource(R.drawable.flag_of_uruguay);
        }else if (groupTeam[position].contains("Portugal, Spain , Morocco , IR Iran")){
            holder.teamAFlag.setImageResource(R.drawable.flag_of_portugal);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_spain);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_morocco  );
            holder.teamDFlag.setImageResource(R.drawable.flag_of_iran);

        }else if (groupTeam[position].contains("France, Australia, Peru, Denmark")) {
            holder.teamAFlag.setImageResource(R.drawable.flag_of_france);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_australia);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_peru );
            holder.teamDFlag.setImageResource(R.drawable.flag_of_denmark);
        }else if (groupTeam[position].contains("Argentina , Iceland , Croatia, Nigeria")){
            holder.teamAFlag.setImageResource(R.drawable.flag_of_argentina);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_iceland);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_croatia );
            holder.teamDFlag.setImageResource(R.drawable.flag_of_nigeria);
        }else if (groupTeam[position].contains(" Brazil , Switzerland, Costa Rica , Serbia")) {
            // Reached only when the entry contains " Brazil ," with a leading space, so an entry
            // that begins directly with Brazil gets no flags; the Poland group below needs the
            // same leading space.
            holder.teamAFlag.setImageResource(R.drawable.flag_of_brazil);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_switzerland);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_costa_rica);
            holder.teamDFlag.setImageResource(R.drawable.flag_of_serbia);
        }else if (groupTeam[position].contains("Germany , Mexico , Sweden , South Korea")){
            holder.teamAFlag.setImageResource(R.drawable.flag_of_germany);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_mexico);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_sweden  );
            holder.teamDFlag.setImageResource(R.drawable.flag_of_korea);
        }else if (groupTeam[position].contains("Belgium , Panama , Tunisia , England")) {
            holder.teamAFlag.setImageResource(R.drawable.flag_of_belgium);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_panama);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_tunisia);
            holder.teamDFlag.setImageResource(R.drawable.flag_of_england);
        }else if (groupTeam[position].contains(" Poland , Senegal, Colombia , Japan")){
            holder.teamAFlag.setImageResource(R.drawable.flag_of_poland);
            holder.teamBFlag.setImageResource(R.drawable.flag_of_senegal);
            holder.teamCFlag.setImageResource(R.drawable.flag_of_colombia);
            holder.teamDFlag.setImageResource(R.drawable.flag_of_japan);
        }


        // The group letter depends only on position, with 0 to 7 giving A to H, so the array must
        // be in group order; position 8 or more leaves the label unset.
        if (position == 0){
            holder.groupName.setText("Group A");
        }else if (position == 1) {
            holder.groupName.setText("Group B");
        }else if (position == 2) {
            holder.groupName.setText("Group C");
        }else if (position == 3) {
            holder.groupName.setText("Group D");
        }else if (position == 4) {
            holder.groupName.setText("Group E");
        }else if (position == 5) {
            holder.groupName.setText("Group F");
        }else if (position == 6) {
            holder.groupName.setText("Group G");
        }else if (position == 7) {
            holder.groupName.setText("Group H");
        }

        return rowView;
    }

    private void setCountryFlag(ViewHolder holder) {


    }

    /**
     * Holds the nine looked-up views of one card; it is built on each call and not attached to the
     * row.
     */
    class ViewHolder {
        ImageView teamAFlag,teamBFlag,teamCFlag,teamDFlag;
        TextView groupName;
        TextView teamA,teamB,teamC,teamD;
    }

}
