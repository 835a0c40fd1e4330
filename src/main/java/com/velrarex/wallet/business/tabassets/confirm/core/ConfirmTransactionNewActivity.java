/*
 * Opens the confirm screen for a transaction param: startActivity puts the param in the intent,
 * and processData reads it back, binds it to the title header and places a transfer confirm
 * fragment built from the same param in the content frame.
 */
package com.velrarex.wallet.business.tabassets.confirm.core;

import android.content.Context;
import android.content.Intent;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.ConfirmTransferFragment;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalTitleHeaderView;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

/**
 * Shows a transaction before it is signed: the wallet and chain above, the transaction's content
 * and fee below.
 */
public class ConfirmTransactionNewActivity extends BaseActivity<EmptyPresenter, EmptyModel> {

    public static void startActivity(Context context, BaseParam param, boolean isLedger) {
        Intent intent = new Intent(context, ConfirmTransactionNewActivity.class);
        // The key must match the one processData reads back with getParcelableExtra, so the param
        // travels as a Parcelable.
        intent.putExtra("param", param);
        context.startActivity(intent);
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_confirm_transaction_new, 0);
    }

    @Override
    protected void processData() {
        BaseParam param = getIntent().getParcelableExtra("param");
        ((GlobalTitleHeaderView) findViewById(R.id.title_header)).bindData(param);
        // commitNow attaches the fragment before processData returns rather than on a later pass
        // of the main thread.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_confirm_content, ConfirmTransferFragment.getInstance(param)).commitNow();
    }
}
