package com.velrarex.wallet.customview;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.wallet.business.tabmarket.home.LazyLoadFragment;

/**
 * A lazily loaded fragment around one list, which tells its host whether the list itself takes a
 * downward pull (it is scrolled down from its top), so that the host's refresh layout leaves it.
 */
public abstract class RecyclerViewFragment<P extends BasePresenter, M extends BaseModel> extends LazyLoadFragment<P, M> {
    private RecyclerView recyclerView;

    protected void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public boolean canPullDown() {
        return recyclerView != null && recyclerView.canScrollVertically(-1);
    }
}
