/*
 * Fills a multi-signature transaction card from a DealSignBean and routes its taps. bind stores
 * the bean and the sign callback, sets texts and visibilities by the bean's state, and sums the
 * signature weights. It also gives two nested lists fresh adapters over the same signatures.
 * onViewClicked relies on an earlier bind: a tap on the sign button passes the stored bean to the
 * callback, and any other tap toggles the key list and turns the arrow.
 */
package com.velrarex.wallet.adapter.holder;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.velrarex.tron_base.frame.base.BaseHolder;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.*;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;
import com.velrarex.wallet.customview.countdownview.CountdownView;

import java.util.function.Consumer;

import org.tron.walletserver.StringTronUtil;

/**
 * A multi-signature transaction: what it moves, who started it, its state, the time left, its
 * signatures' weight against the threshold, its keys (on a tap), and sign while it waits.
 */
public class DealSignHolder extends BaseHolder {
    TextView tvTransType, tvTransContent, transactionFrom, initiator, receivables, transactionTo, resourceType,
            timeRemain, tv1, currentSignCount, allSignCount, needSignCount, transactionTime, transactionHash, tvNote,
            tvNoteMore;
    Button transactionActon, btSign;
    LinearLayout llType, llTranSuccessTime, ll_transactionHash, llCountdown, llReceive, rootView, llNote;
    CountdownView cvCountdownView;
    ImageView icProgress;
    RelativeLayout rlProgressState;
    ProgressBar progressBar;
    RecyclerView rvSignAddress;
    View signFailure;

    /**
     * Kept from the latest bind so that a click acts on the transaction now shown, not on one a
     * recycled row held before.
     */
    private DealSignBean bean;
    private Consumer<DealSignBean> onSign;

    public DealSignHolder(View itemView) {
        super(itemView);
    }

    public void bind(DealSignBean bean, Consumer<DealSignBean> onSign) {
        this.bean = bean;
        this.onSign = onSign;
        Context context = itemView.getContext();
        tvTransType.setText(bean.contractType);
        // A transaction without a recipient shows no amount; otherwise the amount in sun is shown
        // as TRX.
        tvTransContent.setText(bean.toAddress == null ? ""
                : context.getString(R.string.balance_placeholder, StringTronUtil.sunToTrx(bean.amount)));
        transactionFrom.setText(bean.ownerAddress);
        initiator.setText(bean.originatorAddress);
        llReceive.setVisibility(bean.toAddress == null ? View.GONE : View.VISIBLE);
        transactionTo.setText(bean.toAddress);
        // state is used directly as an index into deal_sign_states, so it must lie within that
        // array's bounds.
        transactionActon.setText(context.getResources().getStringArray(R.array.deal_sign_states)[bean.state]);
        llType.setVisibility(View.GONE); // a resource type is only staking's
        // The countdown runs only while the transaction can still gather signatures (WAIT or
        // SIGNED); every other state starts it from 0.
        boolean pending = bean.state == DealSignBean.WAIT || bean.state == DealSignBean.SIGNED;
        llCountdown.setVisibility(pending ? View.VISIBLE : View.GONE);
        // Remaining milliseconds are expiration minus now; for example, an expiration 60000 ms
        // ahead starts a one-minute countdown.
        cvCountdownView.start(pending ? bean.expiration - System.currentTimeMillis() : 0);
        // Adds up every signer's weight to get the total shown beside the current weight and the
        // threshold; for example, weights 1, 2 and 2 give 5.
        int total = 0;
        for (DealSignBean.Signature signature : bean.signatures) {
            total += signature.weight;
        }
        currentSignCount.setText(String.valueOf(bean.currentWeight));
        allSignCount.setText(String.valueOf(total));
        needSignCount.setText(String.valueOf(bean.threshold));
        progressBar.setMax((int) bean.threshold);
        // Progress is capped at the threshold, so extra weight fills the bar without overshooting;
        // for example, weight 3 against threshold 2 shows a full bar.
        progressBar.setProgress((int) Math.min(bean.currentWeight, bean.threshold));
        // New layout managers and adapters on each bind ensure a recycled row never shows the
        // signatures of the transaction it held before.
        rvSignAddress.setLayoutManager(new LinearLayoutManager(context));
        rvSignAddress.setAdapter(new DealSignAddressAdapter(bean.signatures));
        RecyclerView weights = itemView.findViewById(R.id.rv_sign_weights);
        weights.setLayoutManager(SignTransactionBottomAdapter.layoutManager(context, bean.signatures));
        weights.setAdapter(new SignTransactionBottomAdapter(bean.signatures));
        // Only a waiting transaction offers signing.
        btSign.setVisibility(bean.state == DealSignBean.WAIT ? View.VISIBLE : View.GONE);
        signFailure.setVisibility(bean.state == DealSignBean.FAILURE ? View.VISIBLE : View.GONE);
        ((TextView) signFailure).setText(bean.message);
        llTranSuccessTime.setVisibility(bean.state == DealSignBean.SUCCESS ? View.VISIBLE : View.GONE);
        transactionTime.setText(DateFormat.format("yyyy-MM-dd HH:mm:ss", bean.time));
        transactionHash.setText(bean.hash);
        llNote.setVisibility(StringTronUtil.isEmpty(bean.note) ? View.GONE : View.VISIBLE);
        tvNote.setText(bean.note);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_sign) {
            onSign.accept(bean);
            return;
        }
        // rl_progress_state: shows or hides the keys
        boolean open = rvSignAddress.getVisibility() == View.VISIBLE;
        rvSignAddress.setVisibility(open ? View.GONE : View.VISIBLE);
        // The arrow is turned 180 degrees while the list is open and back to 0 when it closes.
        icProgress.setRotation(open ? 0 : 180);
    }
}
