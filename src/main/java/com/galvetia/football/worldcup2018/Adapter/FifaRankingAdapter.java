/*
 * Binds a list of strings to a RecyclerView, with one row per string that shows it as a country
 * name.
 */
package com.galvetia.football.worldcup2018.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.R;

import java.util.Collections;
import java.util.List;

public class FifaRankingAdapter extends RecyclerView.Adapter<FifaRankingAdapter.RecyclerViewHolder>{

    /**
     * Starts empty, but the constructor always overwrites it with the caller's list, which is read
     * directly rather than copied.
     */
    List<String> list = Collections.emptyList();
    Context mContext;
    public FifaRankingAdapter(List<String> list, Context context){
        this.list = list;
        this.mContext = context;

    }
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fifa_ranking,parent,false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.countryName.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Looks up the countryName view once per row view, so rebinding only calls setText.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder{
        TextView countryName;

        public RecyclerViewHolder(View itemView){
            super(itemView);
            countryName = itemView.findViewById(R.id.countryName);
        }
    }
}
