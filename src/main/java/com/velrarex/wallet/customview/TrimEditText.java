package com.velrarex.wallet.customview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field that keeps no white space, as an address has none.
 */
public class TrimEditText extends AppCompatEditText {
    public TrimEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                source.subSequence(start, end).toString().replaceAll("\\s", "")});
    }
}
