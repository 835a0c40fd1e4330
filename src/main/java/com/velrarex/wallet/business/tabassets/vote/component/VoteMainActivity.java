package com.velrarex.wallet.business.tabassets.vote.component;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;

/**
 * The vote home of an account. For now it shows the account it votes for.
 */
public class VoteMainActivity extends BaseActivity<EmptyPresenter, EmptyModel> {

    public static void start(Context context, String title, boolean isActives, String address, String witness,
                             MultiSignPermissionData permissionData) {
        Intent intent = new Intent(context, VoteMainActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_vote_main, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.vote));
        ((TextView) findViewById(R.id.tv_vote_address)).setText(getIntent().getStringExtra("address"));
    }
}
