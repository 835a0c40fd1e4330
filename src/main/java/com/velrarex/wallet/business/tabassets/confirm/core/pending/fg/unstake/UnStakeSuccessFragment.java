/*
 * Shows the result of a successful unstake. getInstance stores the param in the fragment's
 * arguments. processData unpacks the first contract as an unstake to show the amount in TRX and
 * the resource it applied to. Both buttons close the host activity, one first opening the vote
 * screen for the same address.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.unstake;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainActivity;

import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;

/**
 * The result of unstaking: the TRX unstaked and its resource; votes on the unstaked TRX end, so
 * the user can vote again.
 */
public class UnStakeSuccessFragment extends BaseFragment<EmptyPresenter, EmptyModel> {
  @BindView(R.id.tv_vote_info)
  TextView tvVoteInfo;
  @BindView(R.id.rl_resource_first)
  RelativeLayout rlFirst;
  @BindView(R.id.tv_left_first)
  TextView tvLeftFirst;
  @BindView(R.id.tv_right_first)
  TextView tvRightFirst;
  @BindView(R.id.rl_resource_second)
  RelativeLayout rlSecond;
  @BindView(R.id.tv_left_second)
  TextView tvLeftSecond;
  @BindView(R.id.tv_right_second)
  TextView tvRightSecond;
  @BindView(R.id.ll_result_container)
  LinearLayout llResultContainer;
  @BindView(R.id.ll_vote_container)
  LinearLayout llVoteContainer;

  /**
   * Kept from processData so that onClick can reopen voting for the sending address.
   */
  private BaseParam param;

  public static UnStakeSuccessFragment getInstance(BaseParam param) {
    UnStakeSuccessFragment fragment = new UnStakeSuccessFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("BaseParam", param);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int setLayout() {
    return R.layout.fg_unstake_success;
  }

  @Override
  protected void processData() {
    param = getArguments().getParcelable("BaseParam");
    try {
      BalanceContract.UnfreezeBalanceV2Contract contract = param.getTransaction().getRawData()
          .getContract(0).getParameter().unpack(BalanceContract.UnfreezeBalanceV2Contract.class);
      // The amount is stored in sun and is shown converted to TRX through the balance format.
      tvRightFirst.setText(getString(R.string.balance_placeholder,
          StringTronUtil.sunToTrx(contract.getUnfreezeBalance())));
      // Any resource other than ENERGY is shown as bandwidth.
      tvRightSecond.setText(contract.getResource() == BalanceContract.ResourceCode.ENERGY
          ? R.string.energy : R.string.bandwidth);
    } catch (InvalidProtocolBufferException e) {
      // If the parameter does not unpack, the whole amount and resource block is hidden rather
      // than left with blank values.
      llResultContainer.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.btn_done_success, R.id.btn_vote_again})
  public void onClick(View view) {
    if (view.getId() == R.id.btn_vote_again) {
      // Opens voting for the same address and activation flag before this screen's activity
      // closes.
      VoteMainActivity.start(mContext, null, param.isActives(), param.getFromAddress(), null, null);
    }
    // Both buttons end here, closing the activity that hosts this result.
    mContext.finish();
  }
}
