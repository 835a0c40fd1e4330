package com.velrarex.wallet.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.utils.TextChanged;

import java.util.function.Consumer;

/**
 * The head of the proposal list: the address the list is for (with a link to change it), the
 * mine / approved filters, the state shown and the search.
 */
public class ProposalsHeadHolder extends BaseHolder {
    TextView tvAddress;
    RelativeLayout addressChange;
    LinearLayout rlAddress;
    LinearLayout llMyProposals;
    LinearLayout llApprovedProposals;
    TextView tvVoteRole;
    LinearLayout llProposalsSelect;
    EditText etSearch;
    ImageView ivSearch;
    RelativeLayout rlSearch;
    RelativeLayout rlSearchContent;
    TextView tvMyProposals;
    TextView tvApprovedProposals;
    private final Consumer<View> onClick;

    /** onClick gets the tapped view, onSearch the keyword as it is typed. */
    public ProposalsHeadHolder(View itemView, Consumer<View> onClick, Consumer<String> onSearch) {
        super(itemView);
        this.onClick = onClick;
        etSearch.addTextChangedListener((TextChanged) text -> onSearch.accept(text.toString().trim()));
    }

    /** filter: 0 all, 1 mine, 2 approved by the address; state: the name of the state shown. */
    public void bind(String address, int filter, String state) {
        tvAddress.setText(address);
        tvVoteRole.setText(state);
        tvMyProposals.setTextColor(ContextCompat.getColor(itemView.getContext(), filter == 1 ? R.color.blue_13 : R.color.gray_9b));
        tvApprovedProposals.setTextColor(ContextCompat.getColor(itemView.getContext(), filter == 2 ? R.color.blue_13 : R.color.gray_9b));
    }

    public void onViewClicked(View view) {
        onClick.accept(view);
    }
}
