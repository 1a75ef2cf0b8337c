/*
 * Feeds a list of strings to a looping view pager, one card per string, with looping switched on
 * or off by the isInfinite flag.
 */
package com.galvetia.football.worldcup2018.Adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.galvetia.football.worldcup2018.R;

import java.util.ArrayList;

public class DemoInfiniteAdapter extends LoopingPagerAdapter<String> {

    ArrayList<String> list;
    Context mContext;

    public DemoInfiniteAdapter(Context context, ArrayList<String> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
        this.mContext = context;
        this.list = itemList;
    }

    /**
     * Each page gets a fresh card view built with the superclass's context field, not mContext.
     */
    protected View inflateView(int viewType, int containerPosition) {
        //Inflate view normally, as you would in PagerAdapter, but without a parent.
        return LayoutInflater.from(context).inflate(R.layout.view_pager_card_layout, null);
    }

    /**
     * Reads the text from the superclass's itemList field at listPosition and writes it into the
     * card's text view.
     */
    protected void bindView(View convertView, int listPosition, int viewType) {
        TextView pTexView = convertView.findViewById(R.id.pager_Content);
        pTexView.setText(String.valueOf(itemList.get(listPosition)));
    }

    @Override
    protected View getItemView(View view, int i, ViewPager viewPager) {
        return null;
    }
}
