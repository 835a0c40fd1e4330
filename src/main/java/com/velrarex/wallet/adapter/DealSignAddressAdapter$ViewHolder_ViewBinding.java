/*
 * Connects the address, sign-state and weight views of one sign-address row to its ViewHolder, and
 * releases them again in unbind.
 */
package com.velrarex.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;

public class DealSignAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DealSignAddressAdapter.ViewHolder target;

    public DealSignAddressAdapter$ViewHolder_ViewBinding(final DealSignAddressAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not of the given
        // type.
        target.signAddress = Utils.findRequiredViewAsType(source, R.id.sign_address, "field 'signAddress'",
                TextView.class);
        target.signState = Utils.findRequiredViewAsType(source, R.id.sign_state, "field 'signState'",
                ImageView.class);
        target.addressWeight = Utils.findRequiredViewAsType(source, R.id.address_weight, "field 'addressWeight'",
                TextView.class);
    }

    @Override
    public void unbind() {
        DealSignAddressAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the null check
        // above.
        this.target = null;

        target.signAddress = null;
        target.signState = null;
        target.addressWeight = null;
    }
}
