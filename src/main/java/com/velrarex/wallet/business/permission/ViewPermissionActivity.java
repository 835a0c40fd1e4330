/*
 * Shows, read-only, which operations a permission may sign, grouped as in
 * SelectPermissionActivity.GROUPS. start writes the permission as protobuf bytes into the
 * "permission" extra, and processData parses it back. Id 0 allows every known type; any other id
 * allows the types decoded from its operations bitmap. Each group's allowed types fill its flow,
 * and a group with none hides both its label and its flow.
 */
package com.velrarex.wallet.business.permission;

import android.content.*;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.tron_base.frame.base.*;
import com.velrarex.wallet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.*;

import org.tron.protos.Protocol;

/**
 * The operations a permission may sign, by group; the owner permission may sign them all. A group
 * without any is hidden.
 */
public class ViewPermissionActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    TagFlowLayout mBalanceFlowLayout, mAccountFlowLayout, mTrc10FlowLayout, mContractFlowLayout,
            mRepresentativesFlowLayout, mBancorFlowLayout;
    TextView mBalancePermissionTv, mAccountPermissionTv, mTrc10PermissionTv, mContractPermissionTv,
            mRepresentativesPermissionTv, mBancorPermissionTv;

    public static void start(Context context, Protocol.Permission permission) {
        // A protobuf message is sent as bytes and parsed again on the other side.
        context.startActivity(new Intent(context, ViewPermissionActivity.class).putExtra("permission", permission.toByteArray()));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_view_permission, 1);
    }

    @Override
    protected void processData() {
        Protocol.Permission permission;
        try {
            permission = Protocol.Permission.parseFrom(getIntent().getByteArrayExtra("permission"));
        } catch (InvalidProtocolBufferException e) {
            // Unparsable bytes leave the screen with no title and no tags.
            return;
        }
        setHeaderBar(permission.getPermissionName());
        // null stands for "every type", which the loop below tests first.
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
            // The tap handler does nothing, since this view only shows.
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
