/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks, each reporting the
 * child view under the finger and its adapter position. onInterceptTouchEvent feeds events to a
 * GestureDetector and reports a click when the detector recognises a completed tap. Long presses
 * are reported from the detector's own callback.
 */
package com.velrarex.wallet.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

	public interface OnItemClickListener {

		void onItemClick(View view, int position);

		void onLongItemClick(View view, int position);
	}

	protected OnItemClickListener mListener;

	protected GestureDetector mGestureDetector;

	public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
		mListener = listener;
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Returning true here is what makes mGestureDetector.onTouchEvent return true on
				// the tap's UP event, which triggers the click report in onInterceptTouchEvent.
				return true;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				// The child is looked up again at press time. Its adapter position may be
				// RecyclerView.NO_POSITION (-1) if the child is being removed.
				View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
				if (childView != null && mListener != null) {
					mListener.onLongItemClick(childView, recyclerView.getChildAdapterPosition(childView));
				}
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
		View childView = view.findChildViewUnder(e.getX(), e.getY());
		// Events over empty space never reach the detector. When a tap completes, the click is
		// reported and true is returned, which claims the gesture for the empty onTouchEvent.
		if (childView != null && mListener != null && mGestureDetector != null && mGestureDetector.onTouchEvent(e)) {
			mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
			return true;
		}
		return false;
	}

	@Override
	public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {

	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

	}
}
