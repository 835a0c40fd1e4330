/*
 * Shows the screen reached after a DApp submission succeeds, whose text view holds a link the user
 * can open in the in-app browser or copy to the clipboard. processData creates the event manager
 * and loads the text for the copy toast. onClick routes taps from the four bound views, and the
 * "got" button closes this screen and posts an event on the shared bus. The manager is cleared in
 * onDestroy.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.utils.ToastUtil;

public class CommitSuccessActivity extends BaseActivity<EmptyPresenter, EmptyModel> {

    @BindView(R.id.iv_common_left)
    ImageView ivCommonLeft;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_got)
    TextView btGot;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Created in processData and cleared in onDestroy; the null check there covers a destroy that
     * happens while this is still unset.
     */
    private RxManager rxManager;
    /**
     * Localized confirmation text, loaded once in processData and reused on every copy.
     */
    private String toast;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxManager != null) {
            rxManager.clear();
        }
    }

    @Override
    protected void setLayout() {
        setView(R.layout.activity_commit_success, 0);
    }

    @Override
    protected void processData() {
        rxManager = new RxManager();
        toast = getResources().getString(R.string.copy_susscess);
    }

    @OnClick({R.id.iv_common_left, R.id.tv_content, R.id.bt_got, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_left:
                finish();
                break;
            case R.id.tv_copy:
                copyUrl();
                break;
            case R.id.bt_got:
                finish();
                // DappCommitActivity finishes itself on this event, so both screens close
                // together.
                rxManager.post(Event.DAPP_COMMIT_TO_HOME, 0);
                break;
            case R.id.tv_content:
                FirebaseAnalytics.getInstance(mContext).logEvent("Click_to_link", null);
                // The label text is trimmed, so whitespace around it does not reach the URL handed
                // to the web activity titled "DApp".
                CommonWebActivityV3.start(mContext, tvContent.getText().toString().trim(), "DApp", -2, false);
                break;
            default:
                break;
        }
    }

    private void copyUrl() {
        FirebaseAnalytics.getInstance(mContext).logEvent("Click_commitDapp_successful_copy", null);

        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // The clip takes the view's text as shown, untrimmed, unlike the link opened on tap.
            ClipData clip = ClipData.newPlainText("Label", tvContent.getText());
            clipboard.setPrimaryClip(clip);
            // The toast appears only if setting the clip did not throw.
            ToastUtil.getInstance().show(this, toast);
        } catch (Exception e) {
        }
    }
}
