/*
 * Base of the content fragments that a DApp confirmation shows. It reads its DappDetailParam from
 * the arguments that withParam stores, fills the header, and writes the transaction's raw data as
 * hex into the data view. It then builds two tabs that switch between that data and the detail
 * container. Each subclass supplies the detail fragment, which is added into fl_detail at once and
 * then handed to BaseConfirmFragment.refreshAccount as its account callback. Clicks go through
 * onViewClicked, which casts the hosting context to DappConfirmNewActivity.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.velrarex.tron_base.frame.base.BaseFragment;
import com.velrarex.tron_base.frame.base.BaseModel;
import com.velrarex.tron_base.frame.base.BasePresenter;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.GlobalTitleHeaderView;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.customview.xtablayout.XTabLayout;

import org.tron.common.utils.ByteArray;
import org.tron.net.SpAPI;

/**
 * A DApp confirmation's content: the header, then the details of the request's kind or, in the
 * second tab, its raw data; the close icon refuses the request, the contract link opens the
 * contract's explorer page. Its kinds give their details fragment.
 */
public abstract class DappConfirmContentFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment<P, M> {
    public LinearLayout llRoot;
    public GlobalTitleHeaderView headerView;
    public LinearLayout ivClose;
    public TextView tvApproveAddressBottom;
    public RelativeLayout approveLayout;
    public TextView tvApproveInfo;
    public SimpleDraweeView ivApproveIcon;
    public TextView tvApproveTokenName;
    public TextView approveLayoutTips;
    public SimpleDraweeView ivIcon;
    public ImageView ivIconTag;
    public SimpleDraweeView ivSubTitleIcon;
    public XTabLayout tabLayout;

    /**
     * Assigned in processData before detailFragment is called, so subclasses' detailFragment can
     * pass it on.
     */
    protected DappDetailParam param;

    /**
     * Stores the param under "key_param", the key processData reads back, and returns the same
     * fragment so the getInstance methods can return it in one call.
     */
    protected static <F extends Fragment> F withParam(F fragment, DappDetailParam param) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The details of this kind of request. */
    protected abstract Fragment detailFragment();

    @Override
    protected int setLayout() {
        return R.layout.fg_dapp_confirm_content;
    }

    @Override
    protected void processData() {
        param = getArguments().getParcelable("key_param");
        headerView.bindData(param);
        TextView tvData = getView().findViewById(R.id.tv_data);
        // The data tab's text is computed once here, as the hex of the raw transaction bytes.
        tvData.setText(ByteArray.toHexString(param.getTransaction().getRawData().toByteArray()));
        // Tab 0 is details and tab 1 is data; the listener below shows fl_detail for position 0
        // and the hex text for position 1.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.details));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.data));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tvData.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                getView().findViewById(R.id.fl_detail).setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The view may be absent from the bound layout, hence the check.
        if (tvApproveAddressBottom != null) {
            tvApproveAddressBottom.setText(param.getContractAddress());
        }
        Fragment detail = detailFragment();
        // commitNow adds the detail synchronously, so it is attached before refreshAccount gets it
        // as the callback.
        getChildFragmentManager().beginTransaction().add(R.id.fl_detail, detail).commitNow();
        // The cast requires every detailFragment to implement AccountCallback, or it throws
        // ClassCastException here.
        BaseConfirmFragment.refreshAccount(this, param, (BaseConfirmFragment.AccountCallback) detail);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_close) {
            ((DappConfirmNewActivity) mContext).refuse();
        } else if (view.getId() == R.id.dapp_approve_contract_address_bottom && param.getContractAddress() != null) {
            // The explorer link gets ?lang=zh when the stored language is "2" and ?lang=en
            // otherwise; a null contract address means the click does nothing.
            CommonWebActivityV3.start(mContext, IRequest.getContractUrl(param.getContractAddress())
                    + (SpAPI.THIS.useLanguage().equals("2") ? "?lang=zh" : "?lang=en"), getString(R.string.tronscan), -2, true);
        }
    }
}
