package com.velrarex.tron_base.frame.base;

/**
 * The presenter of a screen without presenter logic.
 */
public class EmptyPresenter extends BasePresenter<Object, EmptyModel> {
    @Override
    protected void onStart() {
    }
}
