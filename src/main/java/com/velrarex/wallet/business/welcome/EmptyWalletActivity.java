/*
 * Runs the first-run screen. processData feeds a ViewPager2 one centred text page per entry of the
 * welcome_pages array and keeps three indicators in step with the current page. It also subscribes
 * to the SDK wallet-created event, so the screen closes once creation finishes elsewhere.
 * onViewClicked routes the buttons: create, cold wallet and import open the privacy agreement with
 * a target extra, the switch toggles the other-wallets section, and the remaining buttons only
 * toast. The event subscription is held in rxManager and cleared in onDestroy.
 */
package com.velrarex.wallet.business.welcome;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.create.creatimport.UserPrivacyAgreementActivity;
import com.velrarex.wallet.config.Event;

/**
 * The first-run screen: pages that introduce the wallet, create and import, and the other wallet
 * kinds behind the switch. Closes once a wallet is made.
 */
public class EmptyWalletActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.vp_content)
    ViewPager2 vpContent;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_import)
    TextView tvImport;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.hand_bg)
    ImageView ivHandBg;
    @BindView(R.id.iv_indicator)
    RelativeLayout ivIndicator;
    @BindView(R.id.indicator_1)
    TextView tvIndicator1;
    @BindView(R.id.indicator_2)
    TextView tvIndicator2;
    @BindView(R.id.indicator_3)
    TextView tvIndicator3;
    @BindView(R.id.rl_create)
    RelativeLayout rlCreate;
    @BindView(R.id.rl_import)
    RelativeLayout rlImport;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_import_samsung)
    View mImportSamsungView;
    @BindView(R.id.ll_others)
    LinearLayout OtherLayout;
    /**
     * Holds the event subscription made in processData.
     */
    private final RxManager rxManager = new RxManager();

    @Override
    protected void setLayout() {
        setView(R.layout.ac_welcome_empty_wallet, 0);
    }

    @Override
    protected void processData() {
        String[] pages = getResources().getStringArray(R.array.welcome_pages);
        // Indicator i is selected when page i is current; pages past the third select none.
        TextView[] indicators = {tvIndicator1, tvIndicator2, tvIndicator3};
        vpContent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView page = new TextView(parent.getContext());
                // ViewPager2 requires each page to fill it and throws otherwise, so the page is
                // MATCH_PARENT in both directions.
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                page.setGravity(Gravity.CENTER);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the text page.
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(pages[position]);
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicators.length; i++) {
                    indicators[i].setSelected(i == position);
                }
            }
        });
        // Finishes this screen when wallet creation reports done, whichever screen the user is on.
        rxManager.on(Event.SDK_FINISH_CREATE_WALLET, name -> finish());
    }

    /**
     * Create and import (a cold wallet is created the same way, offline) go through the
     * agreement; the switch shows or hides the other kinds; watch-only and hardware wallets are not
     * in this version.
     */
    @OnClick({R.id.rl_switch, R.id.tv_create, R.id.tv_import, R.id.tv_import_samsung, R.id.tv_cold_wallet,
            R.id.tv_observation, R.id.tv_ledger})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_switch) {
            // Toggles by the current visibility: anything but visible shows the section, visible
            // hides it, and the switch label follows.
            boolean show = OtherLayout.getVisibility() != View.VISIBLE;
            OtherLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            tvSwitch.setText(show ? R.string.hide_other_wallets : R.string.other_wallets);
        } else if (id == R.id.tv_create || id == R.id.tv_cold_wallet || id == R.id.tv_import) {
            Intent intent = new Intent(this, UserPrivacyAgreementActivity.class);
            // Import gets GO_IMPORT, while create and cold wallet share the value 1.
            intent.putExtra(UserPrivacyAgreementActivity.GO, id == R.id.tv_import ? UserPrivacyAgreementActivity.GO_IMPORT : 1);
            go(intent);
        } else {
            // The remaining ids from the annotation land here: tv_import_samsung, tv_observation
            // and tv_ledger.
            toast(getString(R.string.not_supported));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the event subscription so it does not outlive the activity.
        rxManager.clear();
    }
}
