/*
 * Drives a DApp page's signing requests end to end. Each test opens CommonWebActivityV3 on a DApp
 * url with Alpha selected, takes its DappSignBridge from a private field and calls it the way the
 * page's script would. The bridge starts DappConfirmNewActivity for a result; the test builds that
 * screen from the started intent, checks what it shows, taps confirm or cancel, and hands the
 * screen's result back to the page. The page answers through JavaScript evaluated in its web view,
 * which the test reads back as the last evaluated script. Contract calls target the USDT address
 * so the screen can name the token and judge approval amounts.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm;

import static com.velrarex.wallet.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingActivity;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabdapp.jsbridge.DappSignBridge;
import com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content.DappConfirmNewActivity;
import com.velrarex.wallet.customview.MyWebView;
import com.velrarex.wallet.db.Controller.DappAuthorizedController;

import java.lang.reflect.Field;
import java.math.BigInteger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.tron.common.utils.ByteArray;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;

/**
 * A DApp page's requests through the browser's bridge: the confirmation of each kind, signing,
 * broadcasting and the answer to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class DappConfirmTest {
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", BETA = "TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq";
    /**
     * USDT is the contract address that every call built by the helper targets; the approval test
     * expects the screen to name it Tether USD.
     */
    static final String USDT = "TRXcKoEvHr6Y38VMcDYGBEYKznvH3XUX4g";
    /**
     * Kept as a constant because the message test needs the same key pair again to check the
     * signer.
     */
    static final String ALPHA_KEY = "1111111111111111111111111111111111111111111111111111111111111111";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();
    /**
     * Both fields are rebuilt before each test, so no request carries over from one test to the
     * next.
     */
    private CommonWebActivityV3 page;
    private DappSignBridge bridge;

    @Before
    public void walletAndPage() throws Exception {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf(ALPHA_KEY)));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
        WalletUtils.setSelectedWallet("Alpha");
        page = Robolectric.buildActivity(CommonWebActivityV3.class, new Intent(RuntimeEnvironment.getApplication(),
                CommonWebActivityV3.class).putExtra("url", "https://swap.example/app").putExtra("title", "Swap")).setup().get();
        // signBridge is private in CommonWebActivityV3, so reflection reaches the instance the
        // page itself uses.
        Field field = CommonWebActivityV3.class.getDeclaredField("signBridge");
        field.setAccessible(true);
        bridge = (DappSignBridge) field.get(page);
    }

    /** The page asks to sign; returns the confirmation it opens. */
    private DappConfirmNewActivity request(Protocol.Transaction transaction) throws Exception {
        // The id 7 comes back in the page's callback; the confirmation opens asynchronously, so
        // the test polls for the started intent.
        bridge.signTransaction("7", ByteArray.toHexString(transaction.toByteArray()));
        await(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        return Robolectric.buildActivity(DappConfirmNewActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Hands the confirmation's result to the page; returns what the page was told. */
    private String answer(Activity confirm) {
        // The result is delivered as if the confirmation had closed, and idling the main looper
        // lets the page run its callback before the script is read.
        shadowOf(page).receiveResult(new Intent(page, DappConfirmNewActivity.class), shadowOf(confirm).getResultCode(),
                shadowOf(confirm).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf((MyWebView) page.findViewById(R.id.web_view)).getLastEvaluatedJavascript();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Builds an unsigned call from owner to USDT with the method signature and comma-separated
     * arguments, using the app's fee limit.
     */
    static Protocol.Transaction call(String owner, String method, String args) throws Exception {
        TriggerContractRequest request = new TriggerContractRequest();
        request.setMethodStr(method);
        request.setArgsStr(args);
        request.setFeeLimit(TronAPI.getFeeLimit());
        request.setContractAddrStr(USDT);
        request.setOwer(StringTronUtil.decode58Check(owner));
        return TronAPI.triggerContract2(request).getTransaction();
    }

    @Test
    public void aTransferIsConfirmedSignedBroadcastAndAnswered() throws Exception {
        // Alpha sends beta 1_000_000 sun; the confirm button becomes enabled only once the screen
        // has loaded, so the test waits for it before reading any text.
        DappConfirmNewActivity confirm = request(TronAPI.createTransaction(StringTronUtil.decode58Check(ALPHA),
                StringTronUtil.decode58Check(BETA), 1_000_000).getTransaction());
        await(() -> confirm.getConfirmBtn().isEnabled());
        assertEquals(ALPHA, text(confirm, R.id.transfer_out_address));
        // The receiving address shows as a wallet name because beta is a saved wallet, and a plain
        // transfer hides the contract row and costs 0 TRX in fees here.
        assertEquals("beta", text(confirm, R.id.receiving_name));
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_contract).getVisibility());
        assertEquals("0 TRX", text(confirm, R.id.tv_fee));

        AppTestSupport.tap(confirm.getConfirmBtn());
        await(confirm::isFinishing);
        // Confirming opens ConfirmPendingActivity and finishes the screen; Alpha's 2_500_000 sun
        // minus the 1_000_000 sent leaves 1_500_000.
        assertEquals(ConfirmPendingActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1_500_000, TronAPI.queryAccount(StringTronUtil.decode58Check(ALPHA), false).getBalance());
        String told = answer(confirm);
        // The callback must carry id 7, a lowercase hex result and an empty error, and it runs
        // only if window.iTronCallback exists.
        assertTrue(told, told.matches("window\\.iTronCallback && window\\.iTronCallback\\(\\{\"id\":\"7\",\"result\":\"[0-9a-f]+\",\"error\":\"\"}\\)"));
    }

    @Test
    public void anApprovalShowsUnlimitedAndWaitsForTheTick() throws Exception {
        WalletUtils.setSelectedWallet("beta");
        // beta approves ALPHA for 10^25 units of the 6-decimal USDT, which is more than 10^(18+6)
        // = 10^24, so the amount reads Unlimited.
        DappConfirmNewActivity confirm = request(call(BETA, "approve(address,uint256)", ALPHA + "," + BigInteger.TEN.pow(25)));
        await(() -> confirm.getConfirmBtn().isEnabled());
        assertEquals("Unlimited", text(confirm, R.id.tv_approve_amount));
        assertEquals("Tether USD", text(confirm, R.id.dapp_approve_token_name));
        // An approval blocks confirmation until iv_select is ticked, so the first tap only shows a
        // toast and the screen stays open.
        AppTestSupport.tap(confirm.getConfirmBtn());
        assertEquals("Tick the approval warning first", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());

        AppTestSupport.tap(confirm.findViewById(R.id.iv_select));
        AppTestSupport.tap(confirm.getConfirmBtn());
        await(confirm::isFinishing);
        assertTrue(answer(confirm).contains("\"error\":\"\""));
    }

    @Test
    public void unlimitedIsAboveTenToTheEighteenPlusThePrecision() throws Exception {
        // 10^20 is unlimited without a token and not with a 6-decimal one
        Protocol.Transaction approve = call(ALPHA, "approve(address,uint256)", BETA + "," + BigInteger.TEN.pow(20));
        DappConfirmNewActivity withToken = request(approve);
        // For USDT the limit is 10^24, and 10^20 is below it, so the raw amount is shown in full.
        assertEquals("100000000000000000000", text(withToken, R.id.tv_approve_amount));
        SmartContractOuterClass.TriggerSmartContract contract = approve.getRawData().getContract(0).getParameter()
                .unpack(SmartContractOuterClass.TriggerSmartContract.class);
        // The contract address is swapped for BETA, for which the screen finds no token, so with
        // precision 0 the limit is 10^18 and the same 10^20 reads Unlimited.
        DappConfirmNewActivity noToken = request(approve.toBuilder().setRawData(approve.getRawData().toBuilder().setContract(0,
                approve.getRawData().getContract(0).toBuilder().setParameter(Any.pack(contract.toBuilder()
                        .setContractAddress(ByteString.copyFrom(StringTronUtil.decode58Check(BETA))).build())))).build());
        assertEquals("Unlimited", text(noToken, R.id.tv_approve_amount));
    }

    @Test
    public void aContractCallShowsItsValueAndProject() throws Exception {
        Protocol.Transaction call = call(ALPHA, "deposit(uint256)", "5");
        // The deposit call is rewritten to carry 1_500_000 sun of TRX and 2_500_000 units of token
        // 1002001, and to target BETA, whose project the screen names.
        SmartContractOuterClass.TriggerSmartContract contract = call.getRawData().getContract(0).getParameter()
                .unpack(SmartContractOuterClass.TriggerSmartContract.class).toBuilder().setCallValue(1_500_000)
                .setTokenId(1002001).setCallTokenValue(2_500_000).setContractAddress(ByteString.copyFrom(StringTronUtil.decode58Check(BETA))).build();
        DappConfirmNewActivity confirm = request(call.toBuilder().setRawData(call.getRawData().toBuilder().setContract(0,
                call.getRawData().getContract(0).toBuilder().setParameter(Any.pack(contract)))).build());
        // The approve layout appears only after the call is decoded, so the test waits for it;
        // 1_500_000 sun shows as 1.5 TRX and the token's 2_500_000 as 2.5, joined by a plus sign.
        await(() -> confirm.findViewById(R.id.approve_layout).getVisibility() == View.VISIBLE);
        assertEquals("1.5 TRX+2.5 WIN", text(confirm, R.id.tv_amount));
        // A contract call shows the contract row in place of the address row.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.rl_contract).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_address).getVisibility());
        assertEquals("Sample Swap", text(confirm, R.id.dapp_approve_token_name));
    }

    @Test
    public void aMessageIsSignedByTheWalletAndARefusalIsAnswered() throws Exception {
        // Message signing starts its screen through the main looper, so one idle is enough before
        // the intent is read.
        bridge.signMessage("8", "hello");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DappConfirmNewActivity confirm = Robolectric.buildActivity(DappConfirmNewActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("hello", text(confirm, R.id.tv_data));
        // Tapping white_bt and then go stores the DApp as authorized before the message is signed.
        AppTestSupport.tap(confirm.findViewById(R.id.white_bt));
        AppTestSupport.tap(confirm.findViewById(R.id.go));
        assertTrue(DappAuthorizedController.queryIsAuthorized("https://swap.example/app", BETA));
        AppTestSupport.tap(confirm.getConfirmBtn());
        // The signature is 65 bytes in hex: r in bytes 0 to 31, s in bytes 32 to 63 and v in byte
        // 64.
        String signature = shadowOf(confirm).getResultIntent().getStringExtra("result");
        byte[] sig = ByteArray.fromHexString(signature);
        // The hashed text is the TRON message prefix, then the message length in decimal (5 for
        // hello), then the message; web3j's sha3 is Keccak-256.
        byte[] prefixed = ("\u0019TRON Signed Message:\n5hello").getBytes();
        // Recovering the public key from the hash and signature and comparing addresses proves
        // that Alpha's key signed, without needing the signature to match byte for byte.
        BigInteger key = Sign.signedMessageHashToKey(org.web3j.crypto.Hash.sha3(prefixed), new Sign.SignatureData(sig[64],
                java.util.Arrays.copyOfRange(sig, 0, 32), java.util.Arrays.copyOfRange(sig, 32, 64)));
        assertEquals(Keys.getAddress(Wallet.keyPairOf(ALPHA_KEY).getPublicKey()), Keys.getAddress(key));

        bridge.signMessage("9", "again");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DappConfirmNewActivity refused = Robolectric.buildActivity(DappConfirmNewActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        // Cancelling is answered with id 9 and the error cancel.
        AppTestSupport.tap(refused.findViewById(R.id.cancle));
        String told = answer(refused);
        assertTrue(told, told.contains("\"id\":\"9\"") && told.contains("\"error\":\"cancel\""));
    }
}
