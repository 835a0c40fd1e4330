/*
 * A Material TabLayout that adds nothing of its own and serves as the base of the app's tab bars.
 */
package com.velrarex.wallet.customview.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's tab bar.
 */
public class XTabLayout extends TabLayout {
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
