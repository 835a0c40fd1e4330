package com.velrarex.wallet.utils;

import android.text.TextWatcher;

/**
 * A text watcher that only hears the text once it has changed, so it can be a lambda.
 */
public interface TextChanged extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
