package com.velrarex.wallet.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velrarex.wallet.R;

/**
 * A token's logo: the token placeholder until an image is set.
 */
public class TokenLogoDraweeView extends SimpleDraweeView {
    public TokenLogoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHierarchy().setPlaceholderImage(R.drawable.ic_token);
    }
}
