/*
 * Drives the vote tab. addSome loads a VoteBean for the chosen address and keeps it in data. show
 * then filters data's witnesses by role and search text into the adapter, and it reruns on every
 * load, search edit and role change. vote and getReward build a transaction param through the
 * model and open the confirm screen, and a one-second timer shows the time left to the next
 * maintenance. data stays null until the first successful load, and the actions that need it do
 * nothing until then.
 */
package com.velrarex.wallet.business.tabvote.vote;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.vote.VoteItemListAdapter;
import com.velrarex.wallet.bean.VoteBean;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabmy.proposals.ChangeAddressActivity;
import com.velrarex.wallet.customview.dialog.BatchVoteDetailDialog;
import com.velrarex.wallet.utils.TextChanged;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.tron.net.WalletUtils;
import org.tron.walletserver.StringTronUtil;

/**
 * The vote tab: the witnesses of the selected role that match the search, the votes entered, the
 * vote and the reward claim through the confirm screen, the countdown to the next vote count.
 */
public class VotePresenter extends VoteContract.Presenter {
    /** The first ranks are the super representatives; the others are candidates. */
    static final int SUPER_REPRESENTATIVES = 27;
    /**
     * String resource ids that serve at once as the role value, the menu item ids and the menu
     * titles; index 0 is all, 1 the super representatives, 2 the candidates.
     */
    private static final int[] ROLES = {R.string.vote_role_all, R.string.vote_role_sr, R.string.vote_role_candidate};
    private final VoteItemListAdapter adapter = new VoteItemListAdapter(this);
    /**
     * The last loaded bean; a failed load keeps the previous one.
     */
    private VoteBean data;
    /** The address picked on the change-address screen; null for the selected wallet's. */
    private String changedAddress;
    private int role = ROLES[0];
    /**
     * The running countdown timer, or null before startThread.
     */
    private Disposable countDown;

    @Override
    protected void onStart() {
        // Wiring happens once here: pull-to-refresh reloads, and each edit of the search box
        // refilters the loaded data without a network call.
        mView.getRv().setLayoutManager(new LinearLayoutManager(mView.getIContext()));
        mView.getRv().setAdapter(adapter);
        mView.getPl().setPtrHandler(frame -> addSome());
        mView.getSearchEt().addTextChangedListener((TextChanged) text -> show());
        mView.updateSelectRole(role);
    }

    @Override
    void addSome() {
        mModel.load(getSelectAddress()).subscribe(bean -> {
            data = bean;
            loaded(true);
        }, error -> loaded(false));
    }

    private void loaded(boolean ok) {
        if (mView != null) {
            mView.getPl().refreshComplete();
            // On failure the no-network view shows and the search and background hide, but show
            // still lists any witnesses from an earlier load.
            mView.showOrHideNoNet(!ok);
            mView.showSearch(ok);
            mView.showOrHideBg(ok);
            show();
        }
    }

    private void show() {
        if (data == null) {
            return;
        }
        String keyword = mView.getSearchEt().getText().toString().trim();
        List<VoteBean.Witness> shown = new ArrayList<>();
        for (VoteBean.Witness w : data.witnesses) {
            // The all role passes every witness. Otherwise rank ≤ SUPER_REPRESENTATIVES must equal
            // whether the role is the super-representative one, so rank 27 passes only for that
            // role and rank 28 only for candidates.
            if ((role == ROLES[0] || (w.rank <= SUPER_REPRESENTATIVES) == (role == ROLES[1])) && w.matches(keyword)) {
                shown.add(w);
            }
        }
        adapter.setData(data, shown);
        mView.showOrHideNoData(shown.isEmpty());
    }

    @Override
    void vote() {
        if (data != null) {
            // The dialog collects the votes map; once confirmed, the vote param is built for the
            // address being viewed, with no multi-sign permission.
            new BatchVoteDetailDialog(mView.getIContext(), data, false,
                    votes -> confirm(mModel.vote(getSelectAddress(), votes, null))).show();
        }
    }

    @Override
    public void getReward() {
        // Nothing is claimed when data is missing or the loaded reward is 0.
        if (data != null && data.reward > 0) {
            confirm(mModel.withdraw(getSelectAddress(), data.reward, null));
        }
    }

    private void confirm(Observable<BaseParam> built) {
        // The loading view stays up until the param is built or fails; on failure the error's
        // message is toasted.
        mView.showLoading(true);
        built.subscribe(param -> {
            mView.showLoading(false);
            ConfirmTransactionNewActivity.startActivity(mView.getIContext(), param, false);
        }, error -> {
            mView.showLoading(false);
            mView.toast(error.getMessage());
        });
    }

    @Override
    void reset() {
        if (data != null) {
            for (VoteBean.Witness w : data.witnesses) {
                // Clears only the typed vote amounts; the loaded data stays.
                w.input = null;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    void showSelectRole() {
        PopupMenu menu = new PopupMenu(mView.getIContext(), mView.getRoleSelect());
        for (int r : ROLES) {
            // The resource id serves as both item id and title, so the click handler can store the
            // item id directly as the role.
            menu.getMenu().add(0, r, 0, r);
        }
        menu.setOnMenuItemClickListener(item -> {
            role = item.getItemId();
            mView.updateSelectRole(role);
            show();
            return true;
        });
        menu.show();
    }

    @Override
    String getSelectAddress() {
        // An address from the change-address screen takes precedence; with no selected wallet, the
        // empty string is passed on.
        return changedAddress != null ? changedAddress : WalletUtils.getSelectedWallet() == null ? ""
                : WalletUtils.getSelectedWallet().getAddress();
    }

    @Override
    void startThread() {
        // Disposes any running timer first, so repeated calls leave only one.
        stoptThread();
        // The first tick fires at once. Each tick recomputes from the current clock, so the
        // display does not drift, and ticks show nothing until data arrives.
        countDown = Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(tick -> {
            if (data != null) {
                mView.updateCountDown(countDown(data.nextMaintenance - System.currentTimeMillis()));
            }
        });
    }

    @Override
    void stoptThread() {
        if (countDown != null) {
            countDown.dispose();
        }
    }

    static String countDown(long millis) {
        // Negative times show as zero. For example, 3,725,000 ms gives 3725 s, formatted as 1
        // hour, 2 minutes and 5 seconds; hours are not wrapped at 24.
        long s = Math.max(0, millis) / 1000;
        return String.format(Locale.US, StringTronUtil.getResString(R.string.vote_count_down), s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only an OK result from the change-address screen applies, and the new address is loaded
        // right away.
        if (requestCode == ChangeAddressActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            changedAddress = intent.getStringExtra(ChangeAddressActivity.ADDRESS);
            addSome();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so it does not keep ticking after the screen is gone.
        stoptThread();
        super.onDestroy();
    }
}
