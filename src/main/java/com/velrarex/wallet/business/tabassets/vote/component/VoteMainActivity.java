/*
 * Shows an account's vote home. The presenter loads a VoteBean, and onLoaded passes it to the
 * header fragment, the cancel-all button and the witness list. The sort order is kept in byApr and
 * applied again on each load. Vote, cancel all and claim go to the presenter together with the
 * owner and the permission data decoded from the intent, and the presenter opens the confirm
 * screen. A BackToVoteHome event resets the order and reloads.
 */
package com.velrarex.wallet.business.tabassets.vote.component;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.instructions.TrxInstructionsActivity;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;
import com.velrarex.wallet.business.tabassets.vote.VoteHeaderFragment;
import com.velrarex.wallet.business.tabassets.vote.fastvote.adapter.WitnessEasyListAdapter;
import com.velrarex.wallet.business.tabassets.vote.superdetail.SuperDetailActivity;
import com.velrarex.wallet.business.tabvote.vote.VoteModel;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.dialog.BatchVoteDetailDialog;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.tron.net.WalletUtils;
import org.tron.walletserver.StringTronUtil;

/**
 * The vote home of an account: its vote rights, votes and reward above, the witnesses with the
 * votes entered for them below; vote, cancel all and the reward claim go to the confirm screen.
 */
public class VoteMainActivity extends BaseActivity<VoteMainPresenter, VoteModel> implements VoteMainContract.View {
    AppBarLayout appBarLayout;
    FragmentContainerView fragmentView;
    RecyclerView rvContent;
    View searchView;
    TextView tvMultiSign;
    TextView btnVote;
    ViewGroup headerLayout;
    View ivLoading;
    PtrHTFrameLayout ptrView;
    TextView btnCancelAll;
    TextView tvMultiSignWarning;
    ImageView ivSort;
    View ivTips;
    View ivBack;
    TextView tvMainTitle;
    private String owner;
    /**
     * Created when the field is initialised, but the lambda reads owner only when a witness is
     * tapped, after processData has set it.
     */
    private final WitnessEasyListAdapter adapter = new WitnessEasyListAdapter(true,
            witness -> SuperDetailActivity.start(this, owner, witness.address));
    private MultiSignPermissionData permissionData;
    /**
     * Null until the first load; while it is null, sort only records the order, and vote and
     * getReward do nothing.
     */
    private VoteBean data;
    /**
     * False keeps the loaded order; true sorts by APR, highest first.
     */
    private boolean byApr;

    /**
     * The account at address (the selected wallet's when empty) votes here under the permission
     * of isActives and permissionData; a title replaces the default one, and the list starts at
     * the witness of that address when one is given.
     */
    public static void start(Context context, String title, boolean isActives, String address, String witness,
                             MultiSignPermissionData permissionData) {
        // The permission data travels as a JSON string extra; Gson writes a null object as "null",
        // which parses back to null.
        context.startActivity(new Intent(context, VoteMainActivity.class).putExtra("title", title)
                .putExtra("isActives", isActives).putExtra("address", address).putExtra("witness", witness)
                .putExtra("permission", new Gson().toJson(permissionData)));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_vote_main, 0);
    }

    @Override
    protected void processData() {
        owner = getIntent().getStringExtra("address");
        if (StringTronUtil.isEmpty(owner)) {
            owner = WalletUtils.getSelectedWallet().getAddress();
        }
        // permissionData may therefore be null and is passed on to the presenter as it is.
        permissionData = new Gson().fromJson(getIntent().getStringExtra("permission"), MultiSignPermissionData.class);
        if (getIntent().getStringExtra("title") != null) {
            tvMainTitle.setText(getIntent().getStringExtra("title"));
        }
        // The multi-sign label and its warning are shown together, and only for an isActives
        // launch.
        int multiSignVisibility = getIntent().getBooleanExtra("isActives", false) ? View.VISIBLE : View.GONE;
        tvMultiSign.setVisibility(multiSignVisibility);
        tvMultiSignWarning.setVisibility(multiSignVisibility);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // Pull to refresh goes through load; onLoaded and onLoadFailed both end the refresh and
        // hide the spinner.
        ptrView.setPtrHandler(frame -> load());
        ivBack.setOnClickListener(v -> finish());
        ivTips.setOnClickListener(v -> TrxInstructionsActivity.startVotingRules(this));
        searchView.setOnClickListener(v -> VoteSRSearchActivity.start(this, owner));
        ivSort.setOnClickListener(v -> sort(!byApr));
        btnVote.setOnClickListener(v -> vote());
        // Cancel all is a vote with an empty map.
        btnCancelAll.setOnClickListener(v -> mPresenter.vote(owner, new HashMap<>(), permissionData));
        // after a vote or a claim: the node's new data, no votes entered, the first order
        mPresenter.mRxManager.on(Event.BackToVoteHome, value -> {
            byApr = false;
            load();
        });
        load();
    }

    private void load() {
        ivLoading.setVisibility(View.VISIBLE);
        mPresenter.load(owner);
    }

    @Override
    public void onLoaded(VoteBean data) {
        this.data = data;
        ivLoading.setVisibility(View.GONE);
        ptrView.refreshComplete();
        ((VoteHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.frame_header)).bind(data);
        btnCancelAll.setVisibility(data.voted() > 0 ? View.VISIBLE : View.GONE);
        // Applies the current order to the new list.
        sort(byApr);
        // Scrolls to the witness named in the intent. Without that extra, equals(null) is false
        // for every entry and nothing scrolls; if an address repeats, the last match wins.
        for (int i = 0; i < data.witnesses.size(); i++) {
            if (data.witnesses.get(i).address.equals(getIntent().getStringExtra("witness"))) {
                rvContent.scrollToPosition(i);
            }
        }
    }

    @Override
    public void onLoadFailed() {
        ivLoading.setVisibility(View.GONE);
        ptrView.refreshComplete();
        toast(getString(R.string.net_error));
    }

    /** The witnesses by the APR a vote for them earns, or by their votes. */
    public void sort(boolean byApr) {
        this.byApr = byApr;
        ivSort.setSelected(byApr);
        if (data == null) {
            return;
        }
        // Sorts a copy, so data.witnesses keeps its loaded order and switching back to the default
        // order restores it.
        List<VoteBean.Witness> list = new ArrayList<>(data.witnesses);
        if (byApr) {
            // Comparing b before a sorts descending: a 12% APR comes ahead of 8%.
            list.sort((a, b) -> Double.compare(b.apr, a.apr));
        }
        adapter.setData(list);
    }

    public void vote() {
        if (data != null) {
            // The votes map from the dialog's callback goes to the presenter with the owner and
            // permission data.
            new BatchVoteDetailDialog(this, data, false, votes -> mPresenter.vote(owner, votes, permissionData)).show();
        }
    }

    public void getReward() {
        if (data != null && data.reward > 0) {
            mPresenter.withdraw(owner, data.reward, permissionData);
        }
    }
}
