/*
 * Marks the stored environment and changes it. The rows and the marks share one order, so row i
 * and mark i both stand for stored index i, from 0 for online to 4 for Shasta. A tap stores the
 * tapped row's index, sets IRequest.ENVIRONMENT from whether SpAPI reports Shasta, and redraws the
 * marks.
 */
package com.velrarex.wallet.business.tabmy.myhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.R;

import org.tron.net.SpAPI;

/**
 * The five environments (online, pre, test, Nile, Shasta): the one in use is marked; a tap moves
 * the app's node and backend to the chosen one's.
 */
public class SwitchVersionActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    ImageView selectOnline;
    RelativeLayout rlOnline;
    ImageView selectPre;
    RelativeLayout rlPre;
    ImageView selectTest;
    RelativeLayout rlTest;
    RelativeLayout rlNile;
    RelativeLayout rlShasta;
    ImageView selectNile;
    ImageView selectShasta;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_switch_version, 1);
        setHeaderBar(getString(R.string.switch_version));
    }

    @Override
    protected void processData() {
        mark();
    }

    private void mark() {
        ImageView[] marks = {selectOnline, selectPre, selectTest, selectNile, selectShasta};
        for (int i = 0; i < marks.length; i++) {
            // INVISIBLE keeps each row's space in the layout. If the stored index is outside 0–4,
            // no mark is shown.
            marks[i].setVisibility(i == SpAPI.THIS.getTestVersion() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void onViewClicked(View view) {
        int[] rows = {R.id.rl_online, R.id.rl_pre, R.id.rl_test, R.id.rl_nile, R.id.rl_shasta};
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] == view.getId()) {
                SpAPI.THIS.setTestVersion(i);
            }
        }
        // Runs on every tap, even one that matches no row. Only Shasta gets its own network
        // environment; the other four all use MAINNET.
        IRequest.ENVIRONMENT = SpAPI.THIS.isShasta() ? IRequest.NET_ENVIRONMENT.SHASTA : IRequest.NET_ENVIRONMENT.MAINNET;
        mark();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
