/*
 * Binds the favourites fragment's list, select and delete buttons, edit bar, refresh frame,
 * no-network view, placeholder, empty view and empty text to their ids, and sends select and
 * delete clicks to onClick. Lookups run under the root view passed in as source, and a missing or
 * mistyped view throws here. unbind clears every field and detaches both listeners; calling it
 * twice throws.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.NoNetView;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;

public class DAppFavoriteFragment_ViewBinding implements Unbinder {
    private DAppFavoriteFragment target;

    /**
     * Kept along with delViewClick only so unbind can remove their listeners; the other views take
     * no clicks.
     */
    private View selectViewClick;

    private View delViewClick;

    /**
     * There is only a root-view form here, so the caller must pass the fragment's inflated view.
     */
    @UiThread
    public DAppFavoriteFragment_ViewBinding(DAppFavoriteFragment target, View source) {
        this.target = target;

        View view1;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view1 = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onClick'");
        target.btnSelect = Utils.castView(view1, R.id.btn_select, "field 'btnSelect'", TextView.class);
        this.selectViewClick = view1;
        // The debouncing listener guards against rapid repeat taps reaching onClick, so a quick
        // double tap on select does not toggle twice.
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view1 = Utils.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onClick'");
        target.btnDel = Utils.castView(view1, R.id.btn_del, "field 'btnDel'", TextView.class);
        this.delViewClick = view1;
        view1.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
        target.rcFrame = Utils.findRequiredViewAsType(source, R.id.rc_frame, "field 'rcFrame'", PtrHTFrameLayout.class);
        target.noNetView = Utils.findRequiredViewAsType(source, R.id.net_error_view, "field 'noNetView'", NoNetView.class);
        target.holderView = Utils.findRequiredViewAsType(source, R.id.rc_holder_list, "field 'holderView'", ImageView.class);
        // noDataView is taken as a plain View, so the layout may use any view type for that id.
        target.noDataView = Utils.findRequiredView(source, R.id.ll_no_data, "field 'noDataView'");
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DAppFavoriteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeat unbind fail at the check above.
        this.target = null;

        target.recyclerView = null;
        target.btnSelect = null;
        target.btnDel = null;
        target.layoutEdit = null;
        target.rcFrame = null;
        target.noNetView = null;
        target.holderView = null;
        target.noDataView = null;
        target.noDataText = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous classes.
        this.selectViewClick.setOnClickListener(null);
        this.selectViewClick = null;
        this.delViewClick.setOnClickListener(null);
        this.delViewClick = null;
    }
}
