package com.velrarex.wallet.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;

/**
 * An amount field: digits and one decimal point, at most 15 characters.
 */
public class CurrencyEditText extends AppCompatEditText {
    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    /** The whole count entered, such as votes; null when the field is empty. */
    public Long getValue() {
        return getText().length() == 0 ? null : new BigDecimal(getText().toString()).longValue();
    }
}
