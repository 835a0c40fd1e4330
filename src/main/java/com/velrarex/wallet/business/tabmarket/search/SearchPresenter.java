package com.velrarex.wallet.business.tabmarket.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrarex.wallet.adapter.market.MarketListAdapter;
import com.velrarex.wallet.bean.RowsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds TRC20 markets by the typed name in the list the screen was given, or in the backend's
 * when it was given none.
 */
public class SearchPresenter extends SearchContract.Presenter {
    private final MarketListAdapter adapter = new MarketListAdapter();
    private List<RowsBean> list20;

    @Override
    protected void onStart() {
    }

    @Override
    void addSome() {
        mView.getRlContent().setLayoutManager(new LinearLayoutManager(mView.getIContext()));
        mView.getRlContent().setAdapter(adapter);
        list20 = mView.getList20();
    }

    /**
     * Shows the markets whose name holds the typed text (none for a blank text), the no-result
     * view when none does, the no-network view when the list can't be had.
     */
    @Override
    void doSearch20() {
        if (list20 == null) {
            mModel.getList20().subscribe(output -> {
                if (mView != null) {
                    list20 = output.getRows();
                    doSearch20();
                }
            }, error -> {
                if (mView != null) {
                    mView.getNoNet().setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        String text = mView.getEtSearch().getText().toString().trim().toLowerCase(Locale.ROOT);
        List<RowsBean> found = new ArrayList<>();
        for (RowsBean row : list20) {
            if (!text.isEmpty() && row.name.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(row);
            }
        }
        adapter.setData(found);
        mView.getRlContent().setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
        mView.getNodata().setVisibility(!text.isEmpty() && found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
