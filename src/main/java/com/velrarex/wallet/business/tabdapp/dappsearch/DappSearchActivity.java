/*
 * Fills one linear layout with DApp rows: first from the hot-DApp bean passed by start, then from
 * each search that the keyboard action or a content extra triggers. Every fill goes through show,
 * which clears the old rows and toggles the no-result view. Each row hands its DApp to DappUtils
 * to open. Searches go through the HTTP API composed with RxSchedulers.io_main(); a failure only
 * shows a toast and leaves the current rows in place.
 */
package com.velrarex.wallet.business.tabdapp.dappsearch;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.dapp.DappHomeBean;
import com.velrarex.wallet.business.tabdapp.DappUtils;
import com.velrarex.wallet.business.tabdapp.adapter.DappHomeAdapter;
import com.velrarex.wallet.net.HttpAPI;

import java.util.List;

/**
 * DApp search: the hot DApps until a keyword is searched, then the backend's results; a tap opens
 * the DApp. Text handed in (such as a scanned code) is searched at once.
 */
public class DappSearchActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    private LinearLayout llDapps;
    private TextView tvNoResult;
    private DappUtils dappUtils;

    /**
     * The bean travels as a Serializable extra under dapp_hot_bean, which processData reads back.
     * This entry sets no content extra, so it never starts a search at once.
     */
    public static void start(Context context, DappHomeBean.DataBeanXXX hotBean) {
        context.startActivity(new Intent(context, DappSearchActivity.class).putExtra("dapp_hot_bean", hotBean));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_dapp_search, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.search_dapp));
        dappUtils = new DappUtils(this);
        llDapps = findViewById(R.id.ll_dapps);
        tvNoResult = findViewById(R.id.tv_no_result);
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            // The search runs on any editor action, but only the search action is reported as
            // handled, so other actions also get their default handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        DappHomeBean.DataBeanXXX hot = (DappHomeBean.DataBeanXXX) getIntent().getSerializableExtra("dapp_hot_bean");
        if (hot != null) {
            show(hot.getDapp().getData());
        }
        // Read after the hot list is shown, so handed-in text replaces that list once its results
        // arrive.
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            etSearch.setText(content);
            search(content);
        }
    }

    /**
     * The keyword is sent as given: trimmed when it comes from the editor, untrimmed when it comes
     * from the content extra.
     */
    private void search(String keyword) {
        IRequest.getAPI(HttpAPI.class).searchDapp(keyword).compose(RxSchedulers.io_main())
                .subscribe(result -> show(result.getData()), error -> toast(getString(R.string.time_out)));
    }

    private void show(List<DappHomeBean.DataBeanXXX.DappBean.DataBeanXX> dapps) {
        llDapps.removeAllViews();
        // Based on the list passed in, so an empty hot list also shows the no-result view.
        tvNoResult.setVisibility(dapps.isEmpty() ? View.VISIBLE : View.GONE);
        for (DappHomeBean.DataBeanXXX.DappBean.DataBeanXX dapp : dapps) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_dapp, llDapps, false);
            DappHomeAdapter.bindDapp(row, dapp);
            // is_anonymous becomes a boolean by comparison with 2; any other value, 0 included, is
            // passed as false.
            row.setOnClickListener(v -> dappUtils.checkAccount(dapp.getName(), dapp.getHome_url(), dapp.getImage_url(),
                    dapp.getId(), dapp.getClassify_id(), dapp.getIs_anonymous() == 2, dapp.getSlogan(), dapp.getIs_white()));
            llDapps.addView(row);
        }
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dappUtils.destory();
    }
}
