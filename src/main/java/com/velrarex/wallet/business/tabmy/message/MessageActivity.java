/*
 * Shows a message screen with four category tabs (all, transfer, event reward, other) above a
 * FrameLayout content area. On start, it hands the support FragmentManager to the presenter
 * through addSome and then selects tab 0. Each later tab click repaints every tab to its idle look
 * with resetTabState(), highlights the chosen tab with initTabClick(), and passes the same index
 * to mPresenter.onTabClick(). The index 0 to 3 has to mean the same tab on both sides, because one
 * int drives both the highlight and the presenter's switch.
 */
package com.velrarex.wallet.business.tabmy.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;

public class MessageActivity extends BaseActivity<MessagePresenter, MessageModel> implements MessageContract.View {

    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_all_count)
    TextView ivAllCount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.rl_all)
    LinearLayout rlAll;
    @BindView(R.id.iv_transfer)
    ImageView ivTransfer;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.tv_transfer_count)
    TextView tvTransferCount;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.rl_transfer)
    LinearLayout rlTransfer;
    @BindView(R.id.iv_event_reward)
    ImageView ivEventReward;
    @BindView(R.id.ll_event_reward)
    LinearLayout llEventReward;
    @BindView(R.id.tv_event_reward_count)
    TextView tvEventRewardCount;
    @BindView(R.id.tv_event_reward)
    TextView tvEventReward;
    @BindView(R.id.rl_event_reward)
    LinearLayout rlEventReward;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_other_count)
    TextView tvOtherCount;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.rl_other)
    LinearLayout rlOther;
    @BindView(R.id.content)
    FrameLayout content;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_message,1);
        getHeaderHolder().tvCommonRight.setVisibility(View.VISIBLE);
        getHeaderHolder().tvCommonRight.setTextColor(getResources().getColor(R.color.blue_13));
    }

    @Override
    protected void processData() {
        // The presenter gets the FragmentManager before any onTabClick call; the three calls after
        // it repeat what a click on the first tab does.
        mPresenter.addSome(getSupportFragmentManager());
        // resetTabState sets every tab's idle look in code, so the first screen does not depend on
        // how the layout draws the tabs.
        resetTabState();
        mPresenter.onTabClick(0);
        initTabClick(0);
    }

    @Override
    public String getWalletName() {
        return null;
    }

    @Override
    public void showOrHideWaitReadIcon() {

    }


    /**
     * Every branch runs reset, then highlight, then the presenter switch. The reset has to come
     * first because initTabClick paints only the chosen tab and leaves the previously selected tab
     * highlighted. Example: after a click on rl_transfer, index 1 is painted blue and tabs 0, 2
     * and 3 are grey.
     */
    @OnClick({R.id.rl_all, R.id.rl_transfer, R.id.rl_event_reward, R.id.rl_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_all:
                resetTabState();
                initTabClick(0);
                mPresenter.onTabClick(0);
                break;
            case R.id.rl_transfer:
                resetTabState();
                initTabClick(1);
                mPresenter.onTabClick(1);
                break;
            case R.id.rl_event_reward:
                resetTabState();
                initTabClick(2);
                mPresenter.onTabClick(2);
                break;
            case R.id.rl_other:
                resetTabState();
                initTabClick(3);
                mPresenter.onTabClick(3);
                break;
        }
    }

    /**
     * Paints all four tabs with the grey circle background, a black icon and faded text. Because
     * it resets every tab rather than only the last selected one, no current-selection index has
     * to be stored.
     */
    private void resetTabState() {
        llAll.setBackgroundResource(R.drawable.bg_circle_021c31_10);
        ivAll.setImageResource(R.mipmap.all_black);
        tvAll.setTextColor(getResources().getColor(R.color.black_02_50));
        llTransfer.setBackgroundResource(R.drawable.bg_circle_021c31_10);
        ivTransfer.setImageResource(R.mipmap.transfer_black);
        tvTransfer.setTextColor(getResources().getColor(R.color.black_02_50));
        llEventReward.setBackgroundResource(R.drawable.bg_circle_021c31_10);
        ivEventReward.setImageResource(R.mipmap.gift_black);
        tvEventReward.setTextColor(getResources().getColor(R.color.black_02_50));
        llOther.setBackgroundResource(R.drawable.bg_circle_021c31_10);
        ivOther.setImageResource(R.mipmap.other_black_icon);
        tvOther.setTextColor(getResources().getColor(R.color.black_02_50));
    }

    /**
     * Paints one tab as selected, with a blue circle background, a white icon and blue text. 0 is
     * all, 1 is transfer, 2 is event reward and 3 is other; any other value matches no case, so
     * after resetTabState every tab stays idle.
     */
    public void initTabClick(int type) {
        switch (type){
            case 0:
                llAll.setBackgroundResource(R.drawable.bg_circle_135dcd);
                ivAll.setImageResource(R.mipmap.all_white);
                tvAll.setTextColor(getResources().getColor(R.color.blue_13));
                break;
            case 1:
                llTransfer.setBackgroundResource(R.drawable.bg_circle_135dcd);
                ivTransfer.setImageResource(R.mipmap.transfer_white);
                tvTransfer.setTextColor(getResources().getColor(R.color.blue_13));
                break;
            case 2:
                llEventReward.setBackgroundResource(R.drawable.bg_circle_135dcd);
                ivEventReward.setImageResource(R.mipmap.gift_white);
                tvEventReward.setTextColor(getResources().getColor(R.color.blue_13));
                break;
            case 3:
                llOther.setBackgroundResource(R.drawable.bg_circle_135dcd);
                ivOther.setImageResource(R.mipmap.other_white);
                tvOther.setTextColor(getResources().getColor(R.color.blue_13));
                break;
        }
    }
}
