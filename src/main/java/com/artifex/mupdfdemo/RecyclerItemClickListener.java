/*
 * Turns single taps on a RecyclerView into item clicks. Each touch event the list sees first goes
 * through onInterceptTouchEvent, which finds the child under the finger and only then feeds the
 * event to a GestureDetector. When the detector reports a tap, the listener gets that child and
 * its adapter position, and the event is consumed. Otherwise the list handles the touch as usual.
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener mListener;

    public GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        // Only onSingleTapUp is overridden to return true, so the detector reports the up event of
        // a single tap as handled.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

        View childView = null;
        // find the topmost child under the touch point, honouring translation
        real:
        {
            float x = e.getX();
            float y = e.getY();


            int childCount = view.getChildCount();

            // Children are checked from last to first because later children are drawn on top.
            // Translation is added so that a shifted row is hit where it is drawn: left 0, right
            // 100 and translationX 50 accept x from 50 to 150.
            for (int i = childCount - 1; i >= 0; i--) {
                childView = view.getChildAt(i);

                float translationX = childView.getTranslationX();
                float translationY = childView.getTranslationY();

                if (x >= childView.getLeft() + translationX
                        && x <= childView.getRight() + translationX
                        && y >= childView.getTop() + translationY
                        && y <= childView.getBottom() + translationY) {

                    // The break keeps the hit child. Falling out of the loop instead reaches the
                    // line that nulls childView.
                    break real;
                }
            }
            childView = null;
        }
        // Because of short-circuit evaluation, the detector sees only events that land on a child
        // while a listener is set.
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // The position is -1 when there is no holder; getAdapterPosition itself can also
            // return -1 while the adapter has pending changes.
            mListener.onItemClick(childView, view.getChildViewHolder(childView) != null ? view.getChildViewHolder(childView).getAdapterPosition() : -1);
            return true;
        }

        return false;
    }

    /**
     * Left empty because the click has already been delivered during interception.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {


    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {


    }


}
