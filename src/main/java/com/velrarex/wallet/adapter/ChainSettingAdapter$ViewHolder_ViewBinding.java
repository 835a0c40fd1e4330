/*
 * Binds the views of one chain-setting list row to the fields of its ViewHolder, and later
 * releases them. The constructor finds each view by id inside the row's source view and stores it
 * on the holder; unbind clears those same six fields so the holder no longer holds the views.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class ChainSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChainSettingAdapter.ViewHolder target;

    public ChainSettingAdapter$ViewHolder_ViewBinding(ChainSettingAdapter.ViewHolder target,
            View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source
        // or the view has another class, so the row layout must contain all six ids.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select,
                "field 'ivSelect'",
                ImageView.class);
        target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name,
                "field 'tvNodeName'",
                TextView.class);
        target.tvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tvNode'",
                TextView.class);
        target.back3 = Utils.findRequiredViewAsType(source, R.id.back3, "field 'back3'",
                ImageView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'",
                RelativeLayout.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChainSettingAdapter.ViewHolder target = this.target;
        // Unbind runs only once per binding: a second call finds target already null and throws
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvNodeName = null;
        target.tvNode = null;
        target.back3 = null;
        target.root = null;
        target.llSelect = null;
    }
}
