/*
 * Tests the login screen that a calling dapp opens to pick a wallet and receive its address and
 * name as JSON. Each test builds the screen with a caller package extra through login(). The tests
 * cover a full choice of wallet, an account store holding only watch-only wallets, and cancelling.
 * Results are read from the activity's result code and intent.
 */
package com.velrarex.wallet.business.sdk;

import static com.velrarex.wallet.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.sdk.empty.EmptyWalletActivity;
import com.velrarex.wallet.business.sdk.login.LoginActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Resets the shared data before each test; the wallets saved next rely on that.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    @Before
    public void twoWallets() {
        // Two signing wallets exist, and Alpha, saved first, is shown first on the screen.
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
    }

    /**
     * setup() runs the activity through create, start and resume, so its views and loads begin
     * before the intent is returned.
     */
    private static LoginActivity login() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("intent_param_packagename", "com.example.dapp");
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginWithTheChosenWalletReturnsItsJson() throws Exception {
        LoginActivity activity = login();
        assertEquals("Alpha", text(activity, R.id.tv_walletname));
        await(() -> "2.5 TRX".equals(text(activity, R.id.tv_balance)));
        assertEquals("2.5 TRX", text(activity, R.id.tv_balance));
        // The private mDappList field is read by reflection and awaited until it is non-empty, so
        // the wallet popup opens only after that load.
        Field accountInfos = LoginActivity.class.getDeclaredField("mDappList");
        accountInfos.setAccessible(true);
        await(() -> {
            try {
                return !((List<?>) accountInfos.get(activity)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        AppTestSupport.tap(activity.findViewById(R.id.tv_walletname));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = window.getContentView().findViewById(R.id.ll_accounts);
        // The popup lists both wallets; its first row shows 12.5 TRX for Alpha, while the header
        // shows 2.5 TRX.
        assertEquals(2, rows.getChildCount());
        assertEquals("12.5 TRX", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_account_assets)).getText().toString());
        // Picking beta's row updates the name at once, but the balance loads afterwards, so it is
        // awaited.
        rows.getChildAt(1).performClick();
        assertEquals("beta", text(activity, R.id.tv_walletname));
        await(() -> "1234.56789 TRX".equals(text(activity, R.id.tv_balance)));
        assertEquals("1234.56789 TRX", text(activity, R.id.tv_balance));

        AppTestSupport.tap(activity.findViewById(R.id.tv_login));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The login result is JSON of the chosen wallet's address and name, with address first.
        assertEquals("{\"address\":\"TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq\",\"name\":\"beta\"}",
                shadow.getResultIntent().getStringExtra(LoginActivity.INTENT_LOGIN_RESULT));
    }

    @Test
    public void withOnlyWatchOnlyWalletsTheCallerIsSentToCreateOrImport() {
        // The stored wallets are replaced by one entry holding only a name and address, so no
        // wallet can sign. The screen then sends the caller to EmptyWalletActivity with type 1 and
        // finishes.
        RuntimeEnvironment.getApplication().getSharedPreferences("wallets", Context.MODE_PRIVATE).edit().clear()
                .putString("Watch", "{\"walletName\":\"Watch\",\"address\":\"TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq\"}").commit();
        LoginActivity activity = login();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmptyWalletActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(EmptyWalletActivity.INTENT_TYPE, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelReturnsNoData() {
        // Cancel finishes with RESULT_CANCELED and sets no result intent, so the caller gets no
        // data.
        LoginActivity activity = login();
        AppTestSupport.tap(activity.findViewById(R.id.tv_cancel));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
