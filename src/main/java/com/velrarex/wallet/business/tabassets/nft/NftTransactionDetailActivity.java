/*
 * Loads one finished NFT transfer by the "hash" extra and fills the detail page. processData
 * fetches the transaction, pulls the recipient and token id out of its contract call data, looks
 * up the collection and the NFT's backend info, and hands everything to show on the UI thread.
 * show stores the record and recipient in fields that onViewClicked reads to copy values or open
 * explorer pages, so taps do nothing until a load has succeeded.
 */
package com.velrarex.wallet.business.tabassets.nft;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.nft.NftItemInfo;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.bean.token.TransactionRecord;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.transfer.TransactionDetailActivity;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.net.HttpAPI;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigInteger;
import java.util.Arrays;

import org.tron.net.TronAPI;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.StringTronUtil;

/**
 * One NFT transfer the node took, by its id ("hash"): the collection and the NFT (the backend's
 * name and picture), sender and recipient, id, block, time, resources and fee, note, and its
 * explorer link with its QR code; taps copy or open them.
 */
public class NftTransactionDetailActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    TextView tvTitle, tvName, tvAssetId, tvNftName, tvSa, tvRa, tvTn, tvBn, tvBnTitle, tvTime, tvVdd, tvTimeTitle,
            tvFeeTitle, feeAmount, tvResourceTitle, tvResource, tvNote, tvContractType, tvFailReason;
    SimpleDraweeView ivLogo1, ivLogo2;
    ImageView ivCode, ivRightIcon, ivFeeMark, ivContractType, ivState;
    LinearLayout llNote, llContent;
    View llSa, llRa, llHash, ivSaCopy, ivRaCopy, llScroll, llCode, llCodeCopy, llFailReason;
    RelativeLayout transactionMenuLayout;
    /**
     * Set only by show; null until a lookup succeeds, which is what onViewClicked checks before
     * acting on any tap.
     */
    private TransactionRecord record;
    private String to;

    public static void start(Context context, String hash) {
        context.startActivity(new Intent(context, NftTransactionDetailActivity.class).putExtra("hash", hash));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_nft_transaction_detail, 1);
        setHeaderBar(getString(R.string.details));
    }

    @Override
    protected void processData() {
        String hash = getIntent().getStringExtra("hash");
        // The lookups block, so they run through runOnThreeThread, and each view update goes back
        // through runOnUIThread; any exception on the way, from the network or from parsing, ends
        // in the not-found toast.
        runOnThreeThread(() -> {
            try {
                TransactionRecord found = new TransactionRecord(TronAPI.getTransactionInfoById(hash));
                // transferFrom(owner, to, tokenId): the recipient's and the token id's words
                byte[] data = found.info.getTransaction().getRawData().getContract(0).getParameter()
                        .unpack(SmartContractOuterClass.TriggerSmartContract.class).getData().toByteArray();
                // Call data is a 4-byte selector followed by 32-byte words, so the recipient word
                // spans bytes 36 to 68 and its 20-byte address ends at 68; copying from 47 takes
                // one padding byte extra, which the next line overwrites with the address prefix
                // so encode58Check gets all 21 bytes.
                byte[] recipient = Arrays.copyOfRange(data, 47, 68);
                recipient[0] = StringTronUtil.ADD_PRE_FIX_BYTE;
                // The third word, bytes 68 to 100, is read as an unsigned number so a high first
                // bit can't make the id negative.
                String tokenId = new BigInteger(1, Arrays.copyOfRange(data, 68, 100)).toString();
                // The collection is looked up against the sender's address and the called
                // contract, which is the collection's contract.
                TokenBean collection = AssetsManager.getInstance().queryToken(found.from, found.contract);
                NftItemInfo item = IRequest.getAPI(HttpAPI.class).getCollectionInfo(null, found.contract, tokenId)
                        .blockingFirst().getData();
                runOnUIThread(() -> show(found, StringTronUtil.encode58Check(recipient), tokenId, collection, item));
            } catch (Exception e) {
                runOnUIThread(() -> toast(getString(R.string.transaction_not_found)));
            }
        });
    }

    private void show(TransactionRecord record, String to, String tokenId, TokenBean collection, NftItemInfo item) {
        this.record = record;
        this.to = to;
        tvTitle.setText(R.string.transaction_success);
        // Falls back to the contract address when no token entry was found for it.
        tvName.setText(collection != null ? collection.getName() : record.contract);
        ivLogo1.setImageURI(item.getImage());
        ivLogo2.setImageURI(item.getImage());
        tvNftName.setText(item.getName());
        tvAssetId.setText(getString(R.string.nft_id, tokenId));
        tvSa.setText(record.from);
        tvRa.setText(to);
        // The fee in the transaction info is in sun and is shown converted to TRX.
        feeAmount.setText(getString(R.string.balance_placeholder, StringTronUtil.sunToTrx(record.info.getFee())));
        TransactionDetailActivity.showTaken(this, record);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onViewClicked(View view) {
        if (record == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bn:
            case R.id.iv_right_icon:
                // The block number and the right icon both open the block's explorer page.
                CommonWebActivityV3.start(this, IRequest.getBlockUrl(record.info.getBlockNumber()), getString(R.string.tronscan), 0, true);
                break;
            case R.id.iv_contract_type:
                CommonWebActivityV3.start(this, IRequest.getContractUrl(record.contract), getString(R.string.tronscan), 0, true);
                break;
            case R.id.rl_transfer_menu:
                CommonWebActivityV3.start(this, IRequest.getTransactionUrl(record.getHash()), getString(R.string.tronscan), 0, true);
                break;
            case R.id.iv_fee_mark:
                toast(getString(R.string.fee_tip));
                break;
            case R.id.ll_sa:
                copy(record.from);
                break;
            case R.id.ll_ra:
                copy(to);
                break;
            case R.id.ll_hash:
                copy(record.getHash());
                break;
            case R.id.ll_code_copy:
                // Copies the transaction's explorer link, the same one the menu row opens.
                copy(IRequest.getTransactionUrl(record.getHash()));
                break;
        }
    }

    private void copy(String text) {
        UIUtils.copy(text);
        toast(getString(R.string.already_copy));
    }
}
