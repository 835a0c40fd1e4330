/*
 * Shows the result of a vote that removes every vote. It reuses the vote result fragment's
 * arguments and behaviour, swaps in its own layout and, on success, replaces the result text and
 * shows a line formatted with the sending address.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.vote;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TransactionInfoBean;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.State;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

/**
 * The result of a vote that takes back all votes: the vote result with a line on the votes.
 */
public class VoteCancelPendingFragment extends VotePendingFragment {
  @BindView(R.id.tv_vote_info)
  TextView tvVoteInfo;
  @BindView(R.id.ll_vote_container)
  View llVoteContainer;

  public static VoteCancelPendingFragment getInstance(State state, BaseParam baseParam,
      byte[] RPCReturn, int unsuccessfulTransactions) {
    VoteCancelPendingFragment fragment = new VoteCancelPendingFragment();
    // Building a throwaway VotePendingFragment yields a bundle with the keys the parent class
    // reads, so the two stay in step.
    fragment.setArguments(VotePendingFragment.getInstance(state, baseParam, RPCReturn, unsuccessfulTransactions)
        .getArguments());
    return fragment;
  }

  @Override
  protected int setLayout() {
    return R.layout.fg_vote_cancel_pending;
  }

  @Override
  public void onSuccess(TransactionInfoBean transactionInfoBean, BaseParam baseParam) {
    // The parent fills the result first, and the text set after it overrides the parent's.
    super.onSuccess(transactionInfoBean, baseParam);
    tvResult.setText(R.string.vote_cancel_success);
    llVoteContainer.setVisibility(View.VISIBLE);
    tvVoteInfo.setText(getString(R.string.vote_cancel_info, baseParam.getFromAddress()));
  }
}
