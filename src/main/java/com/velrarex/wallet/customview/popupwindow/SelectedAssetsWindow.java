/*
 * Shows a bottom popup that loads the selected wallet's token balances on a worker thread and
 * lists them. It reports the chosen token through the callback given at construction, then closes.
 * show starts the load and showAssets fills the list on the UI thread. pick is the one path that
 * calls back. A failed load closes the window without calling back. The reset handler works only
 * after the list arrives, because it reuses the first map entry that showAssets stores.
 */
package com.velrarex.wallet.customview.popupwindow;

import android.app.Activity;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.velrarex.tron_base.frame.utils.ThreadPoolManager;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.TransferSelectTokenAdapter;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;

import java.math.BigInteger;
import java.util.Map;
import java.util.function.Consumer;

import org.tron.net.WalletUtils;

/**
 * Picks one of the selected wallet's assets, loaded from the node and the backend; reset picks
 * TRX again, cancel picks nothing.
 */
public class SelectedAssetsWindow extends PopupWindow {
    ImageView cancle, loadingview;
    RecyclerView rcList;
    Button reset;
    RelativeLayout rlLoading;
    private final Activity activity;
    private final Consumer<TokenBean> onSelected;
    private TokenBean trx;

    public SelectedAssetsWindow(Activity activity, Consumer<TokenBean> onSelected) {
        // The last argument makes the popup focusable, so it takes key input such as the back key.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_selected_assets, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.onSelected = onSelected;
        ButterKnife.bind(this, getContentView());
        rcList.setLayoutManager(new LinearLayoutManager(activity));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The address is read on the calling thread before the task starts, so the list belongs to
        // the wallet that was selected when the popup opened.
        String address = WalletUtils.getSelectedWallet().getAddress();
        ThreadPoolManager.newInstance().addExecuteTask(() -> {
            try {
                Map<TokenBean, BigInteger> assets = AssetsManager.getInstance().queryAssets(address);
                activity.runOnUiThread(() -> showAssets(assets));
            } catch (Exception e) {
                activity.runOnUiThread(this::dismiss);
            }
        });
    }

    private void showAssets(Map<TokenBean, BigInteger> assets) {
        // The map's first key is kept for the reset handler, and trx stays null until this runs.
        trx = assets.keySet().iterator().next();
        rlLoading.setVisibility(View.GONE);
        rcList.setAdapter(new TransferSelectTokenAdapter(assets, null, this::pick));
    }

    private void pick(TokenBean token) {
        onSelected.accept(token);
        dismiss();
    }

    public void onViewClicked() {
        dismiss();
    }

    public void onViewClicked2() {
        if (trx != null) {
            pick(trx);
        }
    }
}
