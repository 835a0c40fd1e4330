/*
 * Work that runOnThreeThread runs on the shared thread pool.
 */
package com.velrarex.tron_base.frame.interfaces;

public interface OnBackground {
    void doOnBackground();
}
