/*
 * Binds the eight views of one vote-list row onto its view holder's fields, so the adapter can
 * read and set them without looking them up again. These are the id, name, address, vote count and
 * reward ratio texts, the input field with its surrounding layout, and the root layout. The
 * binding keeps the holder as its target. Unbind nulls the target and every bound field, so the
 * holder should not be used for display afterwards.
 */
package com.velrarex.wallet.adapter.vote;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class VoteItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VoteItemListAdapter.ViewHolder target;

    public VoteItemListAdapter$ViewHolder_ViewBinding(VoteItemListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The field named id is used as it stands. Like each lookup here, it fails during
        // construction if the row layout lacks that view or the view has another type.
        viewHolder.id = Utils.findRequiredViewAsType(view, R.id.id, "field 'id'", TextView.class);
        viewHolder.tvPersonName = Utils.findRequiredViewAsType(view, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        viewHolder.address = Utils.findRequiredViewAsType(view, R.id.address, "field 'address'", TextView.class);
        viewHolder.voteCount = Utils.findRequiredViewAsType(view, R.id.vote_count, "field 'voteCount'", TextView.class);
        viewHolder.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
        viewHolder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", LinearLayout.class);
        viewHolder.rlInput = Utils.findRequiredViewAsType(view, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
        viewHolder.rewardRatio = Utils.findRequiredViewAsType(view, R.id.reward_ratio, "field 'rewardRatio'", TextView.class);
    }

    public void unbind() {
        VoteItemListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target before the fields means a repeated unbind takes the null branch and
            // throws rather than quietly succeeding.
            this.target = null;
            viewHolder.id = null;
            viewHolder.tvPersonName = null;
            viewHolder.address = null;
            viewHolder.voteCount = null;
            viewHolder.etInput = null;
            viewHolder.root = null;
            viewHolder.rlInput = null;
            viewHolder.rewardRatio = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
