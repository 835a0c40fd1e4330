/*
 * Shows the outcome of a vote transaction. getInstance packs the state, parameters, failure count
 * and optional RPC return bytes into the arguments Bundle, and getIArguments hands that Bundle
 * back through the ConfirmPendingContract.View interface. processData asks the presenter to load
 * its data and then wires the two buttons that reopen the vote screen. The contract callbacks
 * onSuccess and onFail store the BaseParam those buttons use and switch between the success and
 * failure panels.
 */
package com.velrarex.wallet.business.tabassets.confirm.core.pending.fg.vote;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TransactionInfoBean;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingContract;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingModel;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingPresenter;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.State;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.utils.AnalyticsHelper;
import com.velrarex.wallet.utils.NoDoubleClickListener;

import org.tron.common.utils.ByteArray;
import org.tron.walletserver.StringTronUtil;

public class VotePendingFragment extends BaseFragment<ConfirmPendingPresenter, ConfirmPendingModel>
    implements ConfirmPendingContract.View {


  @BindView(R.id.rl_success)
  View RlSuccess;
  @BindView(R.id.rl_fail)
  View RlFail;
  @BindView(R.id.iv_result)
  ImageView ivResult;
  @BindView(R.id.tv_result)
  TextView tvResult;
  @BindView(R.id.tv_result_hint)
  TextView tvResultHint;
  @BindView(R.id.main)
  View main;
  @BindView(R.id.btn_done)
  View btnDone;
  @BindView(R.id.btn_back_to_vote_home)
  View btnBackToVoteHome;

  private BaseParam baseParam;

  /**
   * The Bundle keys here must match the ones the reader of the arguments uses. RPCReturn is stored
   * only when it is non-empty, so for null or empty input the "RPCReturn" key is simply absent
   * rather than holding an empty array.
   */
  public static VotePendingFragment getInstance(State state, BaseParam baseParam,
      byte[] RPCReturn, int unsuccessfulTransactions) {
    VotePendingFragment fragment = new VotePendingFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("BaseParam", baseParam);
    bundle.putInt("UnsuccessfulTransactions", unsuccessfulTransactions);
    if (!ByteArray.isEmpty(RPCReturn)) {
      bundle.putByteArray("RPCReturn", RPCReturn);
    }
    bundle.putSerializable("StateKey", state);
    fragment.setArguments(bundle);
    return fragment;
  }


  /**
   * The click is routed here by the binding class. It logs the failure-retry event and finishes
   * the host activity. The default branch ignores any other id.
   */
  @OnClick({R.id.btn_again})
  public void onClickView(View v) {
    switch (v.getId()) {
      case R.id.btn_again:
        AnalyticsHelper.logEvent("voteResultFailed_0");
        mContext.finish();
        break;
      default:
        break;
    }
  }


  /**
   * baseParam is null until onSuccess or onFail assigns it, so a click before a result arrives
   * passes null to the vote screen.
   */
  public void openVoteActivity() {
    VoteIntentIntegrator.openVoteMainActivity(mContext, baseParam);
  }

  @Override
  protected int setLayout() {
    return R.layout.fg_vote_pending;
  }

  @Override
  protected void processData() {
    // The presenter is initialised before the listeners are attached.
    mPresenter.initData();

    btnDone.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        openVoteActivity();
      }
    });

    // This button does the same as btnDone but first logs a failure-path analytics event.
    btnBackToVoteHome.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        AnalyticsHelper.logEvent("voteResultFailed_1");
        openVoteActivity();
      }
    });
  }


  @Override
  public void onSuccess(TransactionInfoBean transactionInfoBean, BaseParam baseParam) {
    // Kept so that the buttons in processData open the vote screen with the same parameters.
    this.baseParam = baseParam;
    setVisibility(RlSuccess, RlFail);
    tvResult.setText(R.string.vote_result_success);
    ivResult.setImageResource(R.mipmap.ic_unstake_result_success);
  }

  @Override
  public void onFail(BaseParam param, int unsuccessfulTransactions, String RPCReturn) {
    this.baseParam = param;
    setVisibility(RlFail, RlSuccess);
    tvResult.setText(R.string.vote_result_fail);
    // An empty RPC return hides the hint line. Nothing in this class makes the hint visible again
    // afterwards.
    if (StringTronUtil.isEmpty(RPCReturn)) {
      tvResultHint.setVisibility(View.GONE);
    } else {
      tvResultHint.setText(RPCReturn);
    }
    ivResult.setImageResource(R.mipmap.ic_unstake_result_fail_all);

  }

  @Override
  public Bundle getIArguments() {
    return getArguments();
  }

  /**
   * main is made visible on every call because it holds both panels. For example, onSuccess calls
   * setVisibility(RlSuccess, RlFail), showing the success panel and removing the failure panel
   * from layout.
   */
  public void setVisibility(View show, View hide) {
    main.setVisibility(View.VISIBLE);
    show.setVisibility(View.VISIBLE);
    hide.setVisibility(View.GONE);

  }
}
