package com.velrarex.wallet.customview.ptr;

import android.view.View;

/**
 * What a refresh layout asks its screen: may a pull start now, and what to do when it does.
 */
public interface PtrHandler {
    /** By default a pull may start while the content is scrolled to its top. */
    default boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    void onRefreshBegin(PtrFrameLayout frame);
}
