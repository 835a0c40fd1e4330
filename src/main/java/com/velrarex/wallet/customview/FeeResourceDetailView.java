/*
 * Two TextViews are created in code and stacked vertically. They stay empty until setFee fills
 * them from a Fee taken from the confirm screen.
 */
package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;

import org.tron.walletserver.StringTronUtil;

/**
 * The TRX burnt for bandwidth and for energy, a line each.
 */
public class FeeResourceDetailView extends LinearLayout {
    private final TextView tvBandwidth;
    private final TextView tvEnergy;

    public FeeResourceDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvBandwidth = new TextView(context);
        tvEnergy = new TextView(context);
        addView(tvBandwidth);
        addView(tvEnergy);
    }

    public void setFee(BaseConfirmFragment.Fee fee) {
        // Both burn amounts go through StringTronUtil.sunToTrx before they fill the string
        // resources' placeholders. A null fee throws here.
        tvBandwidth.setText(getContext().getString(R.string.burn_for_bandwidth, StringTronUtil.sunToTrx(fee.bandwidthBurn)));
        tvEnergy.setText(getContext().getString(R.string.burn_for_energy, StringTronUtil.sunToTrx(fee.energyBurn)));
    }
}
