/*
 * Serves caller-supplied fragments and titles by page index. The page count is the length of the
 * fragments array, so titles needs at least as many entries. createFragment returns the stored
 * instance each time instead of building a new one.
 */
package com.velrarex.wallet.adapter.market;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velrarex.wallet.adapter.base.BaseFragmentAdapter;

/**
 * The market home's pages: the given fragments under the given titles.
 */
public class MarketFragmentAdapter extends BaseFragmentAdapter {
    private final Fragment[] fragments;
    private final String[] titles;

    public MarketFragmentAdapter(FragmentActivity activity, Fragment[] fragments, String[] titles) {
        super(activity);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
