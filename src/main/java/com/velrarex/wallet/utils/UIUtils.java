/*
 * Static helpers for the clipboard, dp-to-pixel conversion, hiding the soft keyboard and
 * text-change callbacks. The clipboard and density helpers use the application context, while
 * hiding the keyboard needs the activity in front.
 */
package com.velrarex.wallet.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.velrarex.wallet.TronApplication;

public class UIUtils {
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) TronApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a null label; only the text matters to paste.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** The text on the clipboard, "" when there is none. */
    public static String paste() {
        ClipData clip = ((ClipboardManager) TronApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).getText());
    }

    /** Density-independent pixels in pixels of the screen. */
    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * TronApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideSoftKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // When no view has focus, the decor view still provides the window token that
        // hideSoftInputFromWindow needs.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Runs after each change of the view's text. */
    public static void afterTextChanged(TextView view, Runnable onChanged) {
        // Each call adds another watcher and none is ever removed, so calling this twice on one
        // view runs both callbacks on every change.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The callback receives no text; it reads the view itself if it needs the new
                // value.
                onChanged.run();
            }
        });
    }
}
