/*
 * Runs a market search screen: it inflates ac_search, builds a confirmation dialog from
 * market_dialog, takes a Parcelable list from the launching intent, and drives a SearchPresenter
 * through SearchContract.View. Text edits, the keyboard search key and the reload area each call
 * mPresenter.doSearch20(). The getters hand the presenter the result list, the empty and
 * no-network layouts, and the dialog with its buttons and checkbox. processData sets the dialog,
 * its child views and list before calling addSome, so those getters return them from then on.
 */
package com.velrarex.wallet.business.tabmarket.search;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.RowsBean;
import com.velrarex.wallet.bean.token.TRC10MarketListBean;
import com.velrarex.wallet.customview.dialog.CustomDialog;
import com.velrarex.wallet.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter, SearchModel> implements SearchContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_no_search)
    LinearLayout tvNoSearch;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.bt_loadding)
    ImageView btLoadding;
    @BindView(R.id.rl_reload)
    RelativeLayout rlReload;
    /**
     * Built once in processData and returned by getDialog; ck, tvCancle and tvSure are views
     * inside its market_dialog layout, not in the activity layout.
     */
    private CustomDialog dialog;
    private CheckBox ck;

    private TextView tvCancle, tvSure;
    /**
     * Holds the intent's "list" extra, which is null when the launcher passed none; getList20
     * returns it viewed as RowsBean elements.
     */
    private ArrayList<Parcelable> list;

    @Override
    protected void setLayout() {
        setView(R.layout.ac_search, 0);
    }

    @Override
    protected void processData() {
        watchSearch();
        Intent intent = getIntent();
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        dialog = builder
                .style(R.style.loading_dialog)
                .cancelTouchout(true)
                .heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthDimenRes(ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER)
                .view(R.layout.market_dialog)
                .build();
        // The dialog's child views are looked up through the builder's view, because the dialog
        // layout is separate from the activity's bound views.
        View view = builder.getView();
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvSure = view.findViewById(R.id.tv_ok);
        ck = view.findViewById(R.id.ck);

        list = intent.getParcelableArrayListExtra("list");
        // Called only after list and the dialog fields are set, so any read of getList20 or
        // getDialog from here on returns them.
        mPresenter.addSome();


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Whitespace counts as empty: for "  " trim() leaves length 0, so the clear icon
                // is hidden. INVISIBLE keeps the icon's space in the layout, unlike GONE.
                if (text != null && text.trim().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.INVISIBLE);
                }
                // Runs on every edit, including one that leaves the field blank, unlike the
                // keyboard action in watchSearch, which refuses blank input.
                mPresenter.doSearch20();
            }
        });
    }


    @Override
    public void setEmptyView(int type, ViewGroup parent) {
    }


    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search, R.id.rl_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text fires afterTextChanged, which hides this icon and searches
                // again with the empty field.
                etSearch.setText("");
                break;
            case R.id.tv_search:
                // tv_search closes the screen the same way iv_back does.
                finish();
                break;
            case R.id.rl_reload:
                // Hides the no-network overlay, then retries the same search.
                rlNonet.setVisibility(View.GONE);
                mPresenter.doSearch20();
                break;
        }
    }


    @Override
    public RecyclerView getRlContent() {
        return rlContent;
    }

    @Override
    public EditText getEtSearch() {
        return etSearch;
    }

    @Override
    public LinearLayout getNodata() {
        return tvNoSearch;
    }

    @Override
    public LinearLayout getLLContent() {
        return llContent;
    }


    @Override
    public List<RowsBean> getList20() {
        // The raw List cast lets the stored Parcelable list be returned as RowsBean elements
        // without copying; no element is checked here.
        return (List<RowsBean>) (List) this.list;
    }


    @Override
    public List<TRC10MarketListBean> getList10() {
        // No TRC10 list is held by this screen.
        return null;
    }

    /**
     * Handles the keyboard's search key: it hides the soft keyboard, then either shows the
     * search_content toast for blank input or runs the search.
     */
    public void watchSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // trim() makes input of only spaces count as blank, so "   " gets the toast
                    // instead of a search.
                    if (etSearch.getText().toString().trim().equals("")) {
                        ToastUtil.getInstance().showToast(SearchActivity.this, getString(R.string.search_content));
                    } else {
                        mPresenter.doSearch20();
                    }
                    // Returning true marks the search action as handled; any other action returns
                    // false so the editor's default handling runs.
                    return true;

                }
                return false;
            }
        });
    }

    @Override
    public RelativeLayout getNoNet() {
        return rlNonet;
    }

    @Override
    public CustomDialog getDialog() {
        return dialog;
    }

    @Override
    public TextView getOk() {
        return tvSure;
    }

    @Override
    public TextView getCancle() {
        return tvCancle;
    }

    @Override
    public CheckBox getCk() {
        return ck;
    }

}
