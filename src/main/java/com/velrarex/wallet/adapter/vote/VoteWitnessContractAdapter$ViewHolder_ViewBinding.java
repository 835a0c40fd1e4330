/*
 * Attaches the seven views of a witness-contract row to its view holder: the address, vote, name
 * and index texts, the background layout, and the delete icon with its container layout. The
 * constructor fills all seven fields, and unbind nulls all seven along with the stored holder.
 */
package com.velrarex.wallet.adapter.vote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class VoteWitnessContractAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VoteWitnessContractAdapter.ViewHolder target;

    public VoteWitnessContractAdapter$ViewHolder_ViewBinding(VoteWitnessContractAdapter.ViewHolder viewHolder, View view) {
        // The holder is stored before the lookups. If any lookup throws, construction fails and no
        // binding exists to unbind.
        this.target = viewHolder;
        viewHolder.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewHolder.tvVote = Utils.findRequiredViewAsType(view, R.id.tv_vote, "field 'tvVote'", TextView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.llBg = Utils.findRequiredViewAsType(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        viewHolder.tvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        viewHolder.ivDelete = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewHolder.llDelete = Utils.findRequiredViewAsType(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    }

    public void unbind() {
        VoteWitnessContractAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Dropping the target here is what lets the null check tell a first unbind from a
            // repeat.
            this.target = null;
            viewHolder.tvAddress = null;
            viewHolder.tvVote = null;
            viewHolder.tvName = null;
            viewHolder.llBg = null;
            viewHolder.tvIndex = null;
            viewHolder.ivDelete = null;
            viewHolder.llDelete = null;
            return;
        }
        // This point is reached only when target is already null, meaning this binding was unbound
        // before. The exception makes the double call visible.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
