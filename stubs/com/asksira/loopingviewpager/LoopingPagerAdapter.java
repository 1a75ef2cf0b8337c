/*
 * Stand-in for the LoopingViewPager library's adapter (no registry serves it): a support
 * PagerAdapter whose pages come from inflateView and are filled by bindView with the list
 * position. When isInfinite, the page count has no practical end and page i shows item
 * i % size, so paging on from the last item wraps to the first.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected ArrayList<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, int containerPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    protected abstract View getItemView(View view, int listPosition, ViewPager viewPager);

    @Override
    public int getCount() {
        return isInfinite && !itemList.isEmpty() ? Integer.MAX_VALUE : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateView(0, position);
        bindView(view, position % itemList.size(), 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
