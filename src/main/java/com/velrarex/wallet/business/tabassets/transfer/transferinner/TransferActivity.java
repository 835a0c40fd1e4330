/*
 * Lets the user send TRX or a token from the selected wallet. processData builds the
 * recent-address list, hooks the amount field to its value line and calls showWallet, which fills
 * the sending address and asks the presenter to load a token; the presenter answers through
 * showToken. The token field keeps the last token shown, so a wallet change (the SELECTEDWALLET
 * event) reloads that same token for the new wallet. onViewClicked handles every tap, and its send
 * case checks the recipient, the amount and the wallet before the presenter builds the
 * transaction.
 */
package com.velrarex.wallet.business.tabassets.transfer.transferinner;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.walletmanager.selectwallet.search.SearchWalletActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.CurrencyEditText;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.customview.popupwindow.SelectedAssetsWindow;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;

/**
 * Sends TRX or a token of the selected wallet to an address, with an amount and a note, through
 * the confirm screen. The recipient can be picked among the recent addresses, the token among the
 * wallet's assets and the sending wallet among the wallets.
 */
public class TransferActivity extends BaseActivity<TransferPresenter, TransferModel> implements TransferContract.View {
    ImageView ivSa, ivOneDelete, ivRa, ivDelete, ivSt, ivRow, ivBa, iv_ask, ivNoteDelete, ivSelectTag;
    EditText etTransferAddress, etToAddress, etNote;
    ErrorEdiTextLayout eetSendAddress, eetReceiveAddress, eetAmout;
    TextView tvNote, tvName, tvId, tvBalance, tvValue, tvFee, shieldBalance, tvSingleLimit, tv20No;
    CurrencyEditText etCount;
    Button send;
    RelativeLayout rlReceiveBook, rlSendBook, rlToken, rlFee, rlNote, rlScam;
    LinearLayout liAddAddress, llShield, llAdd;
    SimpleDraweeView ivTokenIcon;
    FrameLayout frameLayoutRecentAddress;
    RecyclerView rcRecentList;
    /**
     * The token last passed to showToken; null until the first load answers, which is when
     * showWallet falls back to the intent's key.
     */
    private TokenBean token;
    /**
     * Recipient addresses shown in rcRecentList; the adapter reads only this list, and showRecent
     * refills it from SpAPI.
     */
    private final List<String> recent = new ArrayList<>();

    /**
     * The "token" extra holds the key of the token to open with; showWallet uses it only while no
     * token has been shown yet.
     */
    public static void start(Context context, String tokenKey) {
        context.startActivity(new Intent(context, TransferActivity.class).putExtra("token", tokenKey));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_transfer, 1);
        setHeaderBar(getString(R.string.send));
    }

    @Override
    protected void processData() {
        rcRecentList.setLayoutManager(new LinearLayoutManager(this));
        rcRecentList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(0, 16, 0, 16);
                // An anonymous holder is enough because each row is just the plain TextView.
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(recent.get(position));
                // Tapping a recent address fills the recipient field and hides the list again.
                holder.itemView.setOnClickListener(v -> {
                    etToAddress.setText(recent.get(position));
                    frameLayoutRecentAddress.setVisibility(View.GONE);
                });
            }

            @Override
            public int getItemCount() {
                return recent.size();
            }
        });
        showRecent();
        // Each change of the amount recomputes the value line; getValue returns "" for an empty,
        // non-positive or over-precise amount, which blanks the line.
        UIUtils.afterTextChanged(etCount, () -> tvValue.setText(mPresenter.getValue(amount())));
        // Picking another wallet refreshes the sending address and that wallet's balance of the
        // current token.
        mPresenter.mRxManager.on(Event.SELECTEDWALLET, name -> showWallet());
        showWallet();
    }

    private void showRecent() {
        // Cleared first so that a refresh after saving an address does not repeat the earlier
        // entries.
        recent.clear();
        recent.addAll(SpAPI.THIS.getRecentAddresses());
        rcRecentList.getAdapter().notifyDataSetChanged();
    }

    /** The selected wallet sends: its address, and its balance of the token. */
    private void showWallet() {
        etTransferAddress.setText(WalletUtils.getSelectedWallet().getAddress());
        // Key choice: the current token's key once one is shown, else the intent's "token" extra,
        // else "_".
        mPresenter.loadToken(token != null ? token.getKey() : getIntent().hasExtra("token") ? getIntent().getStringExtra("token") : "_");
    }

    private String amount() {
        return etCount.getText().toString();
    }

    @Override
    public void showToken(TokenBean token, BigInteger balance) {
        // Kept so that later wallet changes reload this token; the presenter keeps its own copy
        // for its checks.
        this.token = token;
        tvName.setText(token.getShortName());
        tvId.setText(token.getKey());
        tvBalance.setText(token.format(balance));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onViewClicked(View view) {
        String to = etToAddress.getText().toString();
        switch (view.getId()) {
            case R.id.iv_delete:
                etToAddress.setText("");
                break;
            case R.id.send:
                // Each check returns a string id, or 0 when the input passes; both checks run on
                // every tap.
                int addressError = mPresenter.checkAddress(to), amountError = mPresenter.checkAmount(amount());
                // A watch-only selected wallet blocks the send with an error on the sending field.
                int walletError = WalletUtils.getSelectedWallet().isWatchOnly() ? R.string.watch_only_cannot_send : 0;
                // All three errors are set before the test, so a field whose input is now valid
                // has its earlier error cleared by the 0.
                eetReceiveAddress.setError(addressError);
                eetAmout.setError(amountError);
                eetSendAddress.setError(walletError);
                // The transaction is built only when all three checks pass; the presenter then
                // opens the confirm screen itself.
                if (addressError == 0 && amountError == 0 && walletError == 0) {
                    mPresenter.send(to, amount(), etNote.getText().toString());
                }
                break;
            case R.id.rl_addressbook_receive:
                // Toggles the recent-address list.
                frameLayoutRecentAddress.setVisibility(frameLayoutRecentAddress.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_addressbook_send:
                // the sending address is the selected wallet's, picked among the wallets
                startActivity(new Intent(this, SearchWalletActivity.class));
                break;
            case R.id.rl_token:
                // A token picked in the window is loaded for the selected wallet and comes back
                // through showToken.
                new SelectedAssetsWindow(this, picked -> mPresenter.loadToken(picked.getKey())).show();
                break;
            case R.id.iv_ask:
                toast(getString(R.string.fee_tip));
                break;
            case R.id.ll_add:
                rlNote.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
                break;
            case R.id.iv_note_delete:
                // Clearing the text as well as hiding the row keeps a removed note from being
                // sent, because send reads etNote whatever its visibility.
                etNote.setText("");
                rlNote.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_note:
                etNote.requestFocus();
                break;
            case R.id.tv_max:
                // Fills in the whole balance in token units as a plain decimal string; it is empty
                // while no token is loaded.
                etCount.setText(mPresenter.getMaxAmount());
                break;
            case R.id.iv_add_address:
            case R.id.tv_add_address:
                // Saving runs the same address check as sending; an invalid address shows its
                // error and is not stored.
                int error = mPresenter.checkAddress(to);
                eetReceiveAddress.setError(error);
                if (error == 0) {
                    // Stored trimmed, as send also records it, and the list is reloaded to show
                    // it.
                    SpAPI.THIS.addRecentAddress(to.trim());
                    showRecent();
                    toast(getString(R.string.address_saved));
                }
                break;
        }
    }
}
