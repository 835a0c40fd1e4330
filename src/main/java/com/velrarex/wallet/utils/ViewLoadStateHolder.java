package com.velrarex.wallet.utils;

import android.view.View;

/**
 * The four faces of a loading list: a placeholder while the first load runs, an error view, an
 * empty view and the content. Exactly one of them shows.
 */
public class ViewLoadStateHolder {
    public enum State {
        PLACE_HOLDER, NO_DATA, ERROR, NORMAL
    }

    private final View placeHolder;
    private final View errorView;
    private final View emptyView;
    private final View contentView;

    public ViewLoadStateHolder(View placeHolder, View errorView, View emptyView, View contentView) {
        this.placeHolder = placeHolder;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.contentView = contentView;
    }

    public void updateState(State state) {
        show(placeHolder, state == State.PLACE_HOLDER);
        show(errorView, state == State.ERROR);
        show(emptyView, state == State.NO_DATA);
        show(contentView, state == State.NORMAL);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
