package com.velrarex.wallet.customview.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The app's tab bar over a ViewPager2.
 */
public class XTabLayoutV2 extends XTabLayout {
    public XTabLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab a page, titled from titles, in step with the pager. */
    public void setupWithViewPager2(ViewPager2 pager, int[] titles) {
        new TabLayoutMediator(this, pager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}
