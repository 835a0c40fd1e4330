/*
 * Lists every swap record of the selected wallet. It shares the presenter, model and layout with
 * the swap page but shows the whole list. One NoNetView covers two states, an empty result and a
 * failed request, each with its own text. The reload button and the first load both call getData,
 * so a retry after a failure follows the same path.
 */
package com.velrarex.wallet.business.tabswap.record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.SwapTokenRecordAdapter;
import com.velrarex.wallet.bean.swap.SwapRecordBean;
import com.velrarex.wallet.customview.NoNetView;

import java.util.List;

/**
 * All swap records of the selected wallet, newest first; the no-record or no-network view when
 * there are none to show.
 */
public class SwapRecordActivity extends BaseActivity<SwapRecordPresenter, SwapRecordModel>
        implements SwapRecordContract.View {
    private RecyclerView rvRecord;
    private NoNetView noNetView;

    /**
     * Entry point for other screens; it needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SwapRecordActivity.class));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_swap_record, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.swap_record));
        rvRecord = findViewById(R.id.rv_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        noNetView = findViewById(R.id.no_net_view);
        noNetView.setOnReloadClickListener(v -> mPresenter.getData());
        mPresenter.getData();
    }

    @Override
    public void showRecords(List<SwapRecordBean> records) {
        // A fresh adapter on each load replaces any list shown before.
        rvRecord.setAdapter(new SwapTokenRecordAdapter(records));
        // The text is set again on each load because showNoNet may have switched it to the network
        // error.
        noNetView.setReloadDescription(R.string.swap_no_record);
        noNetView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoNet() {
        // The previous adapter stays attached, so records from an earlier load remain behind the
        // view.
        noNetView.setReloadDescription(R.string.net_error);
        noNetView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
