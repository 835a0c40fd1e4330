/*
 * Menu of advanced features: a tap on an option opens its screen through go, choosing
 * ProposalsActivity, DappCommitActivity or ConvertMnemonicActivity by the tapped view's id.
 */
package com.velrarex.wallet.business.tabmy.advancedfeatures;

import android.content.Intent;
import android.view.View;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabdapp.dappcommit.DappCommitActivity;
import com.velrarex.wallet.business.tabmy.ConvertMnemonicActivity;
import com.velrarex.wallet.business.tabmy.proposals.ProposalsActivity;

/**
 * The advanced features: the committee's proposals, submitting a DApp and the convert tool.
 */
public class AdvancedFeaturesActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    HorizontalOptionView commitProposalView;
    HorizontalOptionView dappView;
    HorizontalOptionView convertView;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_advanced_features, 1);
        setHeaderBar(getString(R.string.advanced_features));
    }

    @Override
    protected void processData() {
    }

    public void onClick(View view) {
        // Any id other than commit_proposal and dapp opens the convert screen, so a new option
        // needs its own case ahead of the last branch or it will open the convert screen too.
        Class<?> screen = view.getId() == R.id.commit_proposal ? ProposalsActivity.class
                : view.getId() == R.id.dapp ? DappCommitActivity.class : ConvertMnemonicActivity.class;
        go(new Intent(this, screen));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
