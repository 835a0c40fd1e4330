/*
 * Edits an address and returns it to whatever started this screen. Both start overloads launch it
 * with REQUEST_CODE and pass the texts as extras, and processData reads them back into the header
 * and fields. The confirm click checks the entry by Base58Check-decoding it and testing the
 * resulting bytes. Only a valid address is returned, as RESULT_OK with ADDRESS; an invalid one
 * shows an error and keeps the screen open. The back button finishes without setting a result, so
 * the caller sees RESULT_CANCELED.
 */
package com.velrarex.wallet.business.tabmy.proposals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.customview.TrimEditText;

import org.tron.walletserver.StringTronUtil;

/**
 * Takes an address, checks it and hands it back to the fragment that asked, as ADDRESS.
 */
public class ChangeAddressActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    /**
     * Callers compare against this in onActivityResult, and both start methods use it.
     */
    public static final int REQUEST_CODE = 1201;
    public static final String ADDRESS = "address";

    TextView tvAddressTitle;
    TrimEditText etAddress;
    TextView tvDescription;
    ErrorEdiTextLayout eetAddress;
    RelativeLayout rlAddressBook;

    /**
     * Starting from the fragment delivers the result to that fragment's onActivityResult.
     */
    public static void start(Context context, Fragment fragment, String title, String addressTitle,
                             String description, String address) {
        fragment.startActivityForResult(intent(context, title, addressTitle, description, address), REQUEST_CODE);
    }

    public static void start(Activity activity, String title, String addressTitle, String description, String address) {
        activity.startActivityForResult(intent(activity, title, addressTitle, description, address), REQUEST_CODE);
    }

    /**
     * The extra keys set here must match the ones processData reads.
     */
    private static Intent intent(Context context, String title, String addressTitle, String description, String address) {
        return new Intent(context, ChangeAddressActivity.class).putExtra("title", title)
                .putExtra("address_title", addressTitle).putExtra("description", description)
                .putExtra(ADDRESS, address);
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_change_address, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getIntent().getStringExtra("title"));
        tvAddressTitle.setText(getIntent().getStringExtra("address_title"));
        tvDescription.setText(getIntent().getStringExtra("description"));
        // The passed address fills the field in advance, so an unchanged address can be confirmed
        // as it is.
        etAddress.setText(getIntent().getStringExtra(ADDRESS));
    }

    public void onViewClicked(View view) {
        // The clear row empties the field; any other click is treated as confirm.
        if (view.getId() == R.id.rl_clear) {
            etAddress.setText("");
            return;
        }
        String address = etAddress.getText().toString();
        if (!StringTronUtil.isAddressValid(StringTronUtil.decode58Check(address))) {
            eetAddress.setError(getString(R.string.address_invalid));
            return;
        }
        // The text as typed is returned, not the decoded bytes.
        setResult(RESULT_OK, new Intent().putExtra(ADDRESS, address));
        finish();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
