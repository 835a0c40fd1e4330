/*
 * Community links screen: one click handler maps each tapped row to the TextView holding that
 * community's link, then either opens the link with ACTION_VIEW or copies its text to the
 * clipboard. The no-network view is set once at start from TronConfig.hasNet.
 */
package com.velrarex.wallet.business.tabmy.joincommunity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.config.TronConfig;
import com.velrarex.wallet.customview.NoNetView;

/**
 * The communities (English and Chinese groups, Twitter, WeChat): each one's link can be copied
 * and, but for WeChat's account, opened in the browser.
 */
public class JoinCommunityActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    TextView tvEn;
    TextView tvZh;
    TextView tvTwitter;
    TextView tvWechat;
    NoNetView noNetView;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_join_community, 1);
        setHeaderBar(getString(R.string.join_community));
    }

    @Override
    protected void processData() {
        // hasNet is read only here, so the view doesn't change if the network comes or goes while
        // the screen is open.
        noNetView.setVisibility(TronConfig.hasNet ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids other than the English, Chinese and WeChat rows pick tvTwitter.
        TextView link = id == R.id.rl_en_arrow || id == R.id.rl_en_copy ? tvEn
                : id == R.id.rl_zh_arrow || id == R.id.rl_zh_copy ? tvZh
                : id == R.id.rl_wechat_copy ? tvWechat : tvTwitter;
        // Only the three arrow ids open the link; every other id, WeChat's included, copies it and
        // shows the copied toast.
        if (id == R.id.rl_en_arrow || id == R.id.rl_zh_arrow || id == R.id.rl_twitter_arrow) {
            go(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getText().toString())));
            return;
        }
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", link.getText()));
        toast(getString(R.string.already_copy));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
