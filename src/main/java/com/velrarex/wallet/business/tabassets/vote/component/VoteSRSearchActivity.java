/*
 * Searches an account's witnesses without going back to the network. One load fetches the
 * VoteBean; after that, every keystroke runs show, which filters data.witnesses with
 * Witness.matches. With no keyword the first three witnesses are shown as the top ranks. With a
 * keyword, the matches are shown, or a no-result view. Tapping a witness in either list opens its
 * detail for the owner extra.
 */
package com.velrarex.wallet.business.tabassets.vote.component;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.vote.fastvote.adapter.WitnessEasyListAdapter;
import com.velrarex.wallet.business.tabassets.vote.superdetail.SuperDetailActivity;
import com.velrarex.wallet.business.tabvote.vote.VoteModel;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.utils.TextChanged;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds witnesses by name or address: the top ranks before a keyword, then the matches; a tap opens
 * the witness's detail.
 */
public class VoteSRSearchActivity extends BaseActivity<VoteMainPresenter, VoteModel> implements VoteMainContract.View {
    LinearLayout mTopSRLayout;
    RecyclerView mTopSRRecyclerView;
    LinearLayout mSRResultLayout;
    RecyclerView mSearchResultRecyclerView;
    View llSearch;
    EditText etSearch;
    ImageView ivClear;
    TextView tvCancel;
    LinearLayout mNoResultLayout;
    NoNetView mNoDataView;
    NoNetView netErrorView;
    View placeHolder;
    /**
     * Two adapters keep the top ranks and the results as separate lists; both open the same
     * detail.
     */
    private final WitnessEasyListAdapter top = new WitnessEasyListAdapter(false, this::open);
    private final WitnessEasyListAdapter results = new WitnessEasyListAdapter(false, this::open);
    /**
     * Null until the first load. While it is null, show displays the placeholder, finds no results
     * and hides the no-result view.
     */
    private VoteBean data;

    /** The search for the account at owner; the selected wallet's when null. */
    public static void start(Context context, String owner) {
        context.startActivity(new Intent(context, VoteSRSearchActivity.class).putExtra("owner", owner));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_vote_sr_search, 0);
    }

    @Override
    protected void processData() {
        mTopSRRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTopSRRecyclerView.setAdapter(top);
        mSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchResultRecyclerView.setAdapter(results);
        mNoDataView.setReloadDescription(R.string.vote_no_result);
        netErrorView.setReloadDescription(R.string.net_error);
        netErrorView.setReloadText(R.string.reload);
        // Retry runs load, which calls show first; that hides the error view and shows the
        // placeholder while nothing has loaded.
        netErrorView.setOnReloadClickListener(v -> load());
        // Filtering is local, so typing never calls the presenter.
        etSearch.addTextChangedListener((TextChanged) text -> show());
        load();
    }

    private void load() {
        show();
        mPresenter.load(getIntent().getStringExtra("owner"));
    }

    @Override
    public void onLoaded(VoteBean data) {
        this.data = data;
        // Takes the first three witnesses in loaded order, or fewer when the list is shorter: two
        // witnesses show two.
        top.setData(data.witnesses.subList(0, Math.min(3, data.witnesses.size())));
        show();
    }

    @Override
    public void onLoadFailed() {
        netErrorView.setVisibility(View.VISIBLE);
    }

    private void show() {
        String keyword = etSearch.getText().toString().trim();
        List<VoteBean.Witness> found = new ArrayList<>();
        // Putting data != null in the loop condition gives no matches, rather than failing, before
        // the load.
        for (int i = 0; data != null && i < data.witnesses.size(); i++) {
            if (data.witnesses.get(i).matches(keyword)) {
                found.add(data.witnesses.get(i));
            }
        }
        results.setData(found);
        placeHolder.setVisibility(data == null ? View.VISIBLE : View.GONE);
        // Every show hides the network error, so it stays visible only until the next keystroke or
        // reload after onLoadFailed.
        netErrorView.setVisibility(View.GONE);
        ivClear.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        // The keyword is trimmed, so spaces alone count as empty and show the top ranks instead of
        // results.
        mTopSRLayout.setVisibility(keyword.isEmpty() ? View.VISIBLE : View.GONE);
        mSRResultLayout.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        // No-result appears only once data has loaded, so a pending load is never shown as an
        // empty search.
        mNoResultLayout.setVisibility(data != null && found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void open(VoteBean.Witness witness) {
        SuperDetailActivity.start(this, getIntent().getStringExtra("owner"), witness.address);
    }

    /** Clear empties the keyword; cancel closes the search. */
    public void onViewClicked(View view) {
        // Any other clicked view closes the search.
        if (view.getId() == R.id.iv_clear) {
            etSearch.setText("");
        } else {
            finish();
        }
    }
}
