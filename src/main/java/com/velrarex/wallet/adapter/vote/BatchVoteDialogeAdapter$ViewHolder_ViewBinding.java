/*
 * Binds the views of one batch-vote dialog row to its view holder's fields when constructed with
 * the inflated row, and clears them again in unbind. The constructor and unbind form a pair, and
 * unbind succeeds only once per binding object.
 */
package com.velrarex.wallet.adapter.vote;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class BatchVoteDialogeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BatchVoteDialogeAdapter.ViewHolder target;

    public BatchVoteDialogeAdapter$ViewHolder_ViewBinding(BatchVoteDialogeAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup is required: if the row lacks the id or the view has another class,
        // ButterKnife throws, and the quoted field text goes into the message.
        viewHolder.tvPersonName = Utils.findRequiredViewAsType(view, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        viewHolder.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", EditText.class);
        viewHolder.icDeleteCandidate = Utils.findRequiredViewAsType(view, R.id.iv_delete_VR, "field 'icDeleteCandidate'", ImageView.class);
    }

    public void unbind() {
        BatchVoteDialogeAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Target is nulled first so that a second unbind reaches the throw below.
            this.target = null;
            viewHolder.tvPersonName = null;
            viewHolder.etInput = null;
            viewHolder.icDeleteCandidate = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
