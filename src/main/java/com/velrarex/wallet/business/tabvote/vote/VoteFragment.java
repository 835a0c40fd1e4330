/*
 * Drives the vote screen: it shows the lists and panels that VotePresenter fills and passes each
 * user action to that presenter. The presenter reaches the views through the VoteContract.View
 * methods here, for example the list, refresh frame, search box, countdown text and the show/hide
 * toggles. processData sets the starting state, asks the presenter to load, and subscribes to
 * network-change events through an RxManager that onDestroy clears. Showing and hiding the
 * fragment starts and stops the presenter's thread. Results from activities started here, such as
 * ChangeAddressActivity, come back through onActivityResult to the presenter.
 */
package com.velrarex.wallet.business.tabvote.vote;

import android.content.Intent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.tron_base.frame.utils.StatusBarUtils;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.instructions.TrxInstructionsActivity;
import com.velrarex.wallet.business.tabmy.proposals.ChangeAddressActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.config.TronConfig;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.utils.NoDoubleClickListener;

import java.text.NumberFormat;
import java.util.Locale;

import org.tron.net.WalletUtils;
import org.tron.walletserver.StringTronUtil;

public class VoteFragment extends BaseFragment<VotePresenter, VoteModel> implements VoteContract.View {

    @BindView(R.id.vote_rule)
    ImageView voteRule;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;//头部标题

    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.pl_frame)
    PtrHTFrameLayout plFrame;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.rl_noda)
    RelativeLayout rlNoda;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.count_down_time)
    TextView countDownTime;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.tv_vote_role)
    TextView tvVoteRole;
    @BindView(R.id.ll_vote_select)
    LinearLayout llVoteSelect;
    @BindView(R.id.rl_search_content)
    RelativeLayout rlSearchContent;
    @BindView(R.id.root_search)
    RelativeLayout rootSearch;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_bottom_bg)
    RelativeLayout rlBottomBg;
    @BindView(R.id.ll_error)
    View mNoNetView;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rl_vote)
    RelativeLayout rlVote;
    private TranslateAnimation mShowAction;

    private boolean isSearchShow = false;
    private boolean isShown = false;
    private RxManager rxManager;
    private NumberFormat numberFormat;

    @Override
    protected int setLayout() {
        setType(0);
        return R.layout.fg_vote_new;
    }

    @Override
    protected void processData() {

        // A fixed US locale keeps grouping and decimal separators the same whatever the device
        // language is, for example 1,234.5 rather than 1.234,5.
        numberFormat = NumberFormat.getNumberInstance(Locale.US);
        // Both panels start hidden. showSearch returns early when rootSearch is already in the
        // requested state.
        showSearch(false);
        showOrHideBg(false);
        rlBottomBg.setBackgroundResource(R.mipmap.vote_bottom_top);
        // First load. The same call runs again when the network returns and when ll_no_net is
        // tapped.
        mPresenter.addSome();
        // At startup the network flag only picks rlNoda's visibility. The event handler below
        // toggles mNoNetView instead.
        if (TronConfig.hasNet) {
            rlNoda.setVisibility(View.GONE);
        } else {
            rlNoda.setVisibility(View.VISIBLE);
        }
        rxManager = new RxManager();
        // The handler reads TronConfig.hasNet when the event fires and ignores the payload. It
        // reloads through addSome only when the network is back.
        rxManager.on(Event.NET_CHANGE, o -> {
            if (TronConfig.hasNet) {
                mNoNetView.setVisibility(View.GONE);
                mPresenter.addSome();
            } else {
                mNoNetView.setVisibility(View.VISIBLE);
            }
        });
        // Voting goes through this listener straight to mPresenter.vote(), not through
        // onViewClicked.
        rlVote.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPresenter.vote();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isShown = true;
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            mPresenter.startThread();
        } else {
            isShown = false;
            mPresenter.stoptThread();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxManager != null) {
            // Drops the NET_CHANGE subscription so its handler cannot touch views or the presenter
            // after destruction.
            rxManager.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_vote_select, R.id.title, R.id.tv_change_address, R.id.reset, R.id.ll_no_net, R.id.vote_rule, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vote_rule:
                TrxInstructionsActivity.start(mContext, StringTronUtil.getResString(R.string.voting_rules1), StringTronUtil.getResString(R.string.voting_rule_1), StringTronUtil.getResString(R.string.voting_rule_2), StringTronUtil.getResString(R.string.voting_rule_3), StringTronUtil.getResString(R.string.voting_rule_5), StringTronUtil.getResString(R.string.voting_rule_4), "", true);
                break;
            // Tapping the title and tapping ll_back both close the host activity.
            case R.id.title:
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.reset:
                mPresenter.reset();
                // The reset has already run. A failure while showing the toast is only printed, so
                // the click handler does not throw.
                try {
                    toast(StringTronUtil.getResString(R.string.has_clear));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_no_net:
                mPresenter.addSome();
                break;
            case R.id.ll_vote_select:
                mPresenter.showSelectRole();
                break;
            case R.id.tv_change_address:
                // When the selected wallet fails this check, the user sees only a toast and the
                // address screen never opens.
                if (WalletUtils.getSelectedWallet().isSamsungWallet()) {
                    toast(getString(R.string.no_samsung_to_shield));
                    return;
                }
                // The presenter supplies the current address as the starting value. Passing this
                // fragment lets the result return to onActivityResult.
                String address = mPresenter.getSelectAddress();
                ChangeAddressActivity.start(mContext,
                        this,
                        StringTronUtil.getResString(R.string.change_vote_address),
                        StringTronUtil.getResString(R.string.vote_address),
                        StringTronUtil.getResString(R.string.multisignature_vote_des),
                        address);
                break;
            default:
                break;
        }
    }

    /**
     * These getters let the presenter drive the list, the pull-to-refresh frame and the search box
     * directly.
     */
    @Override
    public PtrHTFrameLayout getPl() {
        return plFrame;
    }

    @Override
    public RecyclerView getRv() {
        return rcList;
    }

    @Override
    public EditText getSearchEt() {
        return etSearch;
    }


    @Override
    public void showLoading(boolean show) {
        if (show) {
            this.showLoadingDialog(this.getString(R.string.loading));
        } else {
            this.dismissLoadingDialog();
        }
    }

    @Override
    public void updateCountDown(String content) {
        countDownTime.setText(content);
    }

    @Override
    public LinearLayout getRoleSelect() {
        return llVoteSelect;
    }

    @Override
    public void updateSelectRole(int what) {
        // `what` is a string resource id. TextView.setText(int) resolves it instead of printing
        // the number.
        tvVoteRole.setText(what);
    }

    @Override
    public void showSearch(boolean show) {
        if (show) {
            if (rootSearch.getVisibility() == View.VISIBLE) return;
            rootSearch.setVisibility(View.VISIBLE);
        } else {
            if (rootSearch.getVisibility() == View.GONE) {
                return;
            }
            rootSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrHideBg(boolean flag) {
        if (flag) {
            rlBg.setVisibility(View.VISIBLE);
        } else {
            rlBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrHideNoData(boolean flag) {
        if (flag) {
            rlNoda.setVisibility(View.VISIBLE);
        } else {
            rlNoda.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrHideNoNet(boolean flag) {
        // unbind sets mNoNetView to null, so a late call from the presenter after the views are
        // released does nothing.
        if (mNoNetView != null) {
            if (flag) {
                if (mNoNetView.getVisibility() == View.VISIBLE) return;
                mNoNetView.setVisibility(View.VISIBLE);
            } else {
                if (mNoNetView.getVisibility() == View.GONE) return;
                mNoNetView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded without filtering. The presenter decides which request codes it handles.
        mPresenter.onActivityResult(requestCode, resultCode, data);

    }
}
