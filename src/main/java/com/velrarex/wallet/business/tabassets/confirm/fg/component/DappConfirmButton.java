package com.velrarex.wallet.business.tabassets.confirm.fg.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;

/**
 * A DApp confirmation's confirm button: bound to the param it signs, enabled once the fee view has
 * the fee.
 */
public class DappConfirmButton extends AppCompatButton {
    private BaseParam param;

    public DappConfirmButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onBind(BaseParam param) {
        this.param = param;
        setText(R.string.confirm);
        setEnabled(false);
    }

    public BaseParam getParam() {
        return param;
    }
}
