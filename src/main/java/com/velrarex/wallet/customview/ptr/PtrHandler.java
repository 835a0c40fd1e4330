package com.velrarex.wallet.customview.ptr;

import android.view.View;

/**
 * What a refresh layout asks its screen: may a pull start now, and what to do when it does.
 */
public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
