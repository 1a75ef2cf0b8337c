/*
 * Shows a fixed list of stadiums, one row per index, taking the image, name and city from three
 * parallel arrays held in the class.
 */
package com.galvetia.football.worldcup2018.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvetia.football.worldcup2018.R;

public class StadiumAdapter extends RecyclerView.Adapter<StadiumAdapter.RecyclerViewHolder> {

    /**
     * The three arrays are parallel, so index i in each one describes the same stadium; they must
     * keep the same length and order.
     */
    int stadiumImage[] = {R.drawable.studium_fisht, R.drawable.studium_kaliningrad, R.drawable.stadium_kazan, R.drawable.stadium_luzhniki,
            R.drawable.stadium_mordovia, R.drawable.stadium_nizhny, R.drawable.stadium_rostov, R.drawable.sadium_saint, R.drawable.stadium_samara};

    String stadiumName[] = {"Fisht Stadium","Kaliningrad Stadium","Kazan Arena","Luzhniki Stadium","Mordovia Arena","Nizhny Navgorod Stadium","Rostov Arena","Saint Petersburg Stadium","Samara Arena"};
    String stadiumLocation[] = {"Sochi, Russia","Kaliningard, Russia","Kazan, Russia","Moscow, Russia","Saransk, Russia","Nizhny Novgorod, Russia","Rostov On Don,Russia","Saint Petersburg, Russia","Samara, Russia"};
    Context mContext;

    public StadiumAdapter( Context mContext) {

        this.mContext = mContext;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stadium_view_custom_layout, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

           // Each row reads the same position from all three arrays.
           holder.stadiumImage.setImageResource(stadiumImage[position]);
           holder.stadiumName.setText(stadiumName[position]);
           holder.stadiumLocation.setText(stadiumLocation[position]);
    }

    @Override
    public int getItemCount() {
        // The count comes from stadiumName alone, so a shorter image or location array throws
        // ArrayIndexOutOfBoundsException when its last rows bind.
        return stadiumName.length;
    }

    /**
     * Static because it uses no adapter state; it keeps the three views found once per inflated
     * row.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView stadiumName, stadiumLocation;
        ImageView stadiumImage;

        public RecyclerViewHolder(View view) {
            super(view);
            stadiumName = view.findViewById(R.id.stadiumName);
            stadiumLocation = view.findViewById(R.id.stadiumCity);
            stadiumImage=view.findViewById(R.id.stadiumImage);
        }
    }
}
