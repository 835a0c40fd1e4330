/*
 * Shows the current node settings read-only: every input is made non-focusable and filled from
 * either the stored SpAPI address or a ChainBean passed in the intent. When SpAPI.THIS.isShasta()
 * is true, only the full-node host and port are filled. Otherwise the bean's full node, solidity
 * node and, for a non-main chain, its chain id are shown. Taps on the two connect buttons only
 * show a success toast, and a tap on root hides the soft keyboard.
 */
package com.velrarex.wallet.business.tabmy;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.ChainBean;
import com.velrarex.wallet.utils.UIUtils;

import org.tron.net.SpAPI;
import org.tron.walletserver.StringTronUtil;

public class NodeSettingActivity extends BaseActivity<EmptyPresenter, EmptyModel> {

    @BindView(R.id.et_fullip)
    EditText etFullip;
    @BindView(R.id.et_fullport)
    EditText etFullport;
    @BindView(R.id.et_solip)
    EditText etSolip;
    @BindView(R.id.et_solport)
    EditText etSolport;
    @BindView(R.id.et_chainid)
    EditText etChainId;
    @BindView(R.id.ll_chainid)
    LinearLayout llChainid;
    /**
     * Read from the intent under the CHAINBEAN key; stays null when the extra is missing.
     */
    private ChainBean chainBean;
    private static final String CHAINBEAN = "CHAINBEAN";

    @Override
    protected void setLayout() {
        setView(R.layout.ac_node, 1);
        setHeaderBar(getString(R.string.node_setting));

    }

    @Override
    protected void processData() {
        // Non-focusable fields cannot take focus, so the values filled below are shown but cannot
        // be typed into.
        etFullip.setFocusable(false);
        etFullport.setFocusable(false);
        etSolip.setFocusable(false);
        etSolport.setFocusable(false);
        etChainId.setFocusable(false);
        if (SpAPI.THIS.isShasta()) {
            if (!StringTronUtil.isEmpty(SpAPI.THIS.getIP())) {
                // Addresses are stored as host and port joined by a colon: "abc:123" splits into
                // "abc" for the IP field and "123" for the port field.
                String[] ips = SpAPI.THIS.getIP().split(":");
                etFullip.setText(ips[0]);
                etFullport.setText(ips[1]);
            }
        } else {
            if (getIntent() != null) {
                chainBean = getIntent().getParcelableExtra(CHAINBEAN);
                if (chainBean != null) {
                    // The chain id row is shown only for a chain that is not the main chain, and
                    // it is filled only when the bean has a non-empty chainId.
                    if (chainBean.isMainChain) {
                        llChainid.setVisibility(View.GONE);
                    } else {
                        llChainid.setVisibility(View.VISIBLE);
                        if (!StringTronUtil.isEmpty(chainBean.chainId)) {
                            etChainId.setText(chainBean.chainId);
                        }
                    }
                    // Each node value is split the same way as the stored address and skipped when
                    // empty, so its fields keep their layout text.
                    if (!StringTronUtil.isEmpty(chainBean.fullNode)) {
                        String[] fullNodes = chainBean.fullNode.split(":");
                        etFullip.setText(fullNodes[0]);
                        etFullport.setText(fullNodes[1]);
                    }
                    if (!StringTronUtil.isEmpty(chainBean.solidityNode)) {
                        String[] solNodes = chainBean.solidityNode.split(":");
                        etSolip.setText(solNodes[0]);
                        etSolport.setText(solNodes[1]);
                    }
                }
            }
        }
    }

    @Override
    protected void onLeftButtonClick() {
        super.onLeftButtonClick();
        // finish() closes the screen after the base class has handled the header's left button.
        finish();
    }

    @OnClick({R.id.connet_fullnormal, R.id.connet_solnormal, R.id.root})
    public void onViewClicked(View view) {
        // A tap on the root background hides the keyboard. Both connect buttons reach the else
        // branch and only show the success3 toast, without reading the fields.
        if (view.getId() == R.id.root) {
            UIUtils.hideSoftKeyBoard(this);
        } else {
            ToastSuc(getString(R.string.success3));
        }
    }


}
