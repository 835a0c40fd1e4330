// Stand-in for the TagAdapter of the flowlayout library (com.zhy:flowlayout-lib, not served here):
// the app's own code, with what the app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags of a TagFlowLayout: one view for each item of a list.
 */
public abstract class TagAdapter<T> {
    final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    /** The view of the item at position, in the parent. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
