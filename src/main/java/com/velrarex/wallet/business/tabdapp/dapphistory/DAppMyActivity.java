/*
 * Hosts the favourites list on one screen and relays the header's right button to it. The fragment
 * is added once when data is processed, told it is shown on every resume, and told of each tap on
 * the right button. The fragment in turn drives that button through the public setters, which
 * switch its text between edit and cancel or hide it.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory;

import android.view.View;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;

/**
 * My DApps: the favourites, with edit and cancel in the header's right button.
 */
public class DAppMyActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    /**
     * What the hosted list learns from the header: the edit button was tapped, or it is shown.
     */
    public interface OnTapListener {
        void onEditButtonClick();

        void onFragmentSelected();
    }

    private DAppFavoriteFragment favoriteFragment;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_dapp_my, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.my_favorites));
        favoriteFragment = DAppFavoriteFragment.newInstance();
        // commitNow attaches the fragment before this returns rather than at a later frame, so
        // calls into it made afterwards reach an added fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_dapp_my, favoriteFragment).commitNow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the fragment hears of being shown each
        // time the screen comes back.
        favoriteFragment.onFragmentSelected();
    }

    @Override
    protected void onRightButtonClick() {
        favoriteFragment.onEditButtonClick();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void setRightTextShow(boolean show) {
        // GONE rather than INVISIBLE, so a hidden button takes no room in the header.
        getHeaderHolder().tvCommonRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setHeaderBarRightEdit() {
        getHeaderHolder().tvCommonRight.setText(R.string.edit);
        setRightTextShow(true);
    }

    public void setHeaderBarRightCancel() {
        getHeaderHolder().tvCommonRight.setText(R.string.cancel);
        setRightTextShow(true);
    }

    public void hideHeaderBarCommonRight() {
        setRightTextShow(false);
    }
}
