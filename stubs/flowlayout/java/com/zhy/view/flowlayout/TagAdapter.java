// Stand-in for the TagAdapter of the flowlayout library (com.zhy:flowlayout-lib, not served here):
// the app's own code, with what the app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags of a TagFlowLayout: one view for each item of a list.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view of the item at position, in the parent. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Makes the tags again after the list changed. */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChangedListener(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    View tagView(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }
}
