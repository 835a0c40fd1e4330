/*
 * Shows the details of a dapp transfer request inside the dapp confirm screen: which rows
 * (addresses, contract, token id, note) appear depends on the contract type in the DappDetailParam
 * passed through the fragment arguments. processData reads that param, fills the rows through
 * bindDataToUI and setChildrenVisibility, then hands the param to the host activity's confirm
 * button and links the fee/resource view to it. For plain and asset transfers, the resource view
 * is bound later in bindDataToResourceUI, after the presenter is asked for the receiver's account.
 * Clicks on the contract row or token id open a TronScan page and log an analytics event.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer;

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
import com.velrarex.wallet.utils.AddressNameUtils;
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
import org.tron.protos.Protocol.Transaction.Contract.ContractType;
import org.tron.walletserver.StringTronUtil;

public class DappTransferTransactionDetailFragment extends BaseFragment<DappTransferTransactionDetailPresenter, EmptyModel>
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
     * Holds the parsed request; it is set in processData before any row is filled, and later
     * methods read it without a null check.
     */
    private DappDetailParam param;
    private Parcelable baseParam;
    private NumberFormat numberFormat;

    /**
     * The param is stored under "key_param", the same key processData reads, so the two strings
     * must stay in step.
     */
    public static DappTransferTransactionDetailFragment getInstance(BaseParam param) {
        DappTransferTransactionDetailFragment fragment = new DappTransferTransactionDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_param", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If the arguments hold no DappDetailParam, the method returns early: no rows are filled and
     * the confirm button is never bound. Exceptions while filling rows are caught so the confirm
     * button and fee callback are still set up afterwards. The host activity must be a
     * DappConfirmNewActivity, or the cast throws.
     */
    @Override
    protected void processData() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            baseParam = arguments.getParcelable("key_param");
        }

        if (!(baseParam instanceof DappDetailParam)) {
            return;
        }

        param = (DappDetailParam) baseParam;
        try {
            bindDataToUI();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((DappConfirmNewActivity) getActivity()).getConfirmBtn().onBind(param);
        resourceView.setFeeResourceCallback(((DappConfirmNewActivity) getActivity()).getConfirmBtn());

    }

    /**
     * Rows are filled first; then transfer types wait for the account lookup, and every other type
     * binds the resource view right away.
     */
    private void bindDataToUI() {
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
        setChildrenVisibility();
        if (param == null) {
            return;
        }
        // transfer and transfer asset need the receiver's account first
        if ((param.getContractType() == ContractType.TransferContract_VALUE) || (param.getContractType() == ContractType.TransferAssetContract_VALUE)) {
            mPresenter.getAccount(param.getToAddress());
        } else {
            resourceView.bindData(param);
        }
    }

    /**
     * Rows are only switched to VISIBLE here (tvName aside), so a contract type not matched below
     * changes no rows. For TriggerSmartContract, only action types 0 and 2 show anything.
     */
    private void setChildrenVisibility() {
        switch (param.getContractType()) {
            case ContractType.TriggerSmartContract_VALUE:
                int tokenActionType = param.getTokenActionType();
                if (tokenActionType == 0 || tokenActionType == 2) {
                    rlAddress.setVisibility(View.VISIBLE);
                    // The receiver comes from a different trigger parameter per action type: type
                    // 0 reads key "0", type 2 reads key "1".
                    String toAddress = "";
                    if (param.getTokenActionType() == 0) {
                        toAddress = param.getTriggerData().getParameterMap().get("0");

                    } else if (param.getTokenActionType() == 2) {
                        toAddress = param.getTriggerData().getParameterMap().get("1");

                    }
                    // address and name
                    if (!StringTronUtil.isEmpty(param.getOwnerAddress(), toAddress)) {
                        rlAddress.setVisibility(View.VISIBLE);
                        tvOutAddress.setText(param.getOwnerAddress());
                        tvReceivedAddress.setText(toAddress);

                        // A name is shown only when WalletUtils finds a local wallet for the
                        // address; otherwise the name view keeps its previous text.
                        if (WalletUtils.getWalletForAddress(param.getOwnerAddress()) != null) {
                            String walletName = WalletUtils.getWalletForAddress(param.getOwnerAddress()).getWalletName();
                            tvOwnerName.setText(StringTronUtil.isNullOrEmpty(walletName) ? "" : walletName);
                        }

                        if (WalletUtils.getWalletForAddress(toAddress) != null) {
                            String name = AddressNameUtils.getInstance().getNameByAddress(toAddress);
                            tvReceivedName.setText(StringTronUtil.isNullOrEmpty(name) ? "" : name);
                        }
                    }

                    if (!StringTronUtil.isEmpty(param.getContractAddress())) {
                        rlContract.setVisibility(View.VISIBLE);
                        // The contract address is shortened with indentAddress(…, 6) for display;
                        // clicking the row opens the full address on the explorer.
                        tvContractAddress.setText(StringTronUtil.indentAddress(param.getContractAddress(), 6));
                        // The token's short name decides whether the label is shown, but the text
                        // shown is the full name. Without a short name the label is hidden.
                        if (param.getTokenBean() != null && !StringTronUtil.isEmpty(param.getTokenBean().getShortName())) {
                            tvName.setText(param.getTokenBean().getName());
                        } else {
                            tvName.setVisibility(View.GONE);
                        }
                    }

                    // note
                    if (!StringTronUtil.isEmpty(param.getNote())) {
                        rlNote.setVisibility(View.VISIBLE);
                        tvNote.setText(param.getNote());
                    }
                }
                break;

            // transfer asset
            case ContractType.TransferAssetContract_VALUE:
                if (!StringTronUtil.isEmpty(param.getAssetName())) {
                    rlTokenId.setVisibility(View.VISIBLE);
                    tvTokenId.setText(param.getAssetName());
                }
            // transfer
            case ContractType.TransferContract_VALUE:
                rlAddress.setVisibility(View.VISIBLE);
                // address and name
                if (!StringTronUtil.isEmpty(param.getOwnerAddress(), param.getToAddress())) {
                    rlAddress.setVisibility(View.VISIBLE);
                    tvOutAddress.setText(param.getOwnerAddress());
                    tvReceivedAddress.setText(param.getToAddress());
                    if (WalletUtils.getWalletForAddress(param.getOwnerAddress()) != null) {
                        String walletName = WalletUtils.getWalletForAddress(param.getOwnerAddress()).getWalletName();
                        tvOwnerName.setText(StringTronUtil.isNullOrEmpty(walletName) ? "" : walletName);
                    }

                    if (WalletUtils.getWalletForAddress(param.getToAddress()) != null) {
                        String name = AddressNameUtils.getInstance().getNameByAddress(param.getToAddress());
                        tvReceivedName.setText(StringTronUtil.isNullOrEmpty(name) ? "" : name);
                    }

                }

                // note
                if (!StringTronUtil.isEmpty(param.getNote())) {
                    rlNote.setVisibility(View.VISIBLE);
                    tvNote.setText(param.getNote());
                }
                break;
        }
    }

    /**
     * processData later overwrites this from the arguments whenever they hold a DappDetailParam.
     */
    public void setParam(DappDetailParam param) {
        this.param = param;
    }

    private String getUrl() {
        String url = IRequest.getContractUrl(param.getContractAddress());
        // A language setting of "2" adds lang=zh to the explorer link; any other value adds
        // lang=en.
        if (SpAPI.THIS.useLanguage().equals("2")) {
            url = url + "?lang=zh";
        } else {
            url = url + "?lang=en";
        }

        return url;
    }

    /**
     * Builds the explorer page for a TRC10 asset id, with the same language suffix rule as getUrl.
     */
    private String getTrc10Url(String assetId) {
        String url = IRequest.getTRC10Url(assetId);
        if (SpAPI.THIS.useLanguage().equals("2")) {
            url = url + "?lang=zh";
        } else {
            url = url + "?lang=en";
        }
        return url;
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_dapp_confirm_transaction_detail;
    }

    @OnClick({R.id.rl_contract_address, R.id.tv_token_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The click is ignored when there is no contract address, so neither the page nor the
            // event fires.
            case R.id.rl_contract_address:
                //跳转浏览器合约地址tab
                if (!StringTronUtil.isEmpty(param.getContractAddress())) {
                    String url = getUrl();
                    CommonWebActivityV3.start(mContext, url, mContext.getResources().getString(R.string.tronscan), -2, true);
                    try {
                        // The event id puts 1 into the format when the first contract of the first
                        // serialized transaction is not TriggerSmartContract, and 2 when it is. A
                        // parse failure only skips the logging, because the page has already been
                        // opened.
                        AnalyticsHelper.logEventFormat("TransactionPop_%d_8", !Protocol.Transaction.parseFrom(param.getTransactionBean().getBytes().get(0)).getRawData().getContract(0).getType().equals(Protocol.Transaction.Contract.ContractType.TriggerSmartContract) ? 1 : 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_token_id:
                // 跳转浏览器TRC10页面
                String url = getTrc10Url(param.getAssetName());
                CommonWebActivityV3.start(mContext, url, mContext.getResources().getString(R.string.tronscan), -2, true);
                try {
                    AnalyticsHelper.logEventFormat("TransactionPop_%d_9", !Protocol.Transaction.parseFrom(param.getTransactionBean().getBytes().get(0)).getRawData().getContract(0).getType().equals(Protocol.Transaction.Contract.ContractType.TriggerSmartContract) ? 1 : 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Transfer types skip resourceView.bindData in bindDataToUI, so the resource view is bound
     * here instead. isActive is stored on param first so the view reads the new flag, and the bind
     * is posted to the UI thread with its errors caught.
     */
    @Override
    public void bindDataToResourceUI(int isActive) {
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
     * Treats an amount as unlimited when it passes 10^(18 + precision), with precision 0 if there
     * is no token. For example, precision 6 gives a limit of 10^24. A value that is not numeric
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    public boolean isUnlimited(String value, TokenBean tokenBean) {
        int precision = 0;
        if (tokenBean != null) {
            precision = tokenBean.getPrecision();
        }
        return BigDecimalUtils.MoreThan(new BigDecimal(value),
                new BigDecimal(Math.pow(10, 18 + precision)));
    }

    /**
     * 获取对应的NFT信息
     *
     * @param ownerAddress    交易out地址
     * @param contractAddress 合约地址
     * @param tokenId     tokenId
     */
    public void getCollectionInfo(String ownerAddress, String contractAddress, String tokenId) {
        // The request is started from a background task, and RxSchedulers.io_main moves its result
        // back so updateNftInfoUI runs on the main thread. Failures and the subscription handle
        // are ignored, so the approve text simply stays as it was.
        runOnThreeThread(new OnBackground() {
            @Override
            public void doOnBackground() {
                IRequest.getAPI(HttpAPI.class)
                        .getCollectionInfo(ownerAddress, contractAddress, tokenId)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new IObserver<>(new ICallback<NftItemInfoOutput>() {
                            @Override
                            public void onResponse(String name, NftItemInfoOutput output) {
                                updateNftInfoUI(output.getData());
                            }

                            @Override
                            public void onFailure(String name, String error) {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        }, "getCollectionInfo"));
            }
        });

    }

    private void updateNftInfoUI(NftItemInfo nftInfo) {
        // The row text is left unchanged unless the collection has a non-empty name.
        if (nftInfo == null || StringTronUtil.isNullOrEmpty(nftInfo.getName())) {
            return;
        }
        // The token id is taken from trigger parameter "1". For example, id 42 and name "Foo" give
        // the text "#42 Foo".
        String tokenId = param.getTriggerData().getParameterMap().get("1");
        String name = StringTronUtil.isNullOrEmpty(nftInfo.getName()) ? "" : nftInfo.getName();
        tvApproveAmount.setText("#" + tokenId + " " + name);
    }


    /**
     * Account refresh results from the confirm flow go straight to the fee/resource view, which
     * works out the displayed costs.
     */
    @Override
    public void onRefreshAccountComplete(boolean result, Protocol.Transaction transaction, Pair<Protocol.Account,
            GrpcAPI.AccountResourceMessage> accountAndResource) {
        resourceView.onRefreshAccountComplete(result, transaction, accountAndResource);
    }
}
