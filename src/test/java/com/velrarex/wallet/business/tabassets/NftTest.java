/*
 * Drives the NFT send flow under Robolectric against the backend that the rule provides, and
 * checks results on the node as well as on screen. Most tests open the send screen for token 7
 * through sendOwl. From there they either go on through sendAndConfirm, which enters an address,
 * sends, starts the confirm screen and broadcasts, or they stay on the send screen to test
 * recipient checks, the recent-recipient list and the address-book dialog. owner() reads token
 * ownership back with a constant ownerOf call. The detail page and the multi-signature screen are
 * started directly from hand-built intents.
 */
package com.velrarex.wallet.business.tabassets;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static com.velrarex.wallet.business.tabassets.AssetsTest.ALPHA;
import static com.velrarex.wallet.business.tabassets.AssetsTest.BETA;
import static com.velrarex.wallet.business.tabassets.AssetsTest.GATEWAY;
import static com.velrarex.wallet.business.tabassets.AssetsTest.USDT;
import static com.velrarex.wallet.business.tabassets.AssetsTest.laidOut;
import static com.velrarex.wallet.business.tabassets.AssetsTest.next;
import static com.velrarex.wallet.business.tabassets.AssetsTest.text;
import static com.velrarex.wallet.business.tabassets.AssetsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.mutil.MultiSelectAddressActivity;
import com.velrarex.wallet.business.tabassets.nft.NftTransactionDetailActivity;
import com.velrarex.wallet.business.tabassets.nft.transfer.NftTransferActivity;
import com.velrarex.wallet.customview.ErrorEdiTextLayout;
import com.velrarex.wallet.db.Controller.AddressController;
import com.velrarex.wallet.db.bean.AddressDao;
import com.velrarex.wallet.utils.UIUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.tron.common.crypto.Hash;
import org.tron.common.utils.ByteArray;
import org.tron.net.SpAPI;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * Sending an NFT through the confirm screen to the node stand-in, its transaction's page, the
 * recent recipients, the address book and the multi-signature address step.
 */
@RunWith(RobolectricTestRunner.class)
public class NftTest {
    /**
     * The collection contract is passed as the "contract" extra and is also the target of owner().
     * The recent-recipients test reuses it as an ordinary recipient address.
     */
    static final String CATS = "TJRabPrwbZy45sbavfcjinPJC18kjpRTv8";
    /**
     * JUnit builds a new test instance, and so a new rule, for each test method. The rule supplies
     * both the backend URL and the activity starter.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Runs before every test. Selecting "beta" makes beta the sender in each send flow, which is
     * why BETA appears as the sender on the detail page and is refused as "the sending address".
     */
    @Before
    public void wallets() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
        WalletUtils.setSelectedWallet("beta");
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return standIns.start(screen, intent);
    }

    /** The screen sending beta's NFT 7 ("Owl"), once it shows it. */
    private NftTransferActivity sendOwl() throws InterruptedException {
        // The token id is passed as the string "7". The wait for the name "Owl" lets callers type
        // and tap only after the token has loaded.
        NftTransferActivity send = start(NftTransferActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NftTransferActivity.class).putExtra("contract", CATS).putExtra("tokenId", "7"));
        await(() -> text(send, R.id.tv_nft_name).equals("Owl"));
        return send;
    }

    /** Sends the NFT to the address and confirms it; the param the confirm screen got. */
    private BaseParam sendAndConfirm(NftTransferActivity send, String to) throws Exception {
        type(send, R.id.et_address, to);
        tap(send.findViewById(R.id.send));
        // Robolectric records started activities instead of launching them. next() takes the
        // recorded intent, and the confirm screen is then started from it by hand.
        Intent intent = next(send);
        Activity confirm = start(ConfirmTransactionNewActivity.class, intent);
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        tap(confirm.findViewById(R.id.bt_go));
        // The broadcast finishes the send screen, so waiting for isFinishing is how the helper
        // knows the transaction went out.
        await(send::isFinishing);
        // The param is read from the same intent the confirm screen was started with, so it is
        // exactly what that screen received.
        return intent.getParcelableExtra("param");
    }

    /** The node's answer to the collection's ownerOf(id). */
    static String owner(String id) throws Exception {
        // copyOf keeps the first 4 bytes of the signature hash as the selector, then zero-pads to
        // 36 bytes, giving one 32-byte argument word.
        byte[] data = Arrays.copyOf(Arrays.copyOf(Hash.sha3("ownerOf(uint256)".getBytes()), 4), 36);
        // Only the last byte carries the id, so ids from 0 to 255 fit. For "7", byte 35 becomes
        // 0x07 and the rest of the word stays zero.
        data[35] = (byte) Integer.parseInt(id);
        // Passing true makes this a constant call. The first constant result is one 32-byte ABI
        // word with the owner's 20 address bytes at offsets 12 to 31.
        byte[] word = TronAPI.triggerContract(SmartContractOuterClass.TriggerSmartContract.newBuilder()
                .setContractAddress(ByteString.copyFrom(StringTronUtil.decode58Check(CATS)))
                .setData(ByteString.copyFrom(data)).build(), true).getConstantResult(0).toByteArray();
        // Byte 11 is zero padding. Overwriting it with the address prefix makes bytes 11 to 31 a
        // 21-byte address that encode58Check can turn into Base58.
        word[11] = StringTronUtil.ADD_PRE_FIX_BYTE;
        return StringTronUtil.encode58Check(Arrays.copyOfRange(word, 11, 32));
    }

    @Test
    public void anNftReachesConfirmWithItsEnergyAndConfirmedMovesOnTheNode() throws Exception {
        NftTransferActivity send = sendOwl();
        // The amount reads "Owl #7". The energy works out to 2000 + 68 × 100 = 8800.
        BaseParam param = sendAndConfirm(send, ALPHA);
        // transferFrom's call data: a 4-byte selector and three 32-byte words
        assertEquals("Owl #7 " + (2000 + 68 * 100), param.getAmount() + " " + param.getEnergy());
        assertTrue("the broadcast ends the screen", send.isFinishing());
        // The node, not the UI, confirms the move: ownerOf answers ALPHA for both token 7 and
        // token 42.
        assertEquals(ALPHA + " " + ALPHA, owner("7") + " " + owner("42"));
    }

    @Test
    public void theTransfersPageShowsTheNftItsPartiesAndLinks() throws Exception {
        sendAndConfirm(sendOwl(), ALPHA);
        // ALPHA's first listed transaction is taken to be the transfer just confirmed. Its id,
        // hex-encoded, is the hash the detail page looks up.
        String hash = ByteArray.toHexString(TronAPI.getTransactionsOfThis(StringTronUtil.decode58Check(ALPHA)).get(0).getId().toByteArray());
        NftTransactionDetailActivity detail = start(NftTransactionDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), NftTransactionDetailActivity.class).putExtra("hash", hash));
        await(() -> text(detail, R.id.nft_name).equals("Owl"));
        // The page should show the collection name, "#7", beta as sender, ALPHA as receiver, and
        // the hash.
        assertEquals("Pixel Cats #7 " + BETA + " " + ALPHA + " " + hash, text(detail, R.id.name) + " "
                + text(detail, R.id.asset_id) + " " + text(detail, R.id.tv_sa) + " " + text(detail, R.id.tv_ra) + " " + text(detail, R.id.tv_tn));
        // Tapping the receiver row copies its address to the clipboard, which paste() then reads
        // back.
        tap(detail.findViewById(R.id.ll_ra));
        assertEquals(ALPHA, UIUtils.paste());
        tap(detail.findViewById(R.id.rl_transfer_menu));
        // The menu opens a page whose "url" extra is the backend URL plus the transaction fragment
        // for this hash.
        assertEquals(standIns.backend.url() + "#/transaction/" + hash, next(detail).getStringExtra("url"));
    }

    @Test
    public void theMultiSignatureStepChecksThePastedAddressAndReturnsIt() throws Exception {
        MultiSelectAddressActivity select = start(MultiSelectAddressActivity.class, new Intent());
        // "TXYZ" fails the address check, so tapping next shows the error and returns nothing.
        type(select, R.id.et_input_address, "TXYZ");
        tap(select.findViewById(R.id.btn_next));
        assertEquals("This is not a valid address", text(select, R.id.error_view));
        // Copying ALPHA and tapping paste fills the input from the clipboard. The next tap then
        // passes the check, hides the error and finishes with the address as the result.
        UIUtils.copy(ALPHA);
        tap(select.findViewById(R.id.tv_paste));
        tap(select.findViewById(R.id.btn_next));
        assertEquals(View.GONE, select.findViewById(R.id.error_view).getVisibility());
        assertEquals(ALPHA, shadowOf(select).getResultIntent().getStringExtra("address"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void theRecentRecipientsAreTheLastThreeNewestFirstUnderTheirBookNames() throws Exception {
        NftTransferActivity send = sendOwl();
        // Send is tapped without confirming. Each tap still records the recipient, including
        // GATEWAY twice.
        for (String to : new String[]{ALPHA, GATEWAY, USDT, GATEWAY, CATS}) {
            type(send, R.id.et_address, to);
            tap(send.findViewById(R.id.send));
        }
        List<String> recent = new ArrayList<>();
        SpAPI.THIS.getRecentTransferAddresses().dataBean.forEach(bean -> recent.add(bean.getAddress()));
        // Newest first, with duplicates collapsed and only three kept. The full order is CATS,
        // GATEWAY (moved up by its second send), USDT, ALPHA, and ALPHA falls off.
        assertEquals(Arrays.asList(CATS, GATEWAY, USDT), recent);

        // An address-book entry for GATEWAY makes the reopened list show its book name "Gate" in
        // the second row.
        AddressDao gate = new AddressDao();
        gate.name = "Gate";
        gate.address = GATEWAY;
        AddressController.getInstance(send).insert(gate);
        NftTransferActivity again = sendOwl();
        RecyclerView list = again.findViewById(R.id.rc_recent_address_list);
        await(() -> laidOut(list).getChildCount() == 3 && text(list.getChildAt(1), R.id.tv_name).equals("Gate"));
        // A press and release 50 ms apart, at x 10 and 5 px below the third row's top, selects
        // that row. This puts its address, USDT, into the address field.
        long t = SystemClock.uptimeMillis();
        int y = list.getChildAt(2).getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        assertEquals(USDT, text(again, R.id.et_address));
    }

    @Test
    public void theAddressBookRefusesAnEmptyOrTakenNameABadAddressAndAFullBook() throws Exception {
        NftTransferActivity send = sendOwl();
        List<String> errors = new ArrayList<>();
        // Each pair is an address and a name for the add dialog. The expected result of each case,
        // in order, is in the assertion after the loop.
        for (String[] c : new String[][]{{ALPHA, "Al"}, {GATEWAY, ""}, {GATEWAY, "Al"}, {"TXYZ", "Tx"}, {USDT, "Usdt"}, {GATEWAY, "Gate"}}) {
            // Before the "Gate" case, MAX_COUNT - 2 entries are inserted. With "Al" and "Usdt"
            // already saved, the book then holds MAX_COUNT entries, so "Gate" is refused as full.
            if (c[1].equals("Gate")) {
                for (int i = AddressController.MAX_COUNT - 2; i > 0; i--) {
                    AddressDao entry = new AddressDao();
                    entry.name = "n" + i;
                    AddressController.getInstance(send).insert(entry);
                }
            }
            type(send, R.id.et_address, c[0]);
            tap(send.findViewById(R.id.tv_add_address));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_name)).setText(c[1]);
            tap(dialog.findViewById(R.id.bt_ok));
            // The dialog either closes on a save or stays open with its error shown. The wait ends
            // on either outcome before the result is read.
            await(() -> !dialog.isShowing() || dialog.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
            errors.add(dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.tv_error)).getText().toString() : "saved");
        }
        assertEquals("[saved, Enter a name, This name is already in the address book, This is not a valid address, "
                + "saved, The address book is full]", errors.toString());
        // the row is offered for each address the book lacks, and not for one it has
        assertEquals("Al Usdt " + View.VISIBLE, AddressController.getInstance(send).getNameByAddress(ALPHA) + " "
                + AddressController.getInstance(send).getNameByAddress(USDT) + " " + send.findViewById(R.id.li_add_address).getVisibility());
        type(send, R.id.et_address, ALPHA);
        assertEquals(View.GONE, send.findViewById(R.id.li_add_address).getVisibility());
    }

    @Test
    public void theRecipientMustBeAnotherValidAddress() throws Exception {
        NftTransferActivity send = sendOwl();
        List<String> errors = new ArrayList<>();
        // Three rejects: an empty address, the malformed "TXYZ", and BETA, the selected wallet's
        // own address.
        for (String to : new String[]{"", "TXYZ", BETA}) {
            type(send, R.id.et_address, to);
            tap(send.findViewById(R.id.send));
            errors.add(((ErrorEdiTextLayout) send.findViewById(R.id.eet_receive_address)).getError());
        }
        assertEquals("[Enter the recipient's address, This is not a valid address, This is the sending address]", errors.toString());
        // The pause gives any delayed screen start time to be recorded before asserting that none
        // happened. It also shows token 7 still belongs to beta.
        Thread.sleep(300);
        assertNull(shadowOf(send).getNextStartedActivity());
        assertEquals(BETA, owner("7"));
    }
}
