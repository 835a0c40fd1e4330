/*
 * Shows the detail tab of a dapp TriggerSmartContract confirmation. It reads a DappDetailParam
 * from the fragment arguments, formats the TRX call value plus an optional token amount, and shows
 * the contract address and token name rows. Once that is done it wires the host activity's confirm
 * button to the param and to the fee and resource view. Clicking the contract row or the token id
 * opens a web page on Tronscan and logs an analytics event. Later callbacks, namely account
 * refresh, the active-state update and NFT lookup results, refresh the resource view or the
 * approve amount row in place.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract;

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
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalFeeResourceView;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmNewActivity;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer.DappTransferTransactionDetailContract;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer.DappTransferTransactionDetailPresenter;
import com.velrarex.wallet.net.HttpAPI;
import com.velrarex.wallet.utils.AnalyticsHelper;
import com.velrarex.wallet.utils.BigDecimalUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import org.tron.api.GrpcAPI;
import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.StringTronUtil;

/**
 * Views are injected by ButterKnife through the matching _ViewBinding class, so every field below
 * must exist in the layout returned by setLayout.
 */
public class DappTriggerSmartContractDetailFragment extends BaseFragment<DappTransferTransactionDetailPresenter, EmptyModel>
        implements DappTransferTransactionDetailContract.View, BaseConfirmFragment.AccountCallback {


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
    @BindView(R.id.tv_token_id)
    TextView tvTokenId;
    @BindView(R.id.rl_token_id)
    RelativeLayout rlTokenId;
    @BindView(R.id.rl_note)
    RelativeLayout rlNote;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.resource_view)
    GlobalFeeResourceView resourceView;

    /**
     * Holds whatever Parcelable sits under "key_param", and param is set from it only when it is a
     * DappDetailParam.
     */
    private Parcelable baseParam;
    private DappDetailParam param;
    private NumberFormat numberFormat;

    /**
     * Stores the param under "key_param", the key that processData reads back, so the fragment
     * rebuilds its state from its arguments.
     */
    public static DappTriggerSmartContractDetailFragment getInstance(BaseParam baseParam) {
        DappTriggerSmartContractDetailFragment fragment = new DappTriggerSmartContractDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_param", baseParam);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_dapp_confirm_transaction_detail;
    }

    @Override
    protected void processData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            baseParam = bundle.getParcelable("key_param");
        }
        // A missing bundle or a param of another type returns here, before the UI is bound and
        // before the confirm button is wired.
        if (!(baseParam instanceof DappDetailParam)) {
            return;
        }
        param = (DappDetailParam) baseParam;

        // Any exception from formatting or binding is printed and swallowed, so the confirm button
        // below is still wired even if the detail rows fail.
        try {
            bindDataToUI();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cast assumes the host is DappConfirmNewActivity; any other host throws
        // ClassCastException here.
        DappConfirmNewActivity activity = (DappConfirmNewActivity) getActivity();
        activity.getConfirmBtn().onBind(param);
        // Fee and resource results from resourceView are passed on to the confirm button, which
        // was given the same param just above.
        resourceView.setFeeResourceCallback(activity.getConfirmBtn());
    }

    private void bindDataToUI() {
        // US locale fixes the separators, so 2500.5 formats as "2,500.5" whatever the device
        // language is.
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
        setChildrenVisibility();
        if (param == null) {
            return;
        }
        resourceView.bindData(param);
    }

    private void setChildrenVisibility() {
        rlAmount.setVisibility(View.VISIBLE);
        SmartContractOuterClass.TriggerSmartContract contract = param.getTriggerSmartContract();
        // Call value is in sun and is divided by 1E06 to get TRX, using the format's default three
        // fraction digits. For example, 1234567 becomes "1.235 TRX", and zero or a negative value
        // becomes "0 TRX".
        String valueTrx = contract.getCallValue() > 0 ? numberFormat.format(contract.getCallValue() / 1E06) + " TRX" : "0 TRX";
        String valueToken = "";
        // The token part is added only when both the token id and its value are positive. The
        // format's fraction digits are set to the token's precision; with precision 6, a value of
        // 2500000 appends "+2.5" and the short name straight after the TRX text, with no
        // separating space.
        if (contract.getTokenId() > 0 && contract.getCallTokenValue() > 0) {
            TokenBean tokenBean = AssetsManager.getInstance().queryToken(WalletUtils.getSelectedWallet().getAddress(), String.valueOf(contract.getTokenId()));
            numberFormat.setMaximumFractionDigits(tokenBean.getPrecision());
            valueToken = "+" + numberFormat.format(contract.getCallTokenValue() / Math.pow(10, tokenBean.getPrecision())) + " " + tokenBean.getShortName();
        }
        String value = valueTrx + valueToken;

        tvAmount.setText(value);

        // The contract row is shown only for a non-empty contract address, which is passed to
        // indentAddress with 6.
        if (!StringTronUtil.isEmpty(param.getContractAddress())) {
            rlContract.setVisibility(View.VISIBLE);
            tvContractAddress.setText(StringTronUtil.indentAddress(param.getContractAddress(), 6));

            // The name row is kept only if the token bean has a non-empty short name, but it
            // displays the full name; otherwise it is hidden.
            if (param.getTokenBean() != null && !StringTronUtil.isEmpty(param.getTokenBean().getShortName())) {
                tvName.setText(param.getTokenBean().getName());
            } else {
                tvName.setVisibility(View.GONE);
            }
        }

    }

    /**
     * processData overwrites this with the param from the arguments when that param is a
     * DappDetailParam.
     */
    public void setParam(DappDetailParam param) {
        this.param = param;
    }

    private String getUrl() {
        String url = IRequest.getContractUrl(param.getContractAddress());
        // A language setting of "2" adds "?lang=zh", and any other value adds "?lang=en" to the
        // Tronscan contract URL.
        if (SpAPI.THIS.useLanguage().equals("2")) {
            url = url + "?lang=zh";
        } else {
            url = url + "?lang=en";
        }
        return url;
    }

    /**
     * Builds the TRC10 asset page URL with the same language rule as getUrl.
     */
    private String getTrc10Url(String assetName) {
        String url = IRequest.getTRC10Url(assetName);
        if (SpAPI.THIS.useLanguage().equals("2")) {
            url = url + "?lang=zh";
        } else {
            url = url + "?lang=en";
        }
        return url;
    }

    @OnClick({R.id.rl_contract_address, R.id.tv_token_id})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The page opens before the analytics call, so a parse failure in logging cannot stop
        // navigation. The event index is 1 when the first contract in the first transaction is not
        // TriggerSmartContract and 2 otherwise, giving for example "TransactionPop_2_8".
        if (id == R.id.rl_contract_address) {
            if (!StringTronUtil.isEmpty(param.getContractAddress())) {
                CommonWebActivityV3.start(mContext, getUrl(), mContext.getResources().getString(R.string.tronscan), -2, true);
                try {
                    AnalyticsHelper.logEventFormat("TransactionPop_%d_8", !Protocol.Transaction.parseFrom(param.getTransactionBean().getBytes().get(0)).
                            getRawData().getContract(0).getType().equals(Protocol.Transaction.Contract.ContractType.TriggerSmartContract) ? 1 : 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.tv_token_id) {
            // Unlike the contract row, this branch opens the page without checking the asset name
            // first; its event ends in _9 and uses the same 1-or-2 index.
            CommonWebActivityV3.start(mContext, getTrc10Url(param.getAssetName()), mContext.getResources().getString(R.string.tronscan), -2, true);
            try {
                AnalyticsHelper.logEventFormat("TransactionPop_%d_9", !Protocol.Transaction.parseFrom(param.getTransactionBean().getBytes().get(0)).
                        getRawData().getContract(0).getType().equals(Protocol.Transaction.Contract.ContractType.TriggerSmartContract) ? 1 : 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindDataToResourceUI(int isActive) {
        // isActive is written on the calling thread, and only the rebinding of the resource view
        // is posted to the UI thread, where its errors are printed and swallowed.
        param.setIsActive(isActive);
        runOnUIThread(() -> {
            try {
                resourceView.bindData(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //数值是否大于 10^(精度+18)
    public boolean isUnlimited(String value, TokenBean tokenBean) {
        int precision = 0;
        if (tokenBean != null) {
            precision = tokenBean.getPrecision();
        }
        if (BigDecimalUtils.MoreThan(new BigDecimal(value), new BigDecimal(Math.pow(10, precision + 18)))) {
            return true;
        }
        return false;
    }

    public void getCollectionInfo(String ownerAddress, String contractAddress, String tokenId) {
        // The request is started from a background thread, and io_main then delivers the callbacks
        // on the main thread, where updateNftInfoUI can touch views. A failure is ignored, so the
        // approve amount text stays as it was.
        runOnThreeThread(new OnBackground() {
            @Override
            public void doOnBackground() {
                IRequest.getAPI(HttpAPI.class)
                        .getCollectionInfo(ownerAddress, contractAddress, tokenId)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new IObserver<>(new ICallback<NftItemInfoOutput>() {
                            @Override
                            public void onResponse(String name, NftItemInfoOutput data) {
                                // The response body is dereferenced without a null check; a null
                                // nftInfo inside it is handled by updateNftInfoUI.
                                updateNftInfoUI(data.getData());
                            }

                            @Override
                            public void onFailure(String name, String error) {

                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }
                        }, "getCollectionInfo"));
            }
        });

    }

    private void updateNftInfoUI(NftItemInfo nftInfo) {
        // Nothing changes unless the NFT has a non-empty name.
        if (nftInfo == null || StringTronUtil.isNullOrEmpty(nftInfo.getName())) {
            return;
        }
        // The token id is read from entry "1" of the trigger data's parameter map. For example, id
        // 42 with name "Cat" shows "#42 Cat".
        String tokenId = param.getTriggerData().getParameterMap().get("1");
        String nftName = StringTronUtil.isNullOrEmpty(nftInfo.getName()) ? "" : nftInfo.getName();
        tvApproveAmount.setText("#" + tokenId + " " + nftName);
    }

    @Override
    public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction, Pair<Protocol.Account, GrpcAPI.AccountResourceMessage> accountAndResource) {
        // Account refresh results go straight to the fee and resource view, which works out the
        // displayed fee from them.
        resourceView.onRefreshAccountComplete(result, transaction, accountAndResource);
    }
}
