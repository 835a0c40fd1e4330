/*
 * Shows a token's project details for the "token" extra. processData looks the token up for the
 * selected wallet, or with no address when none is selected, and show fills the rows, hiding those
 * whose value is empty. Taps are handled by onViewClicked, which opens the token's site or
 * explorer page or copies a value, and ignores everything until a token has loaded.
 */
package com.velrarex.wallet.business.tabassets.tokendetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.*;

import com.velrarex.tron_base.frame.base.*;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.customview.*;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigDecimal;

import org.tron.net.WalletUtils;

/**
 * A token's project page from the backend: names, type, id or contract, publisher, precision,
 * description, dates, supply, price and market value, its site and its explorer page.
 */
public class ProjectIntroductionActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    TokenLogoDraweeView imgToken;
    TextView tokenName, tokenFullName, assetsTag, projectName, tokenId, tokenUrl, contractAddress, tokenPublisher,
            accuracy, tokenDescribe, startTime, endTime, totalCirculation, tvPrice, tvMarket;
    View layoutAssetsTag, ivAssetsOfficial, ivOfficialImage;
    CustomTokenNoFunctionView noFunctionView;
    ImageView ivTokenUrlCopy, ivCopy;
    LinearLayout llAddress, llAccuracy, llRating, llEndtime, llProjectName, llId, llTokenUrl, llPublisher,
            llDescribe, llStartTime, llTotalCirculation, llPrice;
    TronRatingBar ratingbar;
    RelativeLayout rlTronscan;
    ItemWarningTagView rlScam;
    private TokenBean token;

    public static void start(Context context, String tokenKey) {
        context.startActivity(new Intent(context, ProjectIntroductionActivity.class).putExtra("token", tokenKey));
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_project_introduction, 1);
        setHeaderBar(getString(R.string.project_introduction));
    }

    @Override
    protected void processData() {
        // The explorer row gets its listener here in code, pointing to the same handler as the
        // other taps.
        rlTronscan.setOnClickListener(this::onViewClicked);
        String key = getIntent().getStringExtra("token");
        String address = WalletUtils.getSelectedWallet() == null ? null : WalletUtils.getSelectedWallet().getAddress();
        runOnThreeThread(() -> {
            try {
                // A null result means no such token; a RuntimeException from the lookup is shown
                // as a network error.
                TokenBean found = AssetsManager.getInstance().queryToken(address, key);
                runOnUIThread(() -> {
                    if (found == null) {
                        toast(getString(R.string.token_not_found));
                    } else {
                        show(found);
                    }
                });
            } catch (RuntimeException e) {
                runOnUIThread(() -> toast(getString(R.string.net_error)));
            }
        });
    }

    private void show(TokenBean token) {
        this.token = token;
        tokenName.setText(token.getShortName());
        tokenFullName.setText(token.getName());
        projectName.setText(token.getName());
        // The token type indexes the token_types string array, so each type value must have an
        // entry there.
        assetsTag.setText(getResources().getStringArray(R.array.token_types)[token.getType()]);
        // Only TRC10 tokens show an id; other types pass "" so the id row hides.
        show(llId, tokenId, token.getType() == TokenBean.TRC10 ? token.getId() : "");
        show(llAddress, contractAddress, token.getContractAddress());
        show(llPublisher, tokenPublisher, token.publisher);
        show(llDescribe, tokenDescribe, token.description);
        show(llStartTime, startTime, token.startTime);
        show(llEndtime, endTime, token.endTime);
        show(llTokenUrl, tokenUrl, token.url);
        accuracy.setText(String.valueOf(token.getPrecision()));
        totalCirculation.setText(String.valueOf(token.totalSupply));
        // stripTrailingZeros drops padding zeros and toPlainString keeps the exponent out: a price
        // of 20 strips to 2E+1 and prints as 20.
        tvPrice.setText(getString(R.string.usd_price, BigDecimal.valueOf(token.price).stripTrailingZeros().toPlainString()));
        // Market value is whatever token.valueOf gives for the total supply, printed without an
        // exponent.
        tvMarket.setText(getString(R.string.usd_value, token.valueOf(BigDecimal.valueOf(token.totalSupply)).toPlainString()));
    }

    /**
     * Hides the whole row for null or empty values and sets the text either way.
     */
    private static void show(View row, TextView text, String value) {
        row.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        text.setText(value);
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    public void onViewClicked(View view) {
        // There is nothing to act on before show has run, which happens only after a successful
        // lookup.
        if (token == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.token_url:
                CommonWebActivityV3.start(this, token.url, token.getName(), 0, true);
                break;
            case R.id.rl_tronscan:
                // TRC20 tokens open their contract page; any other type opens the TRC10 page for
                // the token's id.
                CommonWebActivityV3.start(this, token.getType() == TokenBean.TRC20 ? IRequest.getContractUrl(token.getContractAddress())
                        : IRequest.getTRC10Url(token.getId()), getString(R.string.tronscan), 0, true);
                break;
            case R.id.iv_url_copy:
                copy(token.url);
                break;
            case R.id.iv_copy:
                copy(token.getContractAddress());
                break;
            case R.id.iv_id_copy:
                copy(token.getId());
                break;
        }
    }

    /**
     * Each copy ends in the same confirmation toast.
     */
    private void copy(String text) {
        UIUtils.copy(text);
        toast(getString(R.string.already_copy));
    }
}
