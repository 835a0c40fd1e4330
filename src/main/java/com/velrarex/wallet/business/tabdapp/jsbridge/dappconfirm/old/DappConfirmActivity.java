/*
 * Shows the older confirm screen for a transaction request built by DappConfirmRequest.of; a null
 * request leaves the screen unfilled. Otherwise the safe button starts selected among the three
 * trust options. The wallet, DApp name and URL, recipient, function and parameters are filled in,
 * and the request fills balance, cost and total. The parameter row hides when there are no
 * parameters, and the approve notice shows only for the approve selector. Clicks either fold the
 * parameters here or go to the request, with go and ok as confirm views.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.old;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.DappConfirmRequest;

/**
 * The older confirm screen of a DApp's transaction (see DappConfirmRequest): the wallet, the DApp,
 * the recipient or contract, total and fee, the function and its folded parameters, the options.
 */
public class DappConfirmActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    Button safeBt, quickBt, whiteBt, cancle, go, ok;
    TextView safeText1, safeText2, quickText1, quickText2, whiteText1, whiteText2, tvBlance, tvLeftname, tvName,
            tvTotalblance, tvToaddress, tvUrl, tvCost2, tvFunction2, tvApprove, tvParams2, tvParams;
    LinearLayout llSelected, left, right, llPassword;
    ImageView to, ivDown;
    SimpleDraweeView imageRight;
    View rl_cost, rl_function, line;
    RelativeLayout rootview, rlParams;
    private DappConfirmRequest request;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_dapp_confirm, 0);
    }

    @Override
    protected void processData() {
        request = DappConfirmRequest.of(this);
        if (request == null) {
            return;
        }
        request.select(safeBt, safeBt, quickBt, whiteBt);
        tvLeftname.setText(request.wallet.getWalletName());
        tvName.setText(request.name);
        tvUrl.setText(request.url);
        tvToaddress.setText(request.toAddress);
        tvFunction2.setText(request.function);
        tvParams2.setText(request.params);
        // An empty params string hides the whole row, not only the folded text.
        rlParams.setVisibility(request.params.isEmpty() ? View.GONE : View.VISIBLE);
        tvApprove.setVisibility("095ea7b3".equals(request.function) /* approve(address,uint256) */ ? View.VISIBLE : View.GONE);
        request.show(this, tvBlance, tvCost2, tvTotalblance);
    }

    /** tv_params and iv_down fold or unfold the parameters; go (and ok) confirm; cancle, iv_close_one cancel. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_params || view.getId() == R.id.iv_down) {
            // The fold state is read from the text's own visibility, so no separate flag can
            // disagree with the screen; the arrow turns 180 degrees while the parameters are
            // shown.
            boolean unfolded = tvParams2.getVisibility() == View.VISIBLE;
            tvParams2.setVisibility(unfolded ? View.GONE : View.VISIBLE);
            ivDown.setRotation(unfolded ? 0 : 180);
        } else {
            request.onClick(this, view, new View[]{go, ok}, safeBt, quickBt, whiteBt);
        }
    }
}
