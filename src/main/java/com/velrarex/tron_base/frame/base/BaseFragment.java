package com.velrarex.tron_base.frame.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;


/**
 * A fragment screen: setLayout returns its layout, its views are bound, its presenter gets the
 * fragment and model, then processData fills it.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment
        implements BaseView {
    public P mPresenter;
    protected Activity mContext;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(setLayout(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        mPresenter = (P) BasePresenter.start(this);
        processData();
    }

    protected abstract int setLayout();

    /**
     * The fragment's header type; a fragment has no common header, so 0 is the only type.
     */
    protected void setType(int headerType) {
    }

    protected abstract void processData();

    @Override
    public Context getIContext() {
        return mContext;
    }

    @Override
    public void toast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens a screen with the extras of the bundle. */
    protected void go(Class<? extends Activity> screen, Bundle extras) {
        startActivity(new Intent(mContext, screen).putExtras(extras));
    }

    /** A dialog with the message that the user can't dismiss, until dismissLoadingDialog. */
    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(mContext);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
    }
}
