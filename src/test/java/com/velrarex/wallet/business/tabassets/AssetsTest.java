/*
 * Tests the assets tab, the transfer, deposit and token pages, and sending TRX and tokens through
 * the confirm screen to the node. Screens are started from intents, and next() hands each started
 * intent to the following screen. Results are checked on the node with balance(), which returns
 * raw amounts at six decimals for the tokens used here. The helpers text() and laidOut() are
 * public static and are also used by other test classes.
 */
package com.velrarex.wallet.business.tabassets;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.main.MainTabActivity;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.assetshome.AssetsFragment;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.tokendetail.ProjectIntroductionActivity;
import com.velrarex.wallet.business.tabassets.transfer.TokenDetailActivity;
import com.velrarex.wallet.business.tabassets.transfer.TransactionDetailActivity;
import com.velrarex.wallet.business.tabassets.transfer.deposit.DepositActivity;
import com.velrarex.wallet.business.tabassets.transfer.selecttoken.TransferSelectTokenActivity;
import com.velrarex.wallet.business.tabassets.transfer.transferinner.TransferActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.customview.popupwindow.SelectedAssetsWindow;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * The assets tab, the token and transaction pages, and sending TRX and tokens through the confirm
 * screen to the node stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * Alpha holds 2.5 TRX, 30 BTT and 25 USDT, and beta holds 1234.56789 TRX and 100 USDT; the
     * assertions below rely on these amounts. GATEWAY is the side chain's gateway that receives
     * deposits.
     */
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", BETA = "TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq",
            USDT = "TRXcKoEvHr6Y38VMcDYGBEYKznvH3XUX4g", GATEWAY = "TH94V8VD6n1UhMV1SktLe1Lq3yNosddYTF";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    @Before
    public void wallets() {
        // Alpha is selected, so screens send from Alpha unless a test selects beta.
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
        WalletUtils.setSelectedWallet("Alpha");
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return standIns.start(screen, intent);
    }

    /**
     * Builds an intent with one string extra, such as the token id or contract, or an address.
     */
    private <T extends Activity> T start(Class<T> screen, String key, String value) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
    }

    public static String text(Object root, int id) {
        // An Activity is searched through its window's decor view, so views inside fragments are
        // found too; a View is searched in its own subtree.
        View view = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * RecyclerView creates child rows only after layout, so measuring and laying it out at 480 by
     * 2000 pixels makes the visible rows exist as children.
     */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    static BigInteger balance(String address, String token) throws Exception {
        // Looks the token up by id or contract and returns the raw balance; 12.5 BTT, for example,
        // is 12500000.
        return AssetsManager.getInstance().queryBalance(address, AssetsManager.getInstance().queryToken(address, token));
    }

    public static Intent next(Activity screen) throws InterruptedException {
        // Screens start activities asynchronously, so this waits on peek, then takes and removes
        // the intent.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Confirms the transaction that the screen hands to the confirm screen. */
    private void confirm(Activity screen) throws Exception {
        Activity confirm = start(ConfirmTransactionNewActivity.class, next(screen));
        // The confirm button is enabled only when the transaction is ready; waiting until the
        // activity finishes means the send is done before balances are read.
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        tap(confirm.findViewById(R.id.bt_go));
        await(confirm::isFinishing);
    }

    @Test
    public void theLauncherOpensOnTheAssetsWithTheNodesBalances() throws Exception {
        MainTabActivity launcher = start(MainTabActivity.class, new Intent());
        RecyclerView list = launcher.findViewById(R.id.rc_list);
        await(() -> list.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.assets_name) + " " + text(list.getChildAt(i), R.id.assets_count)
                    + " " + text(list.getChildAt(i), R.id.assets_price));
        }
        // Each row reads name, amount and value; TRX 2.5 is Alpha's 2,500,000 raw balance.
        assertEquals("[TRX 2.5 ≈ $0.30, BTT 30 ≈ $0.00, USDT 25 ≈ $25.00]", rows.toString());
        assertEquals("Alpha Block #0", text(launcher, R.id.tv_walletname) + " " + text(launcher, R.id.tv_current_block));
        // Child 2 is the USDT row, and its tap opens a page for that token's contract.
        tap(list.getChildAt(2));
        assertEquals(USDT, next(launcher).getStringExtra("token"));
        ((AssetsFragment) launcher.getSupportFragmentManager().getFragments().get(0)).onActivityResult(IntentIntegrator.REQUEST_CODE,
                Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", BETA));
        // A scan result handed to the assets fragment opens token selection for the scanned
        // address.
        Intent transfer = next(launcher);
        assertEquals(TransferSelectTokenActivity.class.getName() + " " + BETA,
                transfer.getComponent().getClassName() + " " + transfer.getStringExtra("address"));
    }

    @Test
    public void aTokenTransferChangesBothBalancesAndShowsOnTheTokenAndTransactionPages() throws Exception {
        // Token id 1002000 is BTT; ll_add reveals the note field before typing into it.
        TransferActivity send = start(TransferActivity.class, "token", "1002000");
        await(() -> text(send, R.id.tv_balance).equals("30 BTT"));
        type(send, R.id.et_address, BETA);
        type(send, R.id.et_count, "12.5");
        tap(send.findViewById(R.id.ll_add));
        type(send, R.id.et_note, "rent");
        tap(send.findViewById(R.id.send));
        confirm(send);
        // 12.5 BTT moved: Alpha goes from 30 to 17.5, and beta ends at 762.5.
        assertEquals("17500000 762500000", balance(ALPHA, "1002000") + " " + balance(BETA, "1002000"));
        // the screen shows the node's new balance and checks a second send against it
        await(() -> text(send, R.id.tv_balance).equals("17.5 BTT"));
        type(send, R.id.et_count, "20");
        tap(send.findViewById(R.id.send));
        // 20 is above the 17.5 now shown, so the screen refuses the send.
        assertEquals("The balance is not enough", ((ErrorEdiTextLayout) send.findViewById(R.id.eet_amout)).getError());

        TokenDetailActivity token = start(TokenDetailActivity.class, "token", "1002000");
        // The record row appears after the balance loads, so both are awaited before reading it.
        await(() -> text(token, R.id.tv_token_balance).equals("17.5 BTT") && token.findViewById(R.id.tv_record_amount) != null);
        assertEquals("-12.5 BTT", text(token, R.id.tv_record_amount));
        // The row's click handler is on the amount's parent view, so the tap goes there.
        tap((View) token.findViewById(R.id.tv_record_amount).getParent());
        TransactionDetailActivity detail = start(TransactionDetailActivity.class, next(token));
        await(() -> text(detail, R.id.tv_amount).equals("12.5 BTT"));
        assertEquals(BETA + " rent", text(detail, R.id.tv_ra) + " " + text(detail, R.id.tv_note));
    }

    @Test
    public void theAssetsTabAndTheConfirmHeaderNameTheChainSwitchedTo() throws Exception {
        MainTabActivity launcher = start(MainTabActivity.class, new Intent());
        // The chain name is stored before the event is posted, and the main looper is idled so the
        // subscribers run before the header is read.
        SpAPI.THIS.setCurrentChainName("DAppChain");
        RxBus.getInstance().post(Event.SWITCH_CHAIN, "DAppChain");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DAppChain", text(launcher, R.id.tv_chain_name));
        // Token id "_" is TRX; the confirm screen opened after the switch shows the new chain name
        // in its header.
        TransferActivity send = start(TransferActivity.class, "token", "_");
        await(() -> text(send, R.id.tv_balance).equals("2.5 TRX"));
        type(send, R.id.et_address, BETA);
        type(send, R.id.et_count, "1");
        tap(send.findViewById(R.id.send));
        assertEquals("DAppChain", text(start(ConfirmTransactionNewActivity.class, next(send)), R.id.tv_chain_name));
    }

    @Test
    public void aScannedAddressTakesATrc20TokenPickedAmongTheAssets() throws Exception {
        WalletUtils.setSelectedWallet("beta");
        TransferSelectTokenActivity send = start(TransferSelectTokenActivity.class, "address", ALPHA);
        // Beta's TRX balance shows first, before a token is picked.
        await(() -> text(send, R.id.tv_balance).equals("1234.56789 TRX"));
        tap(send.findViewById(R.id.ll_token));
        SelectedAssetsWindow window = (SelectedAssetsWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView assets = window.getContentView().findViewById(R.id.rc_list);
        await(() -> assets.getAdapter() != null);
        // Child 2 of the asset popup is USDT, which replaces the shown balance.
        tap(laidOut(assets).getChildAt(2));
        await(() -> text(send, R.id.tv_balance).equals("100 USDT"));
        type(send, R.id.et_count, "7");
        tap(send.findViewById(R.id.bt_send));
        confirm(send);
        // 7 USDT moved: Alpha from 25 to 32, and beta from 100 to 93.
        assertEquals("32000000 93000000", balance(ALPHA, USDT) + " " + balance(BETA, USDT));
    }

    @Test
    public void aDepositMovesTheTokenToTheSideChainsGateway() throws Exception {
        WalletUtils.setSelectedWallet("beta");
        DepositActivity deposit = start(DepositActivity.class, "token", USDT);
        await(() -> text(deposit, R.id.tv_balance).equals("100 USDT"));
        // Max fills in beta's whole 100 USDT, so beta ends at 0 and the gateway holds 100000000.
        tap(deposit.findViewById(R.id.tv_max));
        tap(deposit.findViewById(R.id.bt_go));
        confirm(deposit);
        assertEquals("0 100000000", balance(BETA, USDT) + " " + balance(GATEWAY, USDT));
    }

    @Test
    public void theProjectPageShowsTheBackendsTokenData() throws Exception {
        ProjectIntroductionActivity page = start(ProjectIntroductionActivity.class, "token", USDT);
        await(() -> text(page, R.id.contract_address).equals(USDT));
        assertEquals("Tether USD TRC20 $1 ≈ $60000000000.00", text(page, R.id.project_name) + " " + text(page, R.id.assets_tag)
                + " " + text(page, R.id.tv_price) + " " + text(page, R.id.tv_market));
        // The id row is hidden for USDT, a token known by its contract.
        assertEquals(View.GONE, page.findViewById(R.id.ll_id).getVisibility());
        tap(page.findViewById(R.id.rl_tronscan));
        // The link is the backend URL followed by the contract route.
        assertEquals(standIns.backend.url() + "#/contract/" + USDT, next(page).getStringExtra("url"));
    }

    @Test
    public void badAddressesAndAmountsShowTheirErrorsAndSendNothing() throws Exception {
        TransferActivity send = start(TransferActivity.class, "token", "_");
        await(() -> text(send, R.id.tv_balance).equals("2.5 TRX"));
        List<String> errors = new ArrayList<>();
        // Each pair is address and amount, in order: empty address, malformed address, the
        // sender's own address, empty amount, 3 above 2.5, and seven decimals where six are
        // allowed.
        for (String[] c : new String[][]{{"", "1"}, {"TXYZ", "1"}, {ALPHA, "1"}, {BETA, ""}, {BETA, "3"}, {BETA, "0.0000001"}}) {
            type(send, R.id.et_address, c[0]);
            type(send, R.id.et_count, c[1]);
            tap(send.findViewById(R.id.send));
            // Both fields' errors are joined, so each entry shows whichever field refused the
            // input.
            errors.add(((ErrorEdiTextLayout) send.findViewById(R.id.eet_receive_address)).getError()
                    + ((ErrorEdiTextLayout) send.findViewById(R.id.eet_amout)).getError());
        }
        assertEquals("[Enter the recipient's address, This is not a valid address, This is the sending address, "
                + "Enter an amount above 0, The balance is not enough, Too many decimal places]", errors.toString());
        // The pause gives any asynchronous start time to happen, so the check that nothing started
        // and the unchanged 2,500,000 balance mean nothing was sent.
        Thread.sleep(300);
        assertNull(shadowOf(send).getNextStartedActivity());
        assertEquals(BigInteger.valueOf(2_500_000), balance(ALPHA, "_"));
    }

    @Test
    public void tokensAreLookedUpByIdOrContractAndAssetsAreTheHeldOnes() throws Exception {
        AssetsManager assets = AssetsManager.getInstance();
        // TRX is looked up by "_", BTT by its id and USDT by its contract; an unknown id returns
        // null.
        assertEquals("Tronix BitTorrent Tether USD", assets.queryToken(ALPHA, "_").getName() + " "
                + assets.queryToken(ALPHA, "1002000").getName() + " " + assets.queryToken(ALPHA, USDT).getName());
        assertNull(assets.queryToken(ALPHA, "1009999"));
        // Beta's list is TRX, BTT and USDT, while the gateway's list is TRX alone.
        assertEquals("[TRX, BTT, USDT]", symbols(assets.queryAssets(BETA).keySet()));
        assertEquals("[TRX]", symbols(assets.queryAssets(GATEWAY).keySet()));
    }

    static String symbols(Iterable<TokenBean> tokens) {
        List<String> symbols = new ArrayList<>();
        tokens.forEach(token -> symbols.add(token.getShortName()));
        return symbols.toString();
    }
}
