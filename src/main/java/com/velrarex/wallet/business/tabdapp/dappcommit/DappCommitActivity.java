/*
 * Hosts a multi-step DApp submission form in a ViewPager2 whose swiping is disabled, so only
 * events move it. Events on the RxManager bus carry the next page index and the user, DApp and
 * group parts, which fill one DappCommitBody. Receiving the group uploads the body through the
 * presenter. The presenter answers through uploadSuccess or uploadFailure, and the success
 * screen's event closes this activity.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.dapp.DappCommitBody;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.stepview.HorizontalStepView;
import com.velrarex.wallet.utils.ToastUtil;

public class DappCommitActivity extends BaseActivity<DappCommitPresenter, DappCommitModel> implements DappCommitContract.View {

    @BindView(R.id.step_view)
    HorizontalStepView stepView;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.iv_common_left)
    ImageView ivCommonLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;


    private RxManager rxManager;
    /**
     * Built empty in processData and filled one part at a time; parts set by earlier events stay
     * in place until the upload.
     */
    private DappCommitBody body;

    @Override
    protected void setLayout() {
        setView(R.layout.activity_dapp_commit, 0);
    }

    @Override
    protected void processData() {
        // With user input off, pages change only through the DAPP_COMMIT_NEXT handler below.
        viewPager.setUserInputEnabled(false);
        addRxManager();
        body = new DappCommitBody();
        showStepCount(1);
        mPresenter.init(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxManager.clear();
    }

    private void addRxManager() {
        rxManager = new RxManager();
        rxManager.on(Event.DAPP_COMMIT_NEXT, o -> {
            // The payload is the zero-based page index; for index 1 the pager shows the second
            // page and the counter reads step 2.
            int nextPosition = (int) o;
            viewPager.setCurrentItem(nextPosition);
            mPresenter.updateStepView(nextPosition);
            showStepCount(nextPosition + 1);
        });
        rxManager.on(Event.DAPP_COMMIT_USER, o -> {
            body.setUser((DappCommitBody.UserBean) o);
        });
        rxManager.on(Event.DAPP_COMMIT_DAPP, o -> {
            body.setDapp((DappCommitBody.DappBean) o);
        });
        rxManager.on(Event.DAPP_COMMIT_GROUP, o -> {
            // Receiving the group starts the upload of the whole body, with a loading dialog that
            // stays until the presenter calls back.
            body.setGroup((DappCommitBody.GroupBean) o);
            mPresenter.upload(body);
            showLoadingDialog();
        });
        rxManager.on(Event.DAPP_COMMIT_TO_HOME, o -> {
            finish();
        });

    }

    private void showStepCount(int step) {
        // For step 2 the text is "(2/" followed by STEPS and ")"; the span from index 1 to 2
        // colours only the character after the opening bracket white.
        SpannableString content = new SpannableString("(" + step + "/" + DappCommitStepFragment.STEPS + ")");
        content.setSpan(new ForegroundColorSpan(Color.WHITE), 1, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRight.setText(content);
    }

    @OnClick({R.id.iv_common_left})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_left:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public HorizontalStepView getStepView() {
        return stepView;
    }

    @Override
    public ViewPager2 getViewPager() {
        return viewPager;
    }

    @Override
    public void uploadSuccess() {
        dismissLoadingDialog();
        // Starts the success screen on top; this activity stays open until that screen's
        // DAPP_COMMIT_TO_HOME event finishes it.
        startActivity(new Intent(this, CommitSuccessActivity.class));
    }

    @Override
    public void uploadFailure(String error) {
        dismissLoadingDialog();
        // The error text is not shown; the user sees the same broadcast failure message for every
        // failure.
        ToastUtil.getInstance().show(this, R.string.broadcast_fail);
    }
}
