/*
 * Opens each of three confirmation screens directly through an intent that carries a transaction
 * as hex, the DApp url and its name. Each test builds a transaction through TronAPI, taps the
 * screen's confirm or cancel view, waits for the screen to finish and reads its result code and
 * data. A confirmed screen returns the signed transaction or its id, and a cancelled one returns
 * RESULT_CANCELED with no data. Balances read back from the backend show whether a transaction was
 * broadcast, and DappAuthorizedController shows whether the chosen authorization was stored.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.DappConfirmRequest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.sdk.pay.DappConfirmSDKActivity;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappZConfirmActivity;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.old.DappConfirmActivity;
import com.velrarex.wallet.db.Controller.DappAuthorizedController;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;

/** The screens that confirm a DApp's or another app's transaction, each through its intent. */
@RunWith(RobolectricTestRunner.class)
public class DappConfirmScreensTest {
    /**
     * URL is the DApp address passed to every screen and the key under which authorization is
     * checked.
     */
    static final String ALPHA = DappBrowserTest.ALPHA, BETA = DappBrowserTest.BETA, URL = "https://swap.example";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Reuses DappBrowserTest's setup for the same two wallets, then selects beta, whose name the
     * SDK screen shows; the Z test selects Alpha again.
     */
    @Before
    public void twoWalletsBetaSelected() {
        new DappBrowserTest().twoWallets();
        WalletUtils.setSelectedWallet("beta");
    }

    /**
     * The transaction travels as the hex of its protobuf bytes under INTENT_TRANSACTION, and
     * setup() takes the screen through create, start and resume before it is returned.
     */
    private static <T extends Activity> T start(Class<T> screen, Protocol.Transaction transaction) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(INTENT_TRANSACTION, ByteArray.toHexString(transaction.toByteArray()))
                .putExtra(INTENT_URL, URL).putExtra(INTENT_NAME, "Swap")).setup().get();
    }

    /**
     * Builds an unsigned TRX transfer of the given amount in sun (1 TRX is 1_000_000 sun) between
     * two base58 addresses, decoding them to raw bytes first.
     */
    private static Protocol.Transaction transfer(String from, String to, long sun) throws Exception {
        return TronAPI.createTransaction(StringTronUtil.decode58Check(from), StringTronUtil.decode58Check(to), sun).getTransaction();
    }

    /**
     * Reads the balance in sun from the backend, which shows whether a confirmed transaction was
     * broadcast.
     */
    private static long balance(String address) throws Exception {
        return TronAPI.queryAccount(StringTronUtil.decode58Check(address), false).getBalance();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view; the screen finishes with the result code and returns its data. */
    private static Intent result(Activity activity, int id, int resultCode) throws Exception {
        // The screen may finish only after signing and broadcasting in the background, so the test
        // polls for it to finish before checking the result code.
        tap(activity.findViewById(id));
        await(activity::isFinishing);
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void sdkScreenPaysAndQuickAuthorizesTheDappForTheWallet() throws Exception {
        // beta pays Alpha 1.5 TRX; the balance text fills in asynchronously, so the labels are
        // read only once it has appeared.
        DappConfirmSDKActivity pay = start(DappConfirmSDKActivity.class, transfer(BETA, ALPHA, 1_500_000));
        await(() -> text(pay, R.id.tv_blance).length() > 0);
        assertEquals("beta 1234.56789 TRX " + ALPHA + " 0 TRX", text(pay, R.id.tv_name) + " " + text(pay, R.id.tv_blance)
                + " " + text(pay, R.id.tv_toaddress) + " " + text(pay, R.id.tv_cost));
        // Quick and safe are exclusive choices, so selecting quick must leave safe deselected.
        tap(pay.findViewById(R.id.quick_bt));
        assertTrue(pay.findViewById(R.id.quick_bt).isSelected() && !pay.findViewById(R.id.safe_bt).isSelected());
        Intent result = result(pay, R.id.bt_go, Activity.RESULT_OK);
        // The expected 4_000_000 sun is 2_500_000 plus the 1_500_000 sent, the same 2_500_000
        // starting figure for Alpha that the Z test's numbers imply.
        assertEquals(4_000_000, balance(ALPHA));
        // The returned transaction must hash to the returned id, so both extras describe the same
        // signed transaction.
        Protocol.Transaction signed = Protocol.Transaction.parseFrom(ByteArray.fromHexString(result.getStringExtra(INTENT_TRANSACTION_RESULT)));
        assertEquals(ByteArray.toHexString(TransactionUtils.getTxId(signed)), result.getStringExtra(INTENT_TXID_RESULT));
        // Quick authorization is stored for the paying wallet's address only.
        assertTrue(DappAuthorizedController.queryIsAuthorized(URL, BETA));
        assertFalse(DappAuthorizedController.queryIsAuthorized(URL, ALPHA));

        // Cancelling gives RESULT_CANCELED with a null result intent.
        assertNull(result(start(DappConfirmSDKActivity.class, transfer(BETA, ALPHA, 1)), R.id.cancle, Activity.RESULT_CANCELED));
    }

    @Test
    public void oldScreenUnfoldsTheCallsParametersAndWhitelistsTheDapp() throws Exception {
        // An approve call with arguments ALPHA and 7, owned by beta, gives the old screen a
        // contract call to decode.
        TriggerContractRequest request = new TriggerContractRequest();
        request.setMethodStr("approve(address,uint256)");
        request.setArgsStr(ALPHA + ",7");
        request.setContractAddrStr(ALPHA);
        request.setOwer(StringTronUtil.decode58Check(BETA));
        DappConfirmActivity confirm = start(DappConfirmActivity.class, TronAPI.triggerContract2(request).getTransaction());
        // tv_function2 shows the first four bytes of the call data, which is the selector of
        // approve(address,uint256); an approve call also shows its warning, and the parameters
        // stay folded until tv_params is tapped.
        assertEquals("095ea7b3", text(confirm, R.id.tv_function2));
        assertTrue(confirm.findViewById(R.id.tv_approve_tips).isShown() && !confirm.findViewById(R.id.tv_params2).isShown());
        tap(confirm.findViewById(R.id.tv_params));
        // Once unfolded, the parameters end with the argument 7 as the last hex byte of its
        // 32-byte word.
        assertTrue(confirm.findViewById(R.id.tv_params2).isShown() && text(confirm, R.id.tv_params2).endsWith("07"));
        tap(confirm.findViewById(R.id.white_bt));
        assertTrue(result(confirm, R.id.go, Activity.RESULT_OK).hasExtra(INTENT_TXID_RESULT));
        // 1_234_567_890 sun is the 1234.56789 TRX the SDK screen shows for beta, so a lower
        // balance shows the call was broadcast and charged.
        assertTrue(balance(BETA) < 1_234_567_890);
        assertTrue(DappAuthorizedController.queryIsAuthorized(URL, ALPHA));

        // The close icon cancels with no data.
        assertNull(result(start(DappConfirmActivity.class, transfer(BETA, ALPHA, 1)), R.id.iv_close_one, Activity.RESULT_CANCELED));
    }

    @Test
    public void zScreenReturnsTheNodesRefusalAndSafeAuthorizesNothing() throws Exception {
        WalletUtils.setSelectedWallet("Alpha");
        // Alpha's 2_500_000 sun cannot cover 3_000_000, so the node refuses, and the screen passes
        // the node's message back under INTENT_MESSAGE_RESULT with RESULT_CANCELED.
        DappZConfirmActivity refused = start(DappZConfirmActivity.class, transfer(ALPHA, BETA, 3_000_000));
        assertEquals("Alpha Sends 3 TRX to " + BETA, text(refused, R.id.tv_account_1) + " "
                + text(refused, R.id.tv_account_2) + " " + text(refused, R.id.tv_bottom_address));
        assertEquals("Validate TransferContract error, balance is not sufficient",
                result(refused, R.id.ok, Activity.RESULT_CANCELED).getStringExtra(INTENT_MESSAGE_RESULT));

        DappZConfirmActivity confirm = start(DappZConfirmActivity.class, transfer(ALPHA, BETA, 1_000_000));
        // rl_1 and rl_2 toggle one selection between them: tapping rl_2 and then rl_1 leaves only
        // option 1 selected, and that choice stores no authorization for the url.
        tap(confirm.findViewById(R.id.rl_2));
        tap(confirm.findViewById(R.id.rl_1));
        assertTrue(confirm.findViewById(R.id.iv_options_1).isSelected() && !confirm.findViewById(R.id.iv_options_2).isSelected());
        assertTrue(result(confirm, R.id.ok, Activity.RESULT_OK).hasExtra(INTENT_TRANSACTION_RESULT));
        // 2_500_000 minus the 1_000_000 sent leaves 1_500_000 sun.
        assertEquals(1_500_000, balance(ALPHA));
        assertFalse(DappAuthorizedController.queryIsAuthorized(URL, ALPHA));

        // ll_close cancels with no data.
        assertNull(result(start(DappZConfirmActivity.class, transfer(ALPHA, BETA, 1)), R.id.ll_close, Activity.RESULT_CANCELED));
    }
}
