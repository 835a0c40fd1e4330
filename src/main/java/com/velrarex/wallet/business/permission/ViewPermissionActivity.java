package com.velrarex.wallet.business.permission;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.tron.net.TronAPI;
import org.tron.protos.Protocol;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;

/**
 * The operations a permission of an account ("address", "id") may sign, by group, as the node
 * has them; the owner permission may sign them all. A group without any is hidden.
 */
public class ViewPermissionActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    TagFlowLayout mBalanceFlowLayout;
    TagFlowLayout mAccountFlowLayout;
    TagFlowLayout mTrc10FlowLayout;
    TagFlowLayout mContractFlowLayout;
    TagFlowLayout mRepresentativesFlowLayout;
    TagFlowLayout mBancorFlowLayout;
    TextView mBalancePermissionTv;
    TextView mAccountPermissionTv;
    TextView mTrc10PermissionTv;
    TextView mContractPermissionTv;
    TextView mRepresentativesPermissionTv;
    TextView mBancorPermissionTv;

    public static void start(Context context, String address, int id) {
        context.startActivity(new Intent(context, ViewPermissionActivity.class).putExtra("address", address).putExtra("id", id));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_view_permission, 1);
    }

    @Override
    protected void processData() {
        int id = DoPermissionActivity.id(getIntent());
        runOnThreeThread(() -> {
            try {
                Protocol.Account account = TronAPI.queryAccount(StringTronUtil.decode58Check(getIntent().getStringExtra("address")), false);
                Protocol.Permission permission = DoPermissionActivity.permission(account, id);
                runOnUIThread(() -> show(permission));
            } catch (ConnectErrorException e) {
                runOnUIThread(() -> ToastError(R.string.node_unreachable));
            }
        });
    }

    private void show(Protocol.Permission permission) {
        if (permission == null) {
            return;
        }
        setHeaderBar(permission.getPermissionName());
        List<Integer> allowed = permission.getId() == 0 ? null : SelectPermissionActivity.operations(permission.getOperations());
        TagFlowLayout[] flows = {mBalanceFlowLayout, mAccountFlowLayout, mTrc10FlowLayout, mContractFlowLayout,
                mRepresentativesFlowLayout, mBancorFlowLayout};
        TextView[] labels = {mBalancePermissionTv, mAccountPermissionTv, mTrc10PermissionTv, mContractPermissionTv,
                mRepresentativesPermissionTv, mBancorPermissionTv};
        for (int i = 0; i < flows.length; i++) {
            List<Integer> types = new ArrayList<>();
            for (int type : SelectPermissionActivity.GROUPS[i]) {
                if (allowed == null || allowed.contains(type)) {
                    types.add(type);
                }
            }
            SelectPermissionActivity.showTags(this, flows[i], types, type -> { });
            labels[i].setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
            flows[i].setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void onClickView(View view) {
        finish();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
