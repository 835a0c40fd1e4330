/*
 * Loads one transaction by the intent's "hash" extra and shows its details. processData fetches
 * the transaction info and the token it moved inside runOnThreeThread. show then fills the amount,
 * addresses and type and calls showTaken for the rows it shares with other screens. The record
 * field stays null until show runs, and onViewClicked ignores every tap until then.
 */
package com.velrarex.wallet.business.tabassets.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.*;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.velrarex.tron_base.frame.base.*;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.bean.token.TransactionRecord;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.TransactionFeeResourceView;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.TransactionResourceView;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.utils.UIUtils;

import org.tron.net.TronAPI;
import org.tron.walletserver.StringTronUtil;

/**
 * One transaction the node took, by its id: amount, sender and recipient, id, block, time,
 * resources and fee, note, and its explorer link with its QR code; taps copy or open them.
 */
public class TransactionDetailActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    TextView tvAmount, tvSaTitle, tvSa, tvRaTitle, tvRa, tvTn, tvBn, tvBnTitle, tvTime, tvVdd, tvTimeTitle,
            tvResourceTitle, tvResource, tvNote, tvState, tvContractTypeTop, tvContractType, tvReasonFailureTitle,
            tvReasonFailure, tvApprovedAmountTitle, tvApprovedAmount, signTextView1, signTextView2, signTextView3,
            signTextView4, signTextView5;
    View amountLine, saTitleLayout, raTitleLayout, llSa, llRa, llHash, ivSaCopy, ivRaCopy, llScroll, llCode,
            llCodeCopy;
    ImageView ivSaSc, ivRaSc, ivCode, ivRightIcon, ivContractType, ivSignCopy1, ivSignCopy2, ivSignCopy3,
            ivSignCopy4, ivSignCopy5;
    LinearLayout llNote, llContent, transactionLayout, signAccountLayout;
    RelativeLayout stateLayout, transactionMenuLayout, signAddressLayout1, signAddressLayout2, signAddressLayout3,
            signAddressLayout4, signAddressLayout5;
    TransactionResourceView transactionResourceView;
    TransactionFeeResourceView transactionFeeView;
    private TransactionRecord record;

    public static void start(Context context, String hash) {
        context.startActivity(new Intent(context, TransactionDetailActivity.class).putExtra("hash", hash));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_transaction_detail, 1);
        // The header is set at layout time, so it appears before any data arrives.
        setHeaderBar(getString(R.string.details));
    }

    @Override
    protected void processData() {
        String hash = getIntent().getStringExtra("hash");
        runOnThreeThread(() -> {
            try {
                // The record is built from the node's transaction info; any exception here or in
                // the token lookup ends in the not-found toast.
                TransactionRecord found = new TransactionRecord(TronAPI.getTransactionInfoById(hash));
                // The token is looked up against the sender's address using the record's tokenKey.
                TokenBean tokenBean = AssetsManager.getInstance().queryToken(found.from, found.tokenKey);
                runOnUIThread(() -> show(found, tokenBean));
            } catch (Exception e) {
                runOnUIThread(() -> toast(getString(R.string.transaction_not_found)));
            }
        });
    }

    private void show(TransactionRecord record, TokenBean token) {
        this.record = record;
        tvAmount.setText(token.format(record.units));
        tvSa.setText(record.from);
        tvRa.setText(record.to);
        tvContractTypeTop.setText(record.type.name());
        tvState.setText(R.string.transaction_success);
        showTaken(this, record);
    }

    /**
     * The rows that the pages of a taken transaction share, found by their ids: id, block, time,
     * type, resources and fee, note, and the QR code of its explorer link.
     */
    public static void showTaken(Activity screen, TransactionRecord record) {
        ((TextView) screen.findViewById(R.id.tv_tn)).setText(record.getHash());
        ((TextView) screen.findViewById(R.id.tv_bn)).setText(String.valueOf(record.info.getBlockNumber()));
        ((TextView) screen.findViewById(R.id.tv_time)).setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", record.info.getBlockTimeStamp()));
        ((TextView) screen.findViewById(R.id.tv_contract_type)).setText(record.type.name());
        ((TextView) screen.findViewById(R.id.tv_resource)).setText(screen.getString(R.string.resource_and_fee,
                record.info.getReceipt().getNetUsage(), record.info.getReceipt().getEnergyUsage(), StringTronUtil.sunToTrx(record.info.getFee())));
        // The note row is hidden when the note is empty; its text is still set on the next line
        // either way.
        screen.findViewById(R.id.ll_note).setVisibility(record.getNote().isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) screen.findViewById(R.id.tv_note)).setText(record.getNote());
        // The QR code encodes the transaction's explorer URL at 240 by 240 pixels; if encoding
        // throws, the whole code row is hidden and the rest of the screen stays filled.
        try {
            ((ImageView) screen.findViewById(R.id.iv_code)).setImageBitmap(new BarcodeEncoder()
                    .encodeBitmap(IRequest.getTransactionUrl(record.getHash()), BarcodeFormat.QR_CODE, 240, 240));
        } catch (Exception e) {
            screen.findViewById(R.id.ll_code).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onViewClicked(View view) {
        // Taps before show has run, or after a failed load, do nothing, because every branch below
        // reads record.
        if (record == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bn:
                // The block number opens the block's page in the web screen, titled with the
                // tronscan string.
                CommonWebActivityV3.start(this, IRequest.getBlockUrl(record.info.getBlockNumber()), getString(R.string.tronscan), 0, true);
                break;
            case R.id.iv_contract_type:
                // Opens the contract's page when the record has a contract, otherwise the
                // transaction's own page.
                CommonWebActivityV3.start(this, record.contract != null ? IRequest.getContractUrl(record.contract)
                        : IRequest.getTransactionUrl(record.getHash()), getString(R.string.tronscan), 0, true);
                break;
            case R.id.ll_sa:
                copy(record.from);
                break;
            case R.id.ll_ra:
                copy(record.to);
                break;
            case R.id.ll_hash:
                copy(record.getHash());
                break;
            case R.id.ll_code_copy:
                // Copies the same explorer URL that the QR code encodes.
                copy(IRequest.getTransactionUrl(record.getHash()));
                break;
        }
    }

    /**
     * Puts the text on the clipboard through UIUtils and confirms with a toast.
     */
    private void copy(String text) {
        UIUtils.copy(text);
        toast(getString(R.string.already_copy));
    }
}
