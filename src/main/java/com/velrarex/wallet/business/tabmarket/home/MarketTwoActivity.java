package com.velrarex.wallet.business.tabmarket.home;

import android.widget.FrameLayout;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;

/**
 * The screen of the older market list (MarketFragmentTwo), which nothing in the app leads to.
 */
public class MarketTwoActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @Override
    protected void setLayout() {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_main);
        setContentView(container);
    }

    @Override
    protected void processData() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, new MarketFragmentTwo()).commitNow();
    }
}
