/*
 * Binds the search screen's views to fields of a SearchWalletActivity and sends clicks on the
 * cancel view to the activity's onClick, using ButterKnife's lookup helpers. The constructor fills
 * the fields from a root view, and unbind clears them and removes the listener. Unbind may be
 * called only once.
 */
package com.velrarex.wallet.business.walletmanager.selectwallet.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.NoNetView;

public class SearchWalletActivity_ViewBinding implements Unbinder {
    private SearchWalletActivity target;
    private View view7f0a087d;

    public SearchWalletActivity_ViewBinding(SearchWalletActivity activity) {
        // Uses the window's decor view as the root for every lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchWalletActivity_ViewBinding(final SearchWalletActivity target, View source) {
        this.target = target;
        // A required lookup throws, naming the field, when the id is missing, so a layout without
        // any of these ids stops the binding.
        target.llRecent = Utils.findRequiredView(source, R.id.ll_recent, "field 'llRecent'");
        target.llResult = Utils.findRequiredView(source, R.id.ll_result, "field 'llResult'");
        target.ivClear = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
        target.rvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
        target.noResultView = Utils.findRequiredViewAsType(source, R.id.no_result_view, "field 'noResultView'", NoNetView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // Kept so that unbind can remove the click listener later.
        this.view7f0a087d = view;
        // The debouncing listener filters rapid repeat clicks before it forwards one to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchWalletActivity target = this.target;
        if (target != null) {
            // Clearing target first means a second call skips this block.
            this.target = null;
            target.llRecent = null;
            target.llResult = null;
            target.ivClear = null;
            target.rvSearchResult = null;
            target.rvRecent = null;
            target.noResultView = null;
            target.etSearch = null;
            this.view7f0a087d.setOnClickListener(null);
            this.view7f0a087d = null;
            return;
        }
        // Reached only on a repeated unbind, after target was already set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
