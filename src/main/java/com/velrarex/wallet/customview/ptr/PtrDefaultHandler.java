package com.velrarex.wallet.customview.ptr;

import android.view.View;

/**
 * The usual pull check of the refresh library.
 */
public final class PtrDefaultHandler {
    private PtrDefaultHandler() {
    }

    /**
     * True while the content is scrolled to its top, so a pull down means refresh.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
