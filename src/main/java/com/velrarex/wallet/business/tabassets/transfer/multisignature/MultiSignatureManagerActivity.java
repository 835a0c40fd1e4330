/*
 * Shows the permissions of one account, loaded from the node through
 * MultiSignatureManagerPresenter, as pages of a ViewPager2. The first account is the intent's
 * "address" extra or else the selected wallet's. Later accounts come from the entry field, the
 * address book or a scan, all through load, which checks the address before asking the presenter.
 * showAccount stores the address and fills the shared permissions list that PermissionPages and
 * showPage read, so edit and add act on the account last shown. A successful broadcast reloads
 * that account.
 */
package com.velrarex.wallet.business.tabassets.transfer.multisignature;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.integration.android.*;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.TransferSelectTokenAdapter;
import com.velrarex.wallet.business.permission.*;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.*;
import com.velrarex.wallet.customview.qr.ScannerActivity;
import com.velrarex.wallet.db.Controller.AddressController;
import com.velrarex.wallet.db.bean.AddressDao;

import java.util.*;

import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.*;

/**
 * An account's permissions on the node, owner then actives, a page each with threshold and keys;
 * the account is the intent's "address" or the selected wallet's, another one typed or scanned.
 * Add, edit and more open the permission screens.
 */
public class MultiSignatureManagerActivity extends BaseActivity<MultiSignatureManagerPresenter, MultiSignatureManagerModel>
        implements MultiSignatureManagerContract.View {
    LinearLayout statusbar, llCommonLeft, viewpagerLayout, llIndicator, llMore, statusbar2, llCommonLeft2, llEmpty,
            rlMiddle, llEdit;
    ImageView ivCommonLeft, ivQr, ivMore, ivCommonLeft2, ivQr2, ivEdit, ivOneDelete;
    TextView tvCommonTitle, tvPermissionName, tvCommonTitle2, tvUcAddress, tvUc, tvSa, tvAdd, mEmptyDescTv,
            mEmptyAddPermissionsTv;
    RelativeLayout rlRight, backview, rlBack, rlRight2, backview2, rlBackTwo, rlUc, rlSelect, rlAddressBook;
    View bottomLine, bottomLine2, vLine;
    ViewPager2 viewpager;
    TrimEditText etSelectAddress;
    ErrorEdiTextLayout eetSelectAddress;
    Button btConfirm;

    /** The account shown, and its permissions: the owner's, then the active ones. */
    private String address;
    /**
     * Index 0 is the owner permission, followed by the active ones in the node's order; the
     * pager's pages map one to one onto this list.
     */
    private final List<Protocol.Permission> permissions = new ArrayList<>();

    @Override
    protected void setLayout() {
        setView(R.layout.ac_multisignature_manager, 0);
    }

    @Override
    protected void processData() {
        viewpager.setAdapter(new PermissionPages());
        // Keeps the permission name above the pager in step with the swiped page.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> load(address));
        Wallet wallet = WalletUtils.getSelectedWallet();
        String start = getIntent().getStringExtra("address");
        // With neither an extra nor a selected wallet, nothing is loaded and the screen keeps its
        // initial state.
        if (start != null || wallet != null) {
            load(start != null ? start : wallet.getAddress());
        }
    }

    private void load(String address) {
        // The address is decoded from base58check and checked before any node call; an invalid one
        // only sets the field error and keeps the account already shown.
        if (!StringTronUtil.isAddressValid(StringTronUtil.decode58Check(address))) {
            eetSelectAddress.setError(getString(R.string.address_invalid));
            return;
        }
        eetSelectAddress.setError("");
        mPresenter.loadAccount(address);
    }

    @Override
    public void showAccount(String address, Protocol.Account account) {
        // The address is stored only here, after the node has answered, so a failed or invalid
        // load leaves the previous account in place.
        this.address = address;
        // Switches from the address entry panel that bt_go opens back to the main panel.
        rlBack.setVisibility(View.VISIBLE);
        rlBackTwo.setVisibility(View.GONE);
        tvUcAddress.setText(address);
        permissions.clear();
        // An account counts as on the chain when its address field is not empty; otherwise the
        // list stays empty and the pager is hidden.
        boolean exists = !account.getAddress().isEmpty();
        if (exists) {
            permissions.add(account.getOwnerPermission());
            permissions.addAll(account.getActivePermissionList());
        }
        // Multi-signature means some permission has more than one key or a threshold above 1. For
        // example, an owner with one key, threshold 1 and no active permissions shows the empty
        // state.
        boolean multiSign = permissions.stream().anyMatch(p -> p.getKeysCount() > 1 || p.getThreshold() > 1);
        llEmpty.setVisibility(multiSign ? View.GONE : View.VISIBLE);
        // The empty text tells an account without multi-signature apart from an address with no
        // account, and the add prompt is shown only for the former.
        mEmptyDescTv.setText(exists ? R.string.multisign_none : R.string.multisign_no_account);
        mEmptyAddPermissionsTv.setVisibility(exists ? View.VISIBLE : View.GONE);
        viewpagerLayout.setVisibility(exists ? View.VISIBLE : View.GONE);
        viewpager.getAdapter().notifyDataSetChanged();
        // Jumps to the owner page without animation; showPage is called directly because the page
        // callback may not fire when page 0 is already current.
        viewpager.setCurrentItem(0, false);
        showPage(0);
    }

    @Override
    public void showFailure() {
        ToastError(R.string.node_unreachable);
    }

    private void showPage(int position) {
        // Positions past the list, as when it is empty, show no name.
        tvPermissionName.setText(position < permissions.size() ? permissions.get(position).getPermissionName() : "");
    }

    public void onViewClicked(View view) {
        // ll_more and ll_edit act on the permission of the page now showing.
        int page = viewpager.getCurrentItem();
        switch (view.getId()) {
            case R.id.ll_common_left:
            case R.id.ll_common_left2:
                finish();
                break;
            case R.id.rl_right:
            case R.id.rl_right2:
                ScannerActivity.startFromActivity(this);
                break;
            // Opens the address entry panel in place of the main panel.
            case R.id.bt_go:
                rlBack.setVisibility(View.GONE);
                rlBackTwo.setVisibility(View.VISIBLE);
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
                ViewPermissionActivity.start(this, permissions.get(page));
                break;
            case R.id.ll_edit:
                DoPermissionActivity.start(this, address, permissions.get(page).getId());
                break;
            case R.id.tv_add:
            case R.id.tv_empty_addpermissions:
                // DoPermissionActivity.NEW asks for a new permission on the shown account instead
                // of an existing permission id.
                DoPermissionActivity.start(this, address, DoPermissionActivity.NEW);
                break;
            case R.id.rl_address_book:
                List<AddressDao> book = AddressController.getInstance(this).getAll();
                // Each entry reads name, two spaces, address; the chosen index maps back to the
                // same book list, and the picked address is put in the field and loaded.
                String[] names = new String[book.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = book.get(i).name + "  " + book.get(i).address;
                }
                new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                    etSelectAddress.setText(book.get(which).address);
                    load(book.get(which).address);
                }).show();
                break;
        }
    }

    /** A scanned address is the account shown next. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that did not come from the scanner parse to null and go to the superclass; a
        // scan with no contents, such as a cancelled one, is ignored.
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
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(TransferSelectTokenAdapter.inflate(parent, R.layout.item_permission_page)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Protocol.Permission permission = permissions.get(position);
            // Id 0 is labeled owner and any other id active, with the threshold in the same line.
            StringBuilder page = new StringBuilder(getString(R.string.permission_page, getString(permission.getId() == 0
                    ? R.string.permission_owner : R.string.permission_active), permission.getThreshold()));
            for (Protocol.Key key : permission.getKeysList()) {
                // Each key adds a line with its address encoded back to base58check and its
                // weight.
                page.append('\n').append(getString(R.string.key_weight,
                        StringTronUtil.encode58Check(key.getAddress().toByteArray()), key.getWeight()));
            }
            ((TextView) holder.itemView).setText(page);
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    }
}
