/*
 * Shows the detail rows of a DApp approval confirmation from a DappDetailParam passed in the
 * fragment arguments. processData reads that parameter and fills the contract, amount or token-id
 * rows according to the token action type. It then binds the fee resource view and hands the param
 * to the host activity's confirm button, which also becomes the resource view's callback. For one
 * action type, a network lookup later appends the collection item name to the token id. Activation
 * state and account refresh results arrive afterwards through the two callbacks and are passed on
 * to resourceView.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.approve;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.interfaces.OnBackground;
import com.velrarex.tron_base.frame.net.ICallback;
import com.velrarex.tron_base.frame.net.IObserver;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.nft.NftItemInfo;
import com.velrarex.wallet.bean.nft.NftItemInfoOutput;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalFeeResourceView;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmNewActivity;
import com.velrarex.wallet.net.HttpAPI;
import com.velrarex.wallet.utils.AnalyticsHelper;
import com.velrarex.wallet.utils.BigDecimalUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import org.tron.api.GrpcAPI;
import org.tron.net.SpAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

public class DappApproveTransactionDetailFragment extends
    BaseFragment<DappApproveTransactionDetailPresenter, EmptyModel> implements
    DappApproveTransactionDetailContract.View,
    BaseConfirmFragment.AccountCallback {

  @BindView(R.id.rl_address)
  RelativeLayout rlAddress;
  @BindView(R.id.transfer_out_address)
  TextView tvOutAddress;
  @BindView(R.id.receiving_address)
  TextView tvReceivedAddress;
  @BindView(R.id.transfer_out_name)
  TextView tvOwnerName;
  @BindView(R.id.receiving_name)
  TextView tvReceivedName;
  @BindView(R.id.rl_amount)
  RelativeLayout rlAmount;
  @BindView(R.id.tv_amount)
  TextView tvAmount;
  @BindView(R.id.rl_approve_amount)
  RelativeLayout rlApproveAmount;
  @BindView(R.id.tv_approve_amount)
  TextView tvApproveAmount;
  @BindView(R.id.rl_contract)
  RelativeLayout rlContract;
  @BindView(R.id.tv_contract_address)
  TextView tvContractAddress;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.rl_token_id)
  RelativeLayout rlTokenId;
  @BindView(R.id.tv_token_id)
  TextView tvTokenId;
  @BindView(R.id.rl_note)
  RelativeLayout rlNote;
  @BindView(R.id.tv_note)
  TextView tvNote;
  @BindView(R.id.resource_view)
  GlobalFeeResourceView resourceView;
  /**
   * Raw argument; it is only used further when it is a DappDetailParam.
   */
  private Parcelable baseParam;
  private DappDetailParam param;
  private NumberFormat numberFormat;

  /**
   * Stores the parameter under "key_param", the key processData reads back; a fragment created
   * without it returns from processData with nothing bound.
   */
  public static DappApproveTransactionDetailFragment getInstance(BaseParam param) {
    DappApproveTransactionDetailFragment fragment = new DappApproveTransactionDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("key_param", param);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void processData() {
    Bundle arguments = getArguments();
    if (arguments != null) {
      baseParam = arguments.getParcelable("key_param");
    }
    // instanceof is also false for null, so a missing argument or another BaseParam subtype
    // returns before any view is filled or the confirm button is bound.
    if (!(baseParam instanceof DappDetailParam)) {
      return;
    }
    param = (DappDetailParam) baseParam;
    // Exceptions while filling the rows, such as a non-numeric amount reaching isUnlimited, are
    // printed and swallowed so the confirm button below is still bound.
    try {
      bindDataToUI();
    } catch (Exception e) {
      e.printStackTrace();
    }
    ((DappConfirmNewActivity) getActivity()).getConfirmBtn().onBind(param);
    resourceView.setFeeResourceCallback(((DappConfirmNewActivity) getActivity()).getConfirmBtn());
  }

  private void bindDataToUI() {
    numberFormat = NumberFormat.getNumberInstance(Locale.US);
    setChildrenVisibility();
    if (param == null) {
      return;
    }
    resourceView.bindData(param);
  }

  /**
   * Type 1 fills the contract and approval amount rows, type 3 the contract row and a token id,
   * and 990 only the contract row. Any other value leaves every row as the layout defines it.
   * Amounts and ids come from parameter map entry "1" of the trigger data.
   */
  private void setChildrenVisibility() {
    switch (param.getTokenActionType()) {
      case 1:
        tvContractAddress.setText(
            StringTronUtil.indentAddress(param.getContractAddress(), 6));
        String approvedAmount;
        approvedAmount = param.getTriggerData().getParameterMap().get("1");
        // Amounts above the isUnlimited threshold show the localized "unlimited" text instead of
        // the raw digits.
        if (isUnlimited(approvedAmount, param.getTokenBean())) {
          tvApproveAmount.setText(getIContext().getResources().getString(R.string.unlimited));
        } else {
          tvApproveAmount.setText(approvedAmount);
        }
        rlContract.setVisibility(View.VISIBLE);
        rlApproveAmount.setVisibility(View.VISIBLE);
        // The name is hidden when there is no token bean or its short name is empty; otherwise the
        // full name is shown, not the short name that was checked.
        if (param.getTokenBean() == null || StringTronUtil
            .isEmpty(param.getTokenBean().getShortName())) {
          tvName.setVisibility(View.GONE);
        } else {
          tvName.setText(param.getTokenBean().getName());
        }
        break;
      case 3:
        tvContractAddress.setText(
            StringTronUtil.indentAddress(param.getContractAddress(), 6));
        String tokenId;
        tokenId = param.getTriggerData().getParameterMap().get("1");
        // Shown with a leading "#", e.g. "#42"; updateNftInfoUI may later extend this text with
        // the item name.
        tvApproveAmount.setText("#" + tokenId);
        rlContract.setVisibility(View.VISIBLE);
        rlApproveAmount.setVisibility(View.VISIBLE);
        if (param.getTokenBean() == null || StringTronUtil
            .isEmpty(param.getTokenBean().getShortName())) {
          tvName.setVisibility(View.GONE);
        } else {
          tvName.setText(param.getTokenBean().getName());
        }
        // The lookup is started off the calling thread, and getCollectionInfo schedules its own
        // background work as well.
        runOnThreeThread(() -> {
          try {
            getCollectionInfo(param.getOwnerAddress(), param.getContractAddress(), tokenId);
          } catch (Exception e) {
            e.printStackTrace();
          }
        });
        break;
      case 990:
        tvContractAddress.setText(
            StringTronUtil.indentAddress(param.getContractAddress(), 6));
        rlContract.setVisibility(View.VISIBLE);
        if (param.getTokenBean() == null || StringTronUtil
            .isEmpty(param.getTokenBean().getShortName())) {
          tvName.setVisibility(View.GONE);
        } else {
          tvName.setText(param.getTokenBean().getName());
        }
        break;
      default:
        break;
    }
  }

  /**
   * processData assigns param from the arguments, so a value set here before processData runs is
   * replaced whenever the arguments hold a DappDetailParam.
   */
  public void setParam(DappDetailParam param) {
    this.param = param;
  }

  /**
   * Appends a language query to the contract page URL: a stored language of "2" gives "?lang=zh",
   * and any other value gives "?lang=en".
   */
  private String getUrl() {
    String contractUrl = IRequest.getContractUrl(param.getContractAddress());
    if (SpAPI.THIS.useLanguage().equals("2")) {
      contractUrl += "?lang=zh";
    } else {
      contractUrl += "?lang=en";
    }
    return contractUrl;
  }

  /**
   * Applies the same language rule as getUrl to the asset page URL for assetName.
   */
  private String getTrc10Url(String assetName) {
    String trc10Url = IRequest.getTRC10Url(assetName);
    if (SpAPI.THIS.useLanguage().equals("2")) {
      trc10Url += "?lang=zh";
    } else {
      trc10Url += "?lang=en";
    }
    return trc10Url;
  }

  @Override
  protected int setLayout() {
    return R.layout.fg_dapp_confirm_transaction_detail;
  }

  /**
   * The contract row opens its page only when a contract address exists, while the token id always
   * opens the asset page.
   */
  @OnClick({R.id.rl_contract_address, R.id.tv_token_id})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_contract_address:
        if (!StringTronUtil.isEmpty(param.getContractAddress())) {
          CommonWebActivityV3.start(mContext, getUrl(),
              mContext.getResources().getString(R.string.tronscan), -2, true);
          try {
            // The number is 1 when the first contract of the first raw transaction is not a
            // TriggerSmartContract and 2 when it is, e.g. "TransactionPop_2_8". A parse failure
            // only skips the event, since the page has already been started.
            AnalyticsHelper.logEventFormat("TransactionPop_%d_8",
                !Protocol.Transaction.parseFrom(param.getTransactionBean().getBytes().get(0))
                    .getRawData().getContract(0).getType()
                    .equals(Protocol.Transaction.Contract.ContractType.TriggerSmartContract) ? 1 : 2);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      case R.id.tv_token_id:
        CommonWebActivityV3.start(mContext, getTrc10Url(param.getAssetName()),
            mContext.getResources().getString(R.string.tronscan), -2, true);
        try {
          AnalyticsHelper.logEventFormat("TransactionPop_%d_9",
              !Protocol.Transaction.parseFrom(param.getTransactionBean().getBytes().get(0))
                  .getRawData().getContract(0).getType()
                  .equals(Protocol.Transaction.Contract.ContractType.TriggerSmartContract) ? 1 : 2);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      default:
    }
  }

  @Override
  public void bindDataToResourceUI(int isActive) {
    // Stores the activation state on the shared param so later binds also see it. The rebind is
    // posted to the UI thread because it touches a view.
    param.setIsActive(isActive);
    runOnUIThread(() -> {
      try {
        resourceView.bindData(param);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  /**
   * An amount counts as unlimited when it exceeds 10^(18 + precision), with precision 0 when there
   * is no token bean. For example, precision 6 gives a threshold of 10^24, so 2×10^24 is unlimited
   * and 5×10^23 is shown as is. A null or non-numeric amount throws from the BigDecimal
   * constructor.
   */
  public boolean isUnlimited(String amount, TokenBean tokenBean) {
    int precision = 0;
    if (tokenBean != null) {
      precision = tokenBean.getPrecision();
    }
    int exponent = 18;
    exponent += precision;
    BigDecimal value = new BigDecimal(amount);
    if (BigDecimalUtils.MoreThan(value, new BigDecimal(Math.pow(10, exponent)))) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Only a successful response changes the UI; failures and the subscription are ignored, which
   * leaves the plain "#" token id text.
   */
  public void getCollectionInfo(String ownerAddress, String contractAddress, String tokenId) {
    runOnThreeThread(new OnBackground() {
      @Override
      public void doOnBackground() {
        IRequest.getAPI(HttpAPI.class).getCollectionInfo(ownerAddress, contractAddress, tokenId)
            .compose(RxSchedulers.io_main())
            .subscribe(new IObserver<>(
                new ICallback<NftItemInfoOutput>() {
                  @Override
                  public void onResponse(String name, NftItemInfoOutput output) {
                    updateNftInfoUI(output.getData());
                  }

                  @Override
                  public void onFailure(String name, String reason) {
                  }

                  @Override
                  public void onSubscribe(Disposable disposable) {
                  }
                }, "getCollectionInfo"));
      }
    });

  }

  /**
   * Replaces the text only when the item has a non-empty name, e.g. id 42 and name "Ape" give "#42
   * Ape". The id is read again from map entry "1", the same value setChildrenVisibility showed.
   */
  private void updateNftInfoUI(NftItemInfo nftItemInfo) {
    if (nftItemInfo != null && (!StringTronUtil.isNullOrEmpty(nftItemInfo.getName()))) {
      String tokenId;
      tokenId = param.getTriggerData().getParameterMap().get("1");
      String name = StringTronUtil.isNullOrEmpty(nftItemInfo.getName()) ? "" : nftItemInfo.getName();
      tvApproveAmount.setText("#" + tokenId + " " + name);
    }
  }

  /**
   * Passed on unchanged to resourceView, since this fragment keeps no account state of its own.
   */
  @Override
  public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction,
      Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource) {
    resourceView.onRefreshAccountComplete(result, transaction, accountAndResource);
  }
}
