/*
 * Passes each touch that lands on a row to a GestureDetector. A completed tap is reported from
 * onInterceptTouchEvent when the detector returns true; a long press is reported from the
 * detector's own onLongPress callback. Touches are never consumed, so scrolling and the rows' own
 * clicks keep working.
 */
package com.galvetia.football.worldcup2018.Helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns taps and long presses on a RecyclerView's rows into onClickItem and onLongClickItem calls
 * with the row's view and adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerTouchListener listener;
    private final GestureDetector gestureDetector;

    public interface RecyclerTouchListener {
        void onClickItem(View v, int position);

        void onLongClickItem(View v, int position);
    }

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, RecyclerTouchListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the finger-up of a tap as handled,
                // which is what triggers onClickItem. After a long press the detector skips this
                // callback, so one press never fires both.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Finds the row under the press point. A press between rows finds none and reports
                // nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerItemClickListener.this.listener.onLongClickItem(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The check short-circuits, so events away from any row never reach the detector. The
        // position can be RecyclerView.NO_POSITION for a row that is being removed.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onClickItem(child, recyclerView.getChildAdapterPosition(child));
        }
        // false leaves every event with the RecyclerView and its children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
