package com.velrarex.wallet.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A dialog around a layout, set up by its Builder: theme, size, gravity and whether a touch
 * outside closes it.
 */
public class CustomDialog extends Dialog {
    private CustomDialog(Builder builder) {
        super(builder.context, builder.style);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        getWindow().setGravity(builder.gravity);
        getWindow().setLayout(builder.width, builder.height);
    }

    public static class Builder {
        private final Context context;
        private int style;
        private boolean cancelTouchout;
        private int width;
        private int height;
        private int gravity;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        /** A size as the callers give it: pixels, MATCH_PARENT or WRAP_CONTENT. */
        public Builder heightDimenRes(int height) {
            this.height = height;
            return this;
        }

        public Builder widthDimenRes(int width) {
            this.width = width;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder view(int layoutId) {
            view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        /** The dialog's inflated layout, to look up its views. */
        public View getView() {
            return view;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
