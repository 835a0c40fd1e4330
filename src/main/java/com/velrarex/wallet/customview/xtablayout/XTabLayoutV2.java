package com.velrarex.wallet.customview.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.velrarex.wallet.adapter.base.BaseFragmentAdapter;

/**
 * The tab bar over a ViewPager2: one tab per page, titled by the pager's adapter. A tab moves the
 * pager without scrolling, which also holds before the pager is first laid out.
 */
public class XTabLayoutV2 extends XTabLayout {
    public XTabLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tab a page, titled from titles, in step with the pager. */
    public void setupWithViewPager2(ViewPager2 pager, int[] titles) {
        new TabLayoutMediator(this, pager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        BaseFragmentAdapter adapter = (BaseFragmentAdapter) viewPager.getAdapter();
        new TabLayoutMediator(this, viewPager, true, false, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    }
}
