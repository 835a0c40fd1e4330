/*
 * Sends one NFT. processData loads the NFT and its collection through the model and fills the
 * header, while a text watcher decides whether the address can be added to the address book. The
 * send button checks the recipient and hands the NFT, collection, addresses and note to the
 * presenter. The presenter drives the button, the recent-address list and the exit through the
 * View methods below. Scanned addresses come back through onActivityResult into the same field.
 */
package com.velrarex.wallet.business.tabassets.nft.transfer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.NameAddressBean;
import com.velrarex.wallet.bean.asset.MetaData721;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.transfer.transferinner.TransferPresenter;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.customview.qr.ScannerActivity;
import com.velrarex.wallet.db.Controller.AddressController;
import com.velrarex.wallet.utils.UIUtils;

import org.tron.walletserver.StringTronUtil;

/**
 * Sends one NFT of the selected wallet (extras "contract" and "tokenId") to an address typed,
 * scanned or picked among the recent recipients, with a note, through the confirm screen; the
 * recipient can be named in the address book.
 */
public class NftTransferActivity extends BaseActivity<NftTransferPresenter, NftTransferModel>
        implements NftTransferContract.View {
    EditText etAddress, etNote;
    ErrorEdiTextLayout eetReceiveAddress;
    SimpleDraweeView ivLogo;
    TextView tvNftName, tvNftId, tvFee, tv20No, tvNote;
    LinearLayout llEnergy, llAdd, liAddAddress;
    ImageView ivDelete, ivAddressScan, ivRa, ivSt, ivSt2;
    RelativeLayout rlNote;
    Button send;
    FrameLayout frameLayoutRecentAddress;
    RecyclerView rcRecentList;
    /**
     * Filled by the getNft subscriber; while it is null, pressing send still shows any address
     * error but sends nothing.
     */
    private MetaData721 nft;
    private TokenBean collection;

    public static void start(Context context, String contract, String tokenId) {
        context.startActivity(new Intent(context, NftTransferActivity.class).putExtra("contract", contract)
                .putExtra("tokenId", tokenId));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_nft_transfer, 1);
        setHeaderBar(getString(R.string.send));
    }

    @Override
    protected void processData() {
        // each address typed or picked that the address book lacks may be saved to it
        UIUtils.afterTextChanged(etAddress, () -> liAddAddress.setVisibility(StringTronUtil.isNullOrEmpty(AddressController
                .getInstance(this).getNameByAddress(etAddress.getText().toString().trim())) ? View.VISIBLE : View.GONE));
        // The two-element array holds the NFT first and the collection second, the order the casts
        // below depend on; a failure leaves nft null and only shows a toast.
        mPresenter.mModel.getNft(mPresenter.getWallet().getAddress(), getIntent().getStringExtra("contract"),
                getIntent().getStringExtra("tokenId")).subscribe(nftAndCollection -> {
            nft = (MetaData721) nftAndCollection[0];
            collection = (TokenBean) nftAndCollection[1];
            ivLogo.setImageURI(nft.getImage());
            tvNftName.setText(nft.getName());
            tvNftId.setText(getString(R.string.nft_id, nft.getTokenId()));
        }, error -> toast(getString(R.string.nft_not_found)));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onClick(View view) {
        // Read once for every click, since both send and the address-book buttons use the trimmed
        // address.
        String to = etAddress.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_delete:
                etAddress.setText("");
                break;
            case R.id.ll_add:
                rlNote.setVisibility(View.VISIBLE);
                llAdd.setVisibility(View.GONE);
                break;
            case R.id.send:
                String from = mPresenter.getWallet().getAddress();
                // The same check as other transfers, here given the sender too; 0 means the
                // address passed, and any other value is shown under the field.
                int error = TransferPresenter.addressError(to, from);
                eetReceiveAddress.setError(error);
                if (error == 0 && nft != null) {
                    // The three trailing empty strings fill the presenter's remarks, cert and
                    // product parameters, which this screen doesn't collect.
                    mPresenter.send(nft, collection, from, to, etNote.getText().toString(), "", "", "");
                }
                break;
            case R.id.iv_address_scan:
                ScannerActivity.startFromActivity(this);
                break;
            case R.id.rl_addressbook_receive:
                // Toggles the recent-recipient list; picking one goes through setToAddress, which
                // closes it again.
                frameLayoutRecentAddress.setVisibility(frameLayoutRecentAddress.getVisibility() == View.VISIBLE
                        ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_add_address:
            case R.id.tv_add_address:
                mPresenter.addToAddressBook(to);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null for results the ZXing integrator doesn't recognize, and those go to the base class;
        // null contents, a cancelled scan, leave the field alone.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (result.getContents() != null) {
            etAddress.setText(result.getContents());
        }
    }

    /** The presenter also tells of failures from its background thread. */
    @Override
    public void toast(String message) {
        runOnUiThread(() -> super.toast(message));
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public RecyclerView getRecentAddressListView() {
        // The presenter gets the list from here to fill it.
        return rcRecentList;
    }

    @Override
    public void setToAddress(NameAddressBean address) {
        // Filling the field also runs the text watcher, which updates the add-to-address-book row
        // for the picked address.
        etAddress.setText(address.getAddress());
        frameLayoutRecentAddress.setVisibility(View.GONE);
    }

    @Override
    public void setButtonEnable(boolean enable) {
        send.setEnabled(enable);
    }

    @Override
    public void setButtonText(int resId) {
        send.setText(resId);
    }

    @Override
    public void updateAddToAddressBook() {
        // Hidden once the presenter has saved the address; editing the field lets the watcher show
        // the row again for an address the book lacks.
        liAddAddress.setVisibility(View.GONE);
    }
}
