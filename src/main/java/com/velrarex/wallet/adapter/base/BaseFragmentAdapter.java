/*
 * Base for ViewPager2 pagers whose pages are fragments: each subclass gives the page count, builds
 * the fragment for a position and also supplies a title per position.
 */
package com.velrarex.wallet.adapter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class BaseFragmentAdapter extends FragmentStateAdapter {

    /**
     * Pages are hosted through this activity's fragment manager and follow its lifecycle.
     */
    public BaseFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public abstract CharSequence getPageTitle(int position);

    public abstract Fragment createFragment(int position);
    @Override
    public abstract int getItemCount();
}
