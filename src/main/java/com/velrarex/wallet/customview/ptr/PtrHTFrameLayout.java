/*
 * Builds a text header in the constructor and registers it as both the header view and a UI
 * handler, so the refresh library drives its label through the pull cycle. The label shows the
 * pull hint on reset and prepare, the release hint once pulled past the refresh offset, then the
 * refreshing and complete texts.
 */
package com.velrarex.wallet.customview.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrarex.wallet.R;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * The app's pull-to-refresh layout: its one XML child is the content, a text header above it says
 * what a pull does.
 */
public class PtrHTFrameLayout extends PtrFrameLayout {

    public PtrHTFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Header header = new Header(context);
        setHeaderView(header);
        // Without this registration the header would never get the status callbacks, and its text
        // would stay fixed.
        addPtrUIHandler(header);
    }

    private static class Header extends TextView implements PtrUIHandler {
        Header(Context context) {
            super(context);
            // Converts 16 dp to pixels: at density 2.0 this is 32 px at the top and bottom.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setGravity(Gravity.CENTER);
            setTextColor(ContextCompat.getColor(context, R.color.gray_9b));
            setText(R.string.ptr_pull_to_refresh);
        }

        @Override
        public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            setText(R.string.ptr_pull_to_refresh);
        }

        @Override
        public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            setText(R.string.ptr_pull_to_refresh);
        }

        @Override
        public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            setText(R.string.ptr_refreshing);
        }

        @Override
        public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
            setText(R.string.ptr_refresh_complete);
        }

        @Override
        public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch,
                                       byte status, PtrIndicator indicator) {
            // The pull position decides the text only while pulling before release; during a
            // refresh the begin and complete texts stay put.
            if (status == in.srain.cube.views.ptr.PtrFrameLayout.PTR_STATUS_PREPARE) {
                setText(indicator.isOverOffsetToRefresh() ? R.string.ptr_release_to_refresh
                        : R.string.ptr_pull_to_refresh);
            }
        }
    }
}
