/*
 * Chooses the address that receives the resource of a stake whose owner, amount and resource type
 * arrive as intent extras. processData reads those extras, shows the owner as the default and
 * fills a single-tab pager with the address book; tapping a row writes its address into the input
 * field. The field can also be filled by paste or by a scan that returns through onActivityResult.
 * On next, an empty field means the owner, and the chosen address must pass the shared address
 * check before it goes to the presenter's stake call. A BroadcastSuccess event closes this screen.
 */
package com.velrarex.wallet.business.tabassets.tronpower.stake;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.transfer.transferinner.TransferPresenter;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.ErrorView;
import com.velrarex.wallet.customview.TrimEditText;
import com.velrarex.wallet.customview.qr.ScannerActivity;
import com.velrarex.wallet.customview.xtablayout.XTabLayoutV2;
import com.velrarex.wallet.db.Controller.AddressController;
import com.velrarex.wallet.db.bean.AddressDao;
import com.velrarex.wallet.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.tron.api.GrpcAPI;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;

/**
 * Who receives the resource of a stake: the owner by default, or an address typed, pasted,
 * scanned or taken from the address book; a valid address goes on to the confirm screen.
 */
public class SelectStakeReceiveAccountActvitiy extends BaseActivity<StakeTRXPresenter, StakeTRXModel>
        implements StakeTRXContract.View {
    TextView tvUnderControl;
    TextView tvTitleTips;
    LinearLayout liAddressBook;
    TrimEditText etInputAddress;
    ImageView ivScan;
    ImageView ivDelete;
    TextView tvInputMask;
    TextView tvDefaultAddress;
    ViewPager2 viewPager;
    XTabLayoutV2 tabLayout;
    View dividerLine;
    TextView tvPaste;
    ErrorView errorView;
    Button btnNext;
    CheckBox chkStakeAmount;
    FrameLayout searchView;
    RelativeLayout rlListContainer;
    /**
     * Read once from the intent in processData; with amount and resource it describes a stake that
     * this screen completes with a receiver.
     */
    private String owner;
    /**
     * Parsed from a string extra that start wrote with String.valueOf, so the value comes back
     * exactly.
     */
    private long amount;
    /**
     * Restored by enum name, matching the resource.name() that start writes.
     */
    private BalanceContract.ResourceCode resource;
    /** The addresses to pick, a list a tab: the address book's. */
    private final List<List<AddressDao>> pages = new ArrayList<>();

    /** The owner stakes amount sun for the resource; the receiver is picked here. */
    public static void start(Context context, String owner, long amount, BalanceContract.ResourceCode resource) {
        // processData parses both extras back; a resource name that is not a ResourceCode constant
        // would make valueOf throw.
        context.startActivity(new Intent(context, SelectStakeReceiveAccountActvitiy.class).putExtra("address", owner)
                .putExtra("amount", String.valueOf(amount)).putExtra("resource", resource.name()));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_select_stake_receive, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.stake_trx));
        owner = getIntent().getStringExtra("address");
        amount = Long.parseLong(getIntent().getStringExtra("amount"));
        resource = BalanceContract.ResourceCode.valueOf(getIntent().getStringExtra("resource"));
        tvDefaultAddress.setText(owner);
        chkStakeAmount.setText(getString(R.string.stake_amount_for, StringTronUtil.sunToTrx(amount),
                getString(resource == BalanceContract.ResourceCode.ENERGY ? R.string.energy : R.string.bandwidth)));
        UIUtils.afterTextChanged(etInputAddress, () -> {
            // The mask shows only over an empty field and the delete icon only over a filled one;
            // any edit also clears the error left by the last next tap.
            boolean empty = etInputAddress.getText().length() == 0;
            tvInputMask.setVisibility(empty ? View.VISIBLE : View.GONE);
            ivDelete.setVisibility(empty ? View.GONE : View.VISIBLE);
            errorView.setError(0);
        });
        // The only page, read from the address book when the screen is set up.
        pages.add(AddressController.getInstance(this).getAll());
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each pager page is itself a vertical list, sized to fill the page as ViewPager2
                // requires of its pages.
                RecyclerView list = new RecyclerView(parent.getContext());
                list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
                return new RecyclerView.ViewHolder(list) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((RecyclerView) holder.itemView).setAdapter(new AddressAdapter(pages.get(position)));
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        // One title, matching the single page added above.
        tabLayout.setupWithViewPager2(viewPager, new int[]{R.string.address_book});
        // the stake went through: back to where staking started
        mPresenter.mRxManager.on(Event.BroadcastSuccess, hash -> finish());
    }

    /** Rows of names and addresses; a tap puts the row's address in the field. */
    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AddressDao> addresses;

        AddressAdapter(List<AddressDao> addresses) {
            this.addresses = addresses;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(0, 16, 0, 16);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AddressDao entry = addresses.get(position);
            ((TextView) holder.itemView).setText(entry.name + "\n" + entry.address);
            // The tap only fills the field; the address is checked when next is tapped.
            holder.itemView.setOnClickListener(v -> etInputAddress.setText(entry.address));
        }

        @Override
        public int getItemCount() {
            return addresses.size();
        }
    }

    /**
     * The view contract's account callbacks have nothing to show on this screen, which uses the
     * presenter only for stake.
     */
    @Override
    public void onLoaded(Protocol.Account account, GrpcAPI.AccountResourceMessage resource) {
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_add_address:
                // Toggles between VISIBLE and INVISIBLE, so the list keeps its space in the layout
                // while hidden.
                rlListContainer.setVisibility(rlListContainer.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.iv_scan:
                ScannerActivity.startFromActivity(this);
                break;
            case R.id.iv_delete:
                etInputAddress.setText("");
                break;
            case R.id.tv_paste:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Without a clip the field is left as it is; with one, the first item is coerced
                // to text, so non-text clips still yield a string.
                if (clipboard.hasPrimaryClip()) {
                    etInputAddress.setText(clipboard.getPrimaryClip().getItemAt(0).coerceToText(this));
                }
                break;
            case R.id.btn_next:
                // no address typed: the owner receives the resource
                String receiver = etInputAddress.getText().length() == 0 ? owner : etInputAddress.getText().toString();
                // Passing null as from skips the same-address check, so the owner may receive its
                // own stake; only an empty or undecodable address is rejected.
                int error = TransferPresenter.addressError(receiver, null);
                // Set on every tap, so a 0 clears an earlier error.
                errorView.setError(error);
                if (error == 0) {
                    // The owner, amount and resource come unchanged from the intent; only the
                    // receiver is chosen here.
                    mPresenter.stake(owner, amount, resource, receiver);
                }
                break;
        }
    }

    /** A scanned address is the receiver. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // IntentIntegrator returns null for results that are not its own, and those go to the
        // superclass; a cancelled scan has null contents and leaves the field unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            etInputAddress.setText(result.getContents());
        }
    }
}
