/*
 * Fills a grid with one cell per entry of teamName, each showing the name and a flag image. The
 * flag is picked purely by position through a fixed chain of 32 branches, ordered like the teams
 * array. teamName must therefore list teams in that same order for names and flags to line up.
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

public class GridViewAdapter extends BaseAdapter {

    Context context;
    String[] teamName;
    /**
     * Holds 32 names in the same order as the flag branches in getView, for positions 0 to 31;
     * getView and getCount read teamName, not this array.
     */
    String[] teams = {"Argentina","Australia","Belgium","Brazil","Colombia" ,"CostaRica","Croatia","Denmark","Egypt","England","France" ,"Germany","Iceland","Iran"
            ,"Japan","South korea", "Mexico","Morocco","Nigeria","Panama","Peru","Poland","Portugal","Russia" ,"SaudiArabia","Senegal", "Serbia","Spain","Sweden","Switzerland","Tunisia","Uruguay"};

    /**
     * Static, so every instance shares one inflater, which is reassigned each time an adapter is
     * constructed.
     */
    private static LayoutInflater inflater = null;

    public GridViewAdapter(Context mContext, String[] teamName) {
        this.context = mContext;
        this.teamName = teamName;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The grid size follows the caller's array, not the 32 flags, so entries beyond position
        // 31 still get a cell.
        return teamName.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, instead of a team entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new holder and a new row are made on every call; convertView is never reused, so
        // scrolling inflates each cell again.
        final ViewHolder holder = new ViewHolder();
        View rowView;
        // With a null parent the XML root's layout parameters are not applied, and the GridView
        // lays the cell out with its own.
        rowView = inflater.inflate(R.layout.grid_item, null);

        holder.textView = rowView.findViewById(R.id.grid_title);
        holder.imageView = rowView.findViewById(R.id.grid_Image);

        // The name comes from teamName while the flag below depends only on position; for example,
        // position 15 shows teamName[15] beside flag_of_korea, matching South korea in teams.
        holder.textView.setText(teamName[position]);
        // A position of 32 or more matches no branch, so its image view keeps whatever the
        // grid_item layout sets.
        if(position ==0) {
            holder.imageView.setImageResource(R.drawable.flag_of_argentina);
        }else if (position == 1){
            holder.imageView.setImageResource(R.drawable.flag_of_australia);

        }else if(position == 2){
            holder.imageView.setImageResource(R.drawable.flag_of_belgium);

        }else if(position ==3){
            holder.imageView.setImageResource(R.drawable.flag_of_brazil);

        }else if(position ==4){
            holder.imageView.setImageResource(R.drawable.flag_of_colombia);

        }else if(position ==5){
            holder.imageView.setImageResource(R.drawable.flag_of_costa_rica);


        }else if(position ==6){
            holder.imageView.setImageResource(R.drawable.flag_of_croatia);


        }else if(position ==7){
            holder.imageView.setImageResource(R.drawable.flag_of_denmark);


        }else if(position ==8){
            holder.imageView.setImageResource(R.drawable.flag_of_egypt);


        }else if(position ==9){
            holder.imageView.setImageResource(R.drawable.flag_of_england);
        }else if(position ==10){
            holder.imageView.setImageResource(R.drawable.flag_of_france);

        }else if(position ==11){
            holder.imageView.setImageResource(R.drawable.flag_of_germany);

        }else if(position ==12){
            holder.imageView.setImageResource(R.drawable.flag_of_iceland);

        }else if(position ==13){
            holder.imageView.setImageResource(R.drawable.flag_of_iran);
        }else if(position ==14){
            holder.imageView.setImageResource(R.drawable.flag_of_japan);

        }else if(position ==15){
            holder.imageView.setImageResource(R.drawable.flag_of_korea);
        }else if(position ==16){
            holder.imageView.setImageResource(R.drawable.flag_of_mexico);

        }else if(position ==17){
            holder.imageView.setImageResource(R.drawable.flag_of_morocco);

        }else if(position ==18){
            holder.imageView.setImageResource(R.drawable.flag_of_nigeria);

        }else if(position ==19){
            holder.imageView.setImageResource(R.drawable.flag_of_panama);

        }else if(position ==20){
            holder.imageView.setImageResource(R.drawable.flag_of_peru);

        }else if(position ==21){
            holder.imageView.setImageResource(R.drawable.flag_of_poland);
        }else if(position ==22){
            holder.imageView.setImageResource(R.drawable.flag_of_portugal);

        }else if(position ==23){
            holder.imageView.setImageResource(R.drawable.flag_of_russia);

        }else if(position ==24){
            holder.imageView.setImageResource(R.drawable.flag_of_saudi_arabia);

        }else if(position ==25){
            holder.imageView.setImageResource(R.drawable.flag_of_senegal);

        }else if(position ==26){
            holder.imageView.setImageResource(R.drawable.flag_of_serbia);

        }else if(position ==27){
            holder.imageView.setImageResource(R.drawable.flag_of_spain);

        }else if(position ==28){
            holder.imageView.setImageResource(R.drawable.flag_of_sweden);

        }else if(position ==29){
            holder.imageView.setImageResource(R.drawable.flag_of_switzerland);

        }else if(position ==30){
            holder.imageView.setImageResource(R.drawable.flag_of_tunisia);

        }else if(position ==31){
            holder.imageView.setImageResource(R.drawable.flag_of_uruguay);
        }

        return rowView;
    }

    /**
     * Plain holder for the two looked-up views; it is built on each call and not stored on the
     * row.
     */
    class ViewHolder {
        TextView textView;
        ImageView imageView;
    }
}
