/*
 * Hosts a DApp confirmation: processData picks one content fragment from the intent, the trust
 * options and buttons handle clicks, and confirm returns a result to the caller. With no "param"
 * extra the request is a message signature. Otherwise the contract type and token action type
 * choose the approval, transfer, contract-call or common fragment, checked in that order. The
 * content and detail fragments call back through getConfirmBtn and refuse, so this activity must
 * be their host. Ticking the approval warning gates confirm only when the approval tips layout was
 * made visible.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.DappConfirmButton;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.approve.DappApproveConfirmFragment;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.common.DappCommonConfirmFragment;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.transfer.DappTransferConfirmFragment;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.triggersmartcontract.DappTriggerSmartContractConfirmFragment;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.messagesign.DappMessageSignConfirmFragment;
import com.velrarex.wallet.db.Controller.DappAuthorizedController;
import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;

import java.util.Collections;

import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol.Transaction.Contract.ContractType;
import org.tron.walletserver.Wallet;

/**
 * Confirms what a DApp page asks: a transaction ("param", a DappDetailParam) or a message
 * ("message"). The result goes back to the page: "result" holds the signed transaction in hex or
 * the message's signature, "error" the node's refusal; a refusal of the user is RESULT_CANCELED.
 * The options above choose how the DApp ("url") is trusted from now on: safe asks as before,
 * quick authorizes it for the wallet, the white list for every wallet.
 */
public class DappConfirmNewActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    Button safeBt;
    TextView safeText1;
    TextView safeText2;
    Button quickBt;
    TextView quickText1;
    TextView quickText2;
    Button whiteBt;
    TextView whiteText1;
    TextView whiteText2;
    Button cancle;
    Button go;
    LinearLayout llSelected;
    DappConfirmButton btnConfirm;
    View llConfirmLayout;
    ConstraintLayout approveTipsLayout;
    TextView tv_approve_tips;
    RelativeLayout rootview;
    ImageView approveTipsSelectImage;

    /**
     * Null means a message-sign request; processData and confirm both branch on that test.
     */
    private DappDetailParam param;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_dapp_confirm_new, 0);
    }

    @Override
    protected void processData() {
        param = getIntent().getParcelableExtra("param");
        String message = getIntent().getStringExtra("message");
        // The safe option starts selected, so a tap on go without choosing another option saves no
        // authorization.
        safeBt.setSelected(true);
        Fragment content;
        if (param == null) {
            content = DappMessageSignConfirmFragment.getInstance(message);
            // Only the message case enables the confirm button here; for transactions the detail
            // fragments bind the button themselves (see DappCommonTransactionDetailFragment).
            btnConfirm.setEnabled(true);
        } else if (param.getContractType() == ContractType.TriggerSmartContract_VALUE && (param.getTokenActionType() == 1 || param.getTokenActionType() == 3
                || param.getTokenActionType() == 990)) {
            // Token action types 1, 3 and 990 on a contract call take the approval path, which
            // also shows the tick box that confirm checks.
            approveTipsLayout.setVisibility(View.VISIBLE);
            content = DappApproveConfirmFragment.getInstance(param);
        } else if (param.getContractType() == ContractType.TransferContract_VALUE || param.getContractType() == ContractType.TransferAssetContract_VALUE
                || (param.getContractType() == ContractType.TriggerSmartContract_VALUE && (param.getTokenActionType() == 0 || param.getTokenActionType() == 2))) {
            // Transfers of TRX or assets, and contract calls with action type 0 or 2, use the
            // transfer fragment; other contract calls fall to the next branch, and any other
            // contract type goes to the common fragment.
            content = DappTransferConfirmFragment.getInstance(param);
        } else if (param.getContractType() == ContractType.TriggerSmartContract_VALUE) {
            content = DappTriggerSmartContractConfirmFragment.getInstance(param);
        } else {
            content = DappCommonConfirmFragment.getInstance(param);
        }
        // commitNow performs the add at once instead of scheduling it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, content).commitNow();
    }

    public DappConfirmButton getConfirmBtn() {
        return btnConfirm;
    }

    /**
     * Answers the page that the user refused.
     */
    public void refuse() {
        // RESULT_CANCELED with no intent data tells the caller the user refused; both the cancel
        // button and the content's close icon end here.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The three options act as one radio group: exactly the clicked one becomes selected.
        if (id == R.id.safe_bt || id == R.id.quick_bt || id == R.id.white_bt) {
            safeBt.setSelected(id == R.id.safe_bt);
            quickBt.setSelected(id == R.id.quick_bt);
            whiteBt.setSelected(id == R.id.white_bt);
        } else if (id == R.id.go) {
            String url = getIntent().getStringExtra("url");
            Wallet wallet = WalletUtils.getSelectedWallet();
            // Quick mode records the URL, with its host parsed from the URL, as authorized for the
            // selected wallet's address; nothing is written when the URL is missing or already
            // authorized for that address.
            if (quickBt.isSelected() && url != null && !DappAuthorizedController.queryIsAuthorized(url, wallet.getAddress())) {
                DappAuthorizedController.insertFreeAuthorizedProject(new DappAuthorizedProjectBean(null, url,
                        Uri.parse(url).getHost(), 2, wallet.getAddress()), wallet.getAddress());
            } else if (whiteBt.isSelected() && url != null && !DappAuthorizedController.queryIsAuthorized(url, wallet.getAddress())) {
                // White-list mode writes the same URL with no address, while the
                // already-authorized check still uses the current wallet's address.
                DappAuthorizedController.insertMultiOfficialAuthorizedProject(Collections.singletonList(
                        new DappAuthorizedProjectBean(null, url, Uri.parse(url).getHost(), 1, null)));
            }
            // The options panel hides after go whether or not anything was saved.
            llSelected.setVisibility(View.GONE);
        } else if (id == R.id.cancle) {
            refuse();
        } else if (id == R.id.iv_select) {
            approveTipsSelectImage.setSelected(!approveTipsSelectImage.isSelected());
        } else if (id == R.id.ok) {
            confirm();
        }
    }

    /**
     * Signs with the selected wallet; a transaction is also broadcast through the confirm pipeline.
     * An approval waits for the user to tick its warning.
     */
    private void confirm() {
        // An approval can't proceed until its warning is ticked; the return comes before the
        // button is disabled, so the user can tick and tap again.
        if (approveTipsLayout.getVisibility() == View.VISIBLE && !approveTipsSelectImage.isSelected()) {
            toast(getString(R.string.approve_tick_first));
            return;
        }
        // Disabled before signing, so a second tap during this request can't sign or broadcast a
        // second time.
        btnConfirm.setEnabled(false);
        Wallet wallet = WalletUtils.getSelectedWallet();
        if (param == null) {
            // The message is signed with a key pair built from the selected wallet's private key,
            // and the signature is returned as "result".
            setResult(Activity.RESULT_OK, new Intent().putExtra("result",
                    TransactionUtils.signMessage(getIntent().getStringExtra("message"), Wallet.keyPairOf(wallet.getPrivateKey()))));
            finish();
            return;
        }
        // The callback sets "result" to the hex of the first signed transaction, or an empty
        // string when the list is empty, and "error" to the failure; the lambda itself doesn't
        // finish the activity.
        BaseConfirmFragment.signAndBroadcast(this, this, param, (signed, failure) -> setResult(Activity.RESULT_OK,
                new Intent().putExtra("result", signed.isEmpty() ? "" : ByteArray.toHexString(signed.get(0).toByteArray()))
                        .putExtra("error", failure)));
    }
}
