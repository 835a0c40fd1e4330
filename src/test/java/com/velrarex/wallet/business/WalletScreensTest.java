/*
 * Drives wallet creation and import through the privacy agreement screen, both empty-wallet
 * screens, the wallet search list and the mnemonic converter, with the rule's node and backend
 * running for each test. agreement() is the shared path: it opens the agreement screen in a go
 * mode, checks that confirm starts disabled, ticks the agreement, fills in name and key, and
 * confirms. next() pops the shadow's queue of started intents, so each call sees the following
 * one. Results are read back through WalletUtils.
 */
package com.velrarex.wallet.business;

import static com.velrarex.wallet.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.create.creatimport.UserPrivacyAgreementActivity;
import com.velrarex.wallet.business.main.MainTabActivity;
import com.velrarex.wallet.business.tabmy.ConvertMnemonicActivity;
import com.velrarex.wallet.business.walletmanager.selectwallet.search.SearchWalletActivity;
import com.velrarex.wallet.business.welcome.EmptyWalletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    /**
     * Fixed 64-character hex private keys, so imports give the same addresses on every run.
     */
    static final String ALPHA_KEY = "1111111111111111111111111111111111111111111111111111111111111111";
    static final String BETA_KEY = "2222222222222222222222222222222222222222222222222222222222222222";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * go selects the mode (1 or GO_IMPORT in these tests). Confirm must stay disabled until
     * cb_agree is ticked, and an empty key is passed for creation.
     */
    private static UserPrivacyAgreementActivity agreement(int go, String name, String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyAgreementActivity.class).putExtra(UserPrivacyAgreementActivity.GO, go);
        UserPrivacyAgreementActivity activity = Robolectric.buildActivity(UserPrivacyAgreementActivity.class, intent).setup().get();
        assertFalse(activity.findViewById(R.id.bt_confirm).isEnabled());
        // tap rather than performClick, so ButterKnife's debounce gate is reopened before each
        // click.
        click(activity, R.id.cb_agree);
        ((TextView) activity.findViewById(R.id.et_wallet_name)).setText(name);
        ((TextView) activity.findViewById(R.id.et_private_key)).setText(key);
        click(activity, R.id.bt_confirm);
        return activity;
    }

    private static void click(Activity activity, int id) {
        AppTestSupport.tap(activity.findViewById(id));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunCreatesASelectedWalletAndClosesTheWelcome() {
        // With no wallet stored, the main tab screen starts the welcome screen.
        Activity launcher = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        assertEquals(EmptyWalletActivity.class.getName(), next(launcher).getComponent().getClassName());

        EmptyWalletActivity welcome = Robolectric.buildActivity(EmptyWalletActivity.class).setup().get();
        click(welcome, R.id.tv_create);
        Intent create = next(welcome);
        assertEquals(UserPrivacyAgreementActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(1, create.getIntExtra(UserPrivacyAgreementActivity.GO, 0));

        // Creation with an empty key finishes the agreement screen and selects a new wallet with a
        // 64-character key. Looking it up by its own address proves it is stored under that
        // address.
        UserPrivacyAgreementActivity activity = agreement(1, "main", "");
        assertTrue(activity.isFinishing());
        Wallet wallet = WalletUtils.getSelectedWallet();
        assertEquals("main", wallet.getWalletName());
        assertEquals(64, wallet.getPrivateKey().length());
        assertEquals(wallet.getAddress(), WalletUtils.getWalletForAddress(wallet.getAddress()).getAddress());
        // Idling first lets queued main-looper work run before the welcome screen's finish is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void importTakesTheKeysAddressAndRefusesBadKeysAndNames() {
        // Importing ALPHA_KEY must give the address asserted on the next line.
        agreement(UserPrivacyAgreementActivity.GO_IMPORT, "imported", ALPHA_KEY);
        assertEquals("TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", WalletUtils.getWallet("imported").getAddress());

        // A non-hex key and a reused name each keep the screen open with their own toast, and
        // neither adds a wallet, so only one name remains.
        UserPrivacyAgreementActivity badKey = agreement(UserPrivacyAgreementActivity.GO_IMPORT, "other", "xyz");
        assertFalse(badKey.isFinishing());
        assertEquals(badKey.getString(R.string.private_key_error), ShadowToast.getTextOfLatestToast());
        UserPrivacyAgreementActivity sameName = agreement(UserPrivacyAgreementActivity.GO_IMPORT, "imported", BETA_KEY);
        assertFalse(sameName.isFinishing());
        assertEquals(sameName.getString(R.string.name_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, WalletUtils.getWalletNames().size());
    }

    @Test
    public void welcomeImportSwitchAndUnavailableKinds() {
        EmptyWalletActivity welcome = Robolectric.buildActivity(EmptyWalletActivity.class).setup().get();
        click(welcome, R.id.tv_import);
        assertEquals(UserPrivacyAgreementActivity.GO_IMPORT, next(welcome).getIntExtra(UserPrivacyAgreementActivity.GO, 0));
        // rl_switch reveals the other wallet kinds. Ledger is refused with the not_supported toast
        // and starts nothing, which assertNull checks on the queue.
        click(welcome, R.id.rl_switch);
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.ll_others).getVisibility());
        click(welcome, R.id.tv_ledger);
        assertEquals(welcome.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());
        assertNull(next(welcome));
    }

    @Test
    public void sdkEmptyWalletShowsItsKindAndClosesOnCreation() {
        // The SDK variant of the empty-wallet screen, given a calling package and INTENT_TYPE 1,
        // must show the observewallet_desc text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.velrarex.wallet.business.sdk.empty.EmptyWalletActivity.class)
                .putExtra("intent_param_packagename", "com.example.dapp").putExtra(com.velrarex.wallet.business.sdk.empty.EmptyWalletActivity.INTENT_TYPE, 1);
        Activity activity = Robolectric.buildActivity(com.velrarex.wallet.business.sdk.empty.EmptyWalletActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.observewallet_desc), ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        click(activity, R.id.tv_import);
        assertEquals(UserPrivacyAgreementActivity.GO_IMPORT, next(activity).getIntExtra(UserPrivacyAgreementActivity.GO, 0));
        // A wallet created through a separate agreement screen closes this screen once the main
        // looper has run.
        agreement(1, "sdk", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchFindsByNameOrAddressShowsBalanceAndSelects() throws Exception {
        agreement(UserPrivacyAgreementActivity.GO_IMPORT, "Alpha", ALPHA_KEY);
        agreement(UserPrivacyAgreementActivity.GO_IMPORT, "beta", BETA_KEY);
        // Both imported wallets appear in the recent list before any query.
        SearchWalletActivity search = Robolectric.buildActivity(SearchWalletActivity.class).setup().get();
        RecyclerView recent = search.findViewById(R.id.rv_recent);
        RecyclerView result = search.findViewById(R.id.rv_search_result);
        assertEquals(2, recent.getAdapter().getItemCount());
        // The balance is filled in after a background load, so the test waits up to five seconds,
        // re-laying out the list on each poll so the first row shows it.
        await(() -> "2.5 TRX".equals(balanceShown(recent)));
        assertEquals("2.5 TRX", balanceShown(recent));

        TextView query = search.findViewById(R.id.et_search);
        // "ALP" is expected to match "Alpha" regardless of case, hide the recent list and give one
        // result. "TBvJUB" matches by the start of beta's address, the one the copy check below
        // expects.
        query.setText("ALP");
        assertEquals(View.GONE, search.findViewById(R.id.ll_recent).getVisibility());
        assertEquals(1, result.getAdapter().getItemCount());
        query.setText("TBvJUB");
        assertEquals(1, result.getAdapter().getItemCount());
        query.setText("nothing");
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_result_view).getVisibility());
        query.setText("beta");
        // Rows exist as children only after layout, so the list is laid out before getChildAt.
        layout(result);
        AppTestSupport.tap(result.getChildAt(0).findViewById(R.id.iv_copy_address));
        ClipboardManager clipboard = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Clicking the row selects that wallet and closes the search screen.
        result.getChildAt(0).performClick();
        assertEquals("beta", WalletUtils.getSelectedWallet().getWalletName());
        assertTrue(search.isFinishing());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /**
     * Lays the list out so its first row exists, then reads that row's balance text; the list
     * order decides which wallet that row is.
     */
    private static String balanceShown(RecyclerView list) {
        layout(list);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_wallet_balance)).getText().toString();
    }

    @Test
    public void mnemonicConvertsToItsPrivateKey() {
        ConvertMnemonicActivity activity = Robolectric.buildActivity(ConvertMnemonicActivity.class).setup().get();
        TextView mnemonic = activity.findViewById(R.id.et_innertitle);
        // A twelve-word phrase must convert to the expected key and reveal ll_bottom. A two-word
        // phrase hides it again and shows the mnemonic_error toast.
        mnemonic.setText("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about");
        click(activity, R.id.bt_convert);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("b5a4cea271ff424d7c31dc12a3e43e401df7a40d7412a15750f3f0b6b5449a28",
                ((TextView) activity.findViewById(R.id.tv_privatekey)).getText().toString());
        mnemonic.setText("abandon about");
        click(activity, R.id.bt_convert);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(activity.getString(R.string.mnemonic_error), ShadowToast.getTextOfLatestToast());
    }
}
