/*
 * Base for the app's activities, fixing the order subclasses plug into: onCreate calls setLayout,
 * binds ButterKnife views, starts the presenter, then calls processData, and onDestroy tears the
 * presenter and bindings down. An optional common header wraps the subclass layout and sends its
 * left and right taps to overridable hooks. It also implements BaseView with toasts and one
 * reusable blocking loading dialog.
 */
package com.velrarex.tron_base.frame.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrarex.wallet.R;

/**
 * A screen: setLayout picks its layout through setView, its views are bound, its presenter gets
 * the screen and model, then processData fills it.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity
        implements BaseView {
    /**
     * Stays null when BasePresenter.start finds no concrete presenter class among the subclass's
     * type arguments.
     */
    public P mPresenter;
    protected Activity mContext;
    /**
     * Null unless setView ran with a nonzero header type, so setHeaderBar and getHeaderHolder need
     * that first.
     */
    private HeaderHolder headerHolder;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    /**
     * The common header's views.
     */
    public static class HeaderHolder {
        public TextView tvCommonTitle;
        public TextView tvCommonRight;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // setLayout must set the content view before ButterKnife binds, or the binding finds no
        // views.
        setLayout();
        unbinder = ButterKnife.bind(this);
        // The presenter starts after binding, so its onStart can already reach bound views.
        mPresenter = (P) BasePresenter.start(this);
        processData();
    }

    protected abstract void setLayout();

    protected abstract void processData();

    /**
     * headerType 0: the layout alone; 1: the common header bar above it.
     */
    protected void setView(int layoutId, int headerType) {
        // Any value other than 0 gets the header, not just 1.
        if (headerType == 0) {
            setContentView(layoutId);
            return;
        }
        setContentView(R.layout.base_header_layout);
        // Passing the frame as root attaches the subclass layout inside it below the header.
        getLayoutInflater().inflate(layoutId, findViewById(R.id.fl_base_content));
        headerHolder = new HeaderHolder();
        headerHolder.tvCommonTitle = findViewById(R.id.tv_common_title);
        headerHolder.tvCommonRight = findViewById(R.id.tv_common_right);
        findViewById(R.id.iv_common_left).setOnClickListener(v -> onLeftButtonClick());
        headerHolder.tvCommonRight.setOnClickListener(v -> onRightButtonClick());
    }

    public HeaderHolder getHeaderHolder() {
        return headerHolder;
    }

    protected void setHeaderBar(String title) {
        headerHolder.tvCommonTitle.setText(title);
    }

    protected void onLeftButtonClick() {
    }

    protected void onRightButtonClick() {
    }

    protected void go(Intent intent) {
        startActivity(intent);
    }

    @Override
    public Context getIContext() {
        return this;
    }

    @Override
    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as toast; the int overload inherited from BaseView looks up a string resource first.
     */
    public void ToastSuc(String message) {
        toast(message);
    }

    /**
     * A dialog over the screen that the user can't dismiss, until dismissLoadingDialog.
     */
    public void showLoadingDialog() {
        // Built once and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's bus listeners and drops its view reference.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Null if onCreate did not get as far as binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
