package com.velrarex.wallet.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a whole count, such as votes: digits only, at most 15 of them.
 */
public class CurrencyEditText extends AppCompatEditText {
    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    }

    /** The count entered; null when the field is empty. */
    public Long getValue() {
        return getText().length() == 0 ? null : Long.valueOf(getText().toString());
    }
}
