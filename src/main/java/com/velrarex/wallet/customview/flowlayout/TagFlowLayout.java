/*
 * Fills a FlowLayout with one TextView per string, in list order. Each TextView is inflated from
 * the tag item layout and takes its layout params from this parent.
 */
package com.velrarex.wallet.customview.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.velrarex.wallet.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * A flow of text tags that only show, in the app's tag style.
 */
public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        // Drops the previous tags, so each call replaces the flow rather than adding to it. An
        // empty list leaves the flow empty.
        removeAllViews();
        for (String tag : tags) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_permission_tag, this, false);
            view.setText(tag);
            addView(view);
        }
    }
}
