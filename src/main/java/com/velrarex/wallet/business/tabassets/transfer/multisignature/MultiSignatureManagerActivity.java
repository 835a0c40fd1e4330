package com.velrarex.wallet.business.tabassets.transfer.multisignature;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.TransferSelectTokenAdapter;
import com.velrarex.wallet.business.permission.DoPermissionActivity;
import com.velrarex.wallet.business.permission.ViewPermissionActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.customview.TrimEditText;
import com.velrarex.wallet.customview.qr.ScannerActivity;

import java.util.ArrayList;
import java.util.List;

import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * An account's permissions as the node has them, the owner permission first and then the active
 * ones, a page each with its threshold and its keys with their weights. The account is the
 * address of the intent ("address"), else the selected wallet's; another one is typed, scanned or
 * taken from the address book. A permission is added, edited or its operations viewed on the
 * permission screens.
 */
public class MultiSignatureManagerActivity extends BaseActivity<MultiSignatureManagerPresenter, MultiSignatureManagerModel>
        implements MultiSignatureManagerContract.View {
    LinearLayout statusbar;
    ImageView ivCommonLeft;
    LinearLayout llCommonLeft;
    TextView tvCommonTitle;
    ImageView ivQr;
    RelativeLayout rlRight;
    View bottomLine;
    RelativeLayout backview;
    RelativeLayout rlBack;
    LinearLayout viewpagerLayout;
    ViewPager2 viewpager;
    LinearLayout llIndicator;
    ImageView ivMore;
    LinearLayout llMore;
    TextView tvPermissionName;
    LinearLayout statusbar2;
    ImageView ivCommonLeft2;
    LinearLayout llCommonLeft2;
    TextView tvCommonTitle2;
    ImageView ivQr2;
    RelativeLayout rlRight2;
    View bottomLine2;
    RelativeLayout backview2;
    RelativeLayout rlBackTwo;
    LinearLayout llEmpty;
    LinearLayout rlMiddle;
    TextView tvUcAddress;
    TextView tvUc;
    ImageView ivEdit;
    LinearLayout llEdit;
    RelativeLayout rlUc;
    View vLine;
    TextView tvSa;
    TextView tvAdd;
    TrimEditText etSelectAddress;
    ImageView ivOneDelete;
    ErrorEdiTextLayout eetSelectAddress;
    Button btConfirm;
    RelativeLayout rlSelect;
    RelativeLayout rlAddressBook;
    TextView mEmptyDescTv;
    TextView mEmptyAddPermissionsTv;

    /** The account shown, and its permissions: the owner's, then the active ones. */
    private String address;
    private final List<Protocol.Permission> permissions = new ArrayList<>();

    @Override
    protected void setLayout() {
        setView(R.layout.ac_multisignature_manager, 0);
    }

    @Override
    protected void processData() {
        viewpager.setAdapter(new PermissionPages());
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> load(address));
        Wallet wallet = WalletUtils.getSelectedWallet();
        String start = getIntent().getStringExtra("address");
        if (start == null && wallet != null) {
            start = wallet.getAddress();
        }
        if (start == null) {
            showAddressInput();
        } else {
            load(start);
        }
    }

    private void load(String address) {
        if (!StringTronUtil.isAddressValid(StringTronUtil.decode58Check(address))) {
            eetSelectAddress.setError(getString(R.string.address_invalid));
            return;
        }
        eetSelectAddress.setError("");
        mPresenter.loadAccount(address);
    }

    @Override
    public void showAccount(String address, Protocol.Account account) {
        this.address = address;
        rlBack.setVisibility(View.VISIBLE);
        rlBackTwo.setVisibility(View.GONE);
        tvUcAddress.setText(address);
        permissions.clear();
        boolean exists = !account.getAddress().isEmpty();
        if (exists) {
            permissions.add(account.getOwnerPermission());
            permissions.addAll(account.getActivePermissionList());
        }
        boolean multiSign = permissions.stream().anyMatch(p -> p.getKeysCount() > 1 || p.getThreshold() > 1);
        llEmpty.setVisibility(multiSign ? View.GONE : View.VISIBLE);
        mEmptyDescTv.setText(exists ? R.string.multisign_none : R.string.multisign_no_account);
        mEmptyAddPermissionsTv.setVisibility(exists ? View.VISIBLE : View.GONE);
        viewpagerLayout.setVisibility(exists ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(exists ? View.VISIBLE : View.GONE);
        viewpager.getAdapter().notifyDataSetChanged();
        viewpager.setCurrentItem(0, false);
        showPage(0);
    }

    @Override
    public void showFailure() {
        ToastError(R.string.node_unreachable);
    }

    /** The name of the permission on the page, and the page marked among the dots. */
    private void showPage(int position) {
        tvPermissionName.setText(position < permissions.size() ? permissions.get(position).getPermissionName() : "");
        llIndicator.removeAllViews();
        for (int i = 0; i < permissions.size(); i++) {
            TextView dot = new TextView(this);
            dot.setText(R.string.indicator);
            dot.setTextColor(getColor(i == position ? R.color.blue_13 : R.color.gray_9b));
            llIndicator.addView(dot);
        }
    }

    private void showAddressInput() {
        rlBack.setVisibility(View.GONE);
        rlBackTwo.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        int page = viewpager.getCurrentItem();
        switch (view.getId()) {
            case R.id.ll_common_left:
            case R.id.ll_common_left2:
                finish();
                break;
            case R.id.rl_right:
            case R.id.rl_right2:
                new IntentIntegrator(this).setCaptureActivity(ScannerActivity.class)
                        .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).setPrompt(getString(R.string.scan_prompt))
                        .setBeepEnabled(false).initiateScan();
                break;
            case R.id.bt_go:
                showAddressInput();
                break;
            case R.id.iv_one_delete:
                etSelectAddress.setText("");
                break;
            case R.id.rl_select:
                Wallet wallet = WalletUtils.getSelectedWallet();
                etSelectAddress.setText(wallet == null ? "" : wallet.getAddress());
                break;
            case R.id.bt_confirm:
                load(etSelectAddress.getText().toString());
                break;
            case R.id.ll_more:
                if (page < permissions.size()) {
                    ViewPermissionActivity.start(this, address, permissions.get(page).getId());
                }
                break;
            case R.id.ll_edit:
                if (page < permissions.size()) {
                    DoPermissionActivity.start(this, address, permissions.get(page).getId());
                }
                break;
            case R.id.tv_add:
            case R.id.tv_empty_addpermissions:
                DoPermissionActivity.start(this, address, DoPermissionActivity.NEW);
                break;
            default:
                // rl_address_book: the address book comes with the recent addresses
        }
    }

    /** A scanned address is the account shown next. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            etSelectAddress.setText(result.getContents());
            load(result.getContents());
        }
    }

    /** A page for each permission: its kind, threshold and keys with their weights. */
    private class PermissionPages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(TransferSelectTokenAdapter.inflate(parent, R.layout.item_permission_page)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Protocol.Permission permission = permissions.get(position);
            StringBuilder keys = new StringBuilder();
            for (Protocol.Key key : permission.getKeysList()) {
                keys.append(getString(R.string.key_weight, StringTronUtil.encode58Check(key.getAddress().toByteArray()), key.getWeight()))
                        .append('\n');
            }
            ((TextView) holder.itemView.findViewById(R.id.tv_permission_type)).setText(permission.getId() == 0
                    ? R.string.permission_owner : R.string.permission_active);
            ((TextView) holder.itemView.findViewById(R.id.tv_threshold)).setText(getString(R.string.threshold_placeholder,
                    permission.getThreshold()));
            ((TextView) holder.itemView.findViewById(R.id.tv_keys)).setText(keys.toString().trim());
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    }
}
