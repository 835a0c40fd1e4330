/*
 * Work that runOnUIThread posts to the main thread's looper.
 */
package com.velrarex.tron_base.frame.interfaces;

public interface OnMainThread {
    void doInUIThread();
}
