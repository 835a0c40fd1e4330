package com.velrarex.tron_base.frame.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts from code that holds no context; the application hands its own in at start.
 */
public class IToast {
    private static IToast iToast;
    private final Context context;

    private IToast(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        iToast = new IToast(context.getApplicationContext());
    }

    public static IToast getIToast() {
        return iToast;
    }

    public void show(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
