/*
 * Wraps a plain Dialog and looks up its views once. Each setter returns the wrapper, so a caller
 * chains title, field, hint and button before show. The button's listener reads the name with
 * getEditextText and reports problems with showOrHideNameError. The dialog stays open until
 * dismiss is called, because a button click doesn't close it.
 */
package com.velrarex.wallet.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velrarex.wallet.R;

/**
 * The dialog that names an address for the address book: a title, a name field with its error
 * line, and one button. Set up by chained calls.
 */
public class AddAddressBookDialog {
    private final Dialog dialog;
    private final EditText etName;
    private final TextView tvError;

    public AddAddressBookDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_add_address_book);
        etName = dialog.findViewById(R.id.et_name);
        tvError = dialog.findViewById(R.id.tv_error);
    }

    public AddAddressBookDialog setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    /**
     * Makes the name field visible; the dialog's layout decides whether it shows before this is
     * called.
     */
    public AddAddressBookDialog addEditext() {
        etName.setVisibility(View.VISIBLE);
        return this;
    }

    public AddAddressBookDialog setEditextInputTypeText() {
        etName.setInputType(InputType.TYPE_CLASS_TEXT);
        return this;
    }

    public AddAddressBookDialog setEditextHint(int resId) {
        etName.setHint(resId);
        return this;
    }

    public AddAddressBookDialog setBtListener(String text, View.OnClickListener listener) {
        Button button = dialog.findViewById(R.id.bt_ok);
        button.setText(text);
        button.setOnClickListener(listener);
        return this;
    }

    public String getEditextText() {
        // Surrounding spaces are trimmed, so a name of only spaces comes back as an empty string.
        return etName.getText().toString().trim();
    }

    public void showOrHideNameError(boolean show, String error) {
        tvError.setText(error);
        tvError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideError() {
        // Clears the error text as well as hiding it, so a later show doesn't flash the old
        // message.
        showOrHideNameError(false, "");
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
