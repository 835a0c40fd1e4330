/*
 * Lists the user's favourite DApps inside DAppMyActivity, with pull to refresh, paged loading and
 * a multi-select delete mode. The presenter loads pages and answers through updateData,
 * loadMoreComplete, loadMoreFail, loadMoreDone, updateComplete and showNoNetView, which switch
 * between the list, an empty view, a no-network view and a placeholder image. The parent's header
 * button calls onEditButtonClick to toggle editing. handleRightTextButton then matches the header,
 * the edit bar and the adapter's selection mode to the current row count. Tapping a row passes its
 * details to DappUtils, and deleting is left to the presenter.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabdapp.DappUtils;
import com.velrarex.wallet.business.tabdapp.dapphistory.adapter.DAppFavoriteAdapter;
import com.velrarex.wallet.business.tabdapp.dapphistory.bean.DAppDataBean;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.customview.ptr.PtrDefaultHandler;
import com.velrarex.wallet.customview.ptr.PtrFrameLayout;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.customview.ptr.PtrHandler;

import io.sentry.Sentry;

import java.util.List;

public class DAppFavoriteFragment extends BaseFragment<DAppFavoritePresenter, DAppFavoriteModel> implements DAppFavoriteContract.View, DAppMyActivity.OnTapListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_select)
    TextView btnSelect;
    @BindView(R.id.btn_del)
    TextView btnDel;
    @BindView(R.id.layout_edit)
    LinearLayout layoutEdit;
    @BindView(R.id.rc_frame)
    PtrHTFrameLayout rcFrame;
    @BindView(R.id.net_error_view)
    NoNetView noNetView;
    @BindView(R.id.rc_holder_list)
    ImageView holderView;
    @BindView(R.id.ll_no_data)
    View noDataView;
    @BindView(R.id.no_data_text)
    TextView noDataText;

    public static DAppFavoriteFragment newInstance() {
        return new DAppFavoriteFragment();
    }

    private DAppFavoriteAdapter adapter;
    /**
     * Toggled by the parent's header button; it persists across reloads and takes effect only
     * while the list has rows.
     */
    private boolean isEditing = false;
    /**
     * Tracks whether every row is selected, so the select button's label and its next toggle stay
     * in step with the adapter.
     */
    private boolean allSelected = false;
    private DappUtils dappUtils;

    @Override
    protected int setLayout() {
        return R.layout.activity_dapp_history;
    }

    @Override
    protected void processData() {
        // The parent's right text is hidden at setup; handleRightTextButton sets the header action
        // once data arrives.
        getParentActivity().setRightTextShow(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getIContext(), RecyclerView.VERTICAL, false));
        adapter = new DAppFavoriteAdapter(new DAppFavoriteAdapter.OnItemSelect() {
            @Override
            public void onItemSelect(int count) {
                updateDeleteView(count);
            }

            @Override
            public void onItemClicked(DAppDataBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("name", bean.getName());
                FirebaseAnalytics.getInstance(getIContext()).logEvent("Click_Favorite_item", bundle);
                // The anonymous flag is true only when isAnonymous equals 2; any other value
                // passes false.
                dappUtils.checkAccount(bean.getName(), bean.getHomeUrl(), bean.getImageUrl(), bean.getId(), bean.getClassifyId(), bean.getIsAnonymous() == 2, bean.getSlogan(), bean.getIsWhite());
            }
        });
        // The presenter null check covers a load-more trigger that arrives when no presenter is
        // set.
        adapter.setOnLoadMoreListener(() -> {
            if (mPresenter != null) {
                mPresenter.getMoreData();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        recyclerView.setAdapter(adapter);

        rcFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull to refresh starts only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.getData();
            }
        });
        noNetView.setOnReloadClickListener(view -> mPresenter.getData());
        dappUtils = new DappUtils(getActivity());
        // The placeholder image stays until updateData or showNoNetView hides it.
        holderView.setVisibility(View.VISIBLE);
        try {
            // If the first load throws, the error goes to Sentry and setup continues with the
            // placeholder still showing.
            mPresenter.getData();
        } catch (Exception e) {
            Sentry.capture(e);
        }
        noDataText.setText(getResources().getString(R.string.dapp_hint));
    }

    @OnClick({R.id.btn_select, R.id.btn_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_select:
                // The flag flips first, so from false a tap selects all rows and relabels the
                // button to cancel; the next tap clears them.
                allSelected = !allSelected;
                if (allSelected) {
                    btnSelect.setText(getString(R.string.cancel_select_all));
                } else {
                    btnSelect.setText(getString(R.string.select_all));
                }
                adapter.selectAllItem(allSelected);
                break;
            case R.id.btn_del:
                mPresenter.deleteData();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the adapter with the number of selected rows; zero disables delete and resets the
     * select-all state. For example, 3 of 5 selected gives a delete label ending in "(3)" and
     * keeps select all.
     */
    public void updateDeleteView(int count) {
        if (count == 0) {
            btnDel.setEnabled(false);
            btnDel.setText(getResources().getString(R.string.histroy_delet));
            allSelected = false;
            btnSelect.setText(getString(R.string.select_all));
        } else {
            btnDel.setEnabled(true);
            btnDel.setText(getResources().getString(R.string.histroy_delet) + "(" + count + ")");
            // Selecting every row one by one switches the label to cancel, and dropping below the
            // total switches it back.
            if (count == adapter.getDataCount()) {
                allSelected = true;
                btnSelect.setText(getString(R.string.cancel_select_all));
            } else {
                allSelected = false;
                btnSelect.setText(getString(R.string.select_all));
            }
        }
    }

    @Override
    public void updateData(List<DAppDataBean> data) {
        // A null or empty result counts as no data: the empty view shows and the refresh frame
        // hides.
        if (data != null && data.size() != 0) {
            noDataView.setVisibility(View.GONE);
            noNetView.setVisibility(View.GONE);
            holderView.setVisibility(View.GONE);
            rcFrame.setVisibility(View.VISIBLE);
            adapter.notify(data);
        } else {
            noDataView.setVisibility(View.VISIBLE);
            noNetView.setVisibility(View.GONE);
            holderView.setVisibility(View.GONE);
            rcFrame.setVisibility(View.GONE);
        }
        // Runs in both branches, so the header action and the edit bar follow the new row count.
        handleRightTextButton();
    }

    @Override
    public void showNoNetView() {
        noNetView.setVisibility(View.VISIBLE);
        holderView.setVisibility(View.GONE);
        rcFrame.setVisibility(View.GONE);
        // The edit bar is hidden too, so the no-network state shows no delete controls.
        layoutEdit.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void updateComplete(boolean isSuccess) {
        rcFrame.refreshComplete();
        // A failed refresh shows a toast only when rows are already listed; with no rows it shows
        // none.
        if (!isSuccess && adapter.getDataCount() > 0) {
            toast(getResources().getString(R.string.time_out));
        }
    }

    @Override
    public void onDestroyView() {
        if (dappUtils != null) {
            // DappUtils is created in processData, hence the null check before it is released.
            dappUtils.destory();
        }
        super.onDestroyView();
    }

    @Override
    public void onEditButtonClick() {
        isEditing = !isEditing;
        handleRightTextButton();
    }

    private void handleRightTextButton() {
        // With no rows the edit mode is not shown: the header action is hidden and selection is
        // turned off, even while isEditing is true.
        if (adapter.getDataCount() > 0) {
            if (isEditing) {
                getParentActivity().setHeaderBarRightCancel();
                layoutEdit.setVisibility(View.VISIBLE);
                adapter.changeSelectState(true);
            } else {
                getParentActivity().setHeaderBarRightEdit();
                layoutEdit.setVisibility(View.GONE);
                adapter.changeSelectState(false);
            }
        } else {
            getParentActivity().hideHeaderBarCommonRight();
            layoutEdit.setVisibility(View.GONE);
            adapter.changeSelectState(false);
        }
    }

    @Override
    public void onFragmentSelected() {
        handleRightTextButton();
    }

    @Override
    public void loadMoreComplete(List<DAppDataBean> data) {
        // Ends the loading footer before the new page is appended.
        adapter.loadMoreComplete();
        adapter.addData(data);
    }

    @Override
    public void loadMoreFail() {
        adapter.loadMoreFail();
    }

    @Override
    public void loadMoreDone() {
        // Passes true when five or fewer rows are loaded and false otherwise; 5 rows gives true
        // and 6 gives false.
        if (adapter.getDataCount() <= 5) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreEnd(false);
        }
    }

    private DAppMyActivity getParentActivity() {
        // The cast throws if the fragment is hosted by any other activity type.
        return (DAppMyActivity) this.getActivity();
    }
}
