/*
 * Shows short toasts through one shared instance. The resource overload looks up its string with
 * the given context, and showToast behaves exactly like show with a string.
 */
package com.velrarex.wallet.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public void showToast(Context context, String message) {
        show(context, message);
    }
}
