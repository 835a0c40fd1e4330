/*
 * Runs TRX transfers and one contract call through the confirm screen under Robolectric, against
 * the rule's backend. Before each test, listeners for the broadcast success and fail events append
 * to received; they are cleared afterwards. confirmTransfer creates a transfer on the node, checks
 * what the confirm screen shows, taps confirm, and starts the result screen from the intent
 * confirm launched. The tests then compare node balances, collected events and result text.
 */
package com.velrarex.wallet.business.tabassets.confirm;

import static com.velrarex.wallet.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.config.Event;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * A TRX transfer through the confirm screen: fee, signing, broadcast, events and the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmTransactionTest {
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", BETA = "TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();
    /**
     * Subscriptions made through this manager are dropped in clearListeners, so a listener never
     * outlives its test.
     */
    private final RxManager events = new RxManager();
    private final List<String> received = new ArrayList<>();

    @Before
    public void twoWalletsAndListeners() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
        // Each message is prefixed "success " or "fail ", so one list records both the order and
        // the kind of events.
        events.on(Event.BroadcastSuccess, value -> received.add("success " + value));
        events.on(Event.BroadcastFail, value -> received.add("fail " + value));
    }

    @After
    public void clearListeners() {
        events.clear();
    }


    /**
     * Package-visible so FeeAndResultScreensTest can reuse it.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms a transfer of amount sun from the selected wallet; returns the result screen. */
    private Activity confirmTransfer(String wallet, String from, String to, long amount) throws Exception {
        WalletUtils.setSelectedWallet(wallet);
        Protocol.Transaction transaction = TronAPI.createTransaction(StringTronUtil.decode58Check(from),
                StringTronUtil.decode58Check(to), amount).getTransaction();
        // The note "rent" travels in the param and must appear in tv_note.
        BaseParam param = ParamBuildUtils.getTransferParamBuilder(transaction, from, to, amount, "rent");
        ConfirmTransactionNewActivity confirm = Robolectric.buildActivity(ConfirmTransactionNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmTransactionNewActivity.class).putExtra("param", param))
                .setup().get();
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        // The fee shows "0 TRX" because the transfer's bandwidth is covered, so nothing is burnt.
        assertEquals("0 TRX", text(confirm, R.id.tv_fee));
        assertEquals(from, text(confirm, R.id.tv_from_address));
        assertEquals("rent", text(confirm, R.id.tv_note));
        assertTrue(text(confirm, R.id.tv_fee_amount_bw).matches("\\d+ bytes of bandwidth"));

        AppTestSupport.tap(confirm.findViewById(R.id.bt_go));
        await(() -> confirm.isFinishing());
        // Robolectric only records this start, so the result screen is built from the recorded
        // intent.
        Intent result = shadowOf(confirm).getNextStartedActivity();
        assertEquals(ConfirmPendingActivity.class.getName(), result.getComponent().getClassName());
        return Robolectric.buildActivity(ConfirmPendingActivity.class, result).setup().get();
    }

    @Test
    public void transferMovesTheAmountAndShowsSuccess() throws Exception {
        Activity result = confirmTransfer("beta", BETA, ALPHA, 1_500_000);
        // ALPHA starts at 2,500,000 sun, as the failing test shows unchanged. So 2,500,000 +
        // 1,500,000 = 4,000,000, and BETA pays exactly the amount with no fee.
        assertEquals(4_000_000, TronAPI.queryAccount(StringTronUtil.decode58Check(ALPHA), false).getBalance());
        assertEquals(1_234_567_890 - 1_500_000, TronAPI.queryAccount(StringTronUtil.decode58Check(BETA), false).getBalance());
        assertEquals(1, received.size());
        assertTrue(received.get(0).matches("success [0-9a-f]{64}"));
        assertEquals("Sent successfully", text(result, R.id.tv_pending_result));
        // substring(8) drops "success ", leaving the 64-character hash that the result screen
        // shows as its hint.
        assertEquals(received.get(0).substring(8), text(result, R.id.tv_pending_hint));
    }

    @Test
    public void contractCallShowsTheEnergyItBurnsAndCloseCloses() throws Exception {
        WalletUtils.setSelectedWallet("Alpha");
        TriggerContractRequest request = new TriggerContractRequest();
        request.setMethodStr("transferFrom(address,address,uint256)");
        request.setArgsStr(ALPHA + "," + BETA + ",7");
        request.setFeeLimit(TronAPI.getFeeLimit());
        request.setContractAddrStr(BETA);
        request.setOwer(StringTronUtil.decode58Check(ALPHA));
        Protocol.Transaction transaction = TronAPI.triggerContract2(request).getTransaction();
        // The energy estimate of 8800 is passed directly in the param rather than computed from
        // the call.
        BaseParam param = new BaseParam(transaction, ALPHA, BETA, "", "", 8800);
        ConfirmTransactionNewActivity confirm = Robolectric.buildActivity(ConfirmTransactionNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmTransactionNewActivity.class).putExtra("param", param))
                .setup().get();
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        assertTrue(text(confirm, R.id.tv_consume_resource).endsWith("bandwidth, 8800 energy"));
        // 8800 energy × 420 sun = 3,696,000 sun, or 3.696 TRX, burnt because the account has no
        // energy to cover it.
        assertEquals("3.696 TRX", text(confirm, R.id.tv_fee));
        assertEquals("Not enough energy for 8800: TRX will be burnt for it", text(confirm, R.id.tv_no_energy));
        AppTestSupport.tap(confirm.findViewById(R.id.iv_close_one));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void transferAboveTheBalanceShowsTheNodesMessage() throws Exception {
        // 3,000,000 is above ALPHA's 2,500,000, so the node rejects it. The balance stays put, the
        // fail event carries the node's message, and the result screen shows that message.
        Activity result = confirmTransfer("Alpha", ALPHA, BETA, 3_000_000);
        assertEquals(2_500_000, TronAPI.queryAccount(StringTronUtil.decode58Check(ALPHA), false).getBalance());
        assertEquals("[fail Validate TransferContract error, balance is not sufficient]", received.toString());
        assertEquals("Sending failed", text(result, R.id.tv_pending_result));
        assertEquals("Validate TransferContract error, balance is not sufficient", text(result, R.id.tv_pending_hint));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_pending_hint).getVisibility());
    }
}
