/*
 * Drives the multi-signature screens and checks the node's signature rules for an account whose
 * active permission needs two weight-1 signatures. Each test follows one transaction or permission
 * change from the screens through the confirm screen to the node. It then checks the resulting
 * balances, sign lists or refusal messages. The helpers start() and next() hand each started
 * intent to the next screen, and confirm() signs and sends whatever a screen passed to the confirm
 * screen. transfer() and refusal() build and broadcast transactions directly, so the node's checks
 * are tested without the screens.
 */
package com.velrarex.wallet.business.permission;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.protobuf.ByteString;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.*;
import com.velrarex.wallet.business.main.MainTabActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabassets.transfer.multisignature.MultiSignatureManagerActivity;
import com.velrarex.wallet.business.tabmy.dealsign.DealSignActivity;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;
import com.velrarex.wallet.db.Controller.AddressController;
import com.velrarex.wallet.db.bean.AddressDao;
import com.velrarex.wallet.net.HttpAPI;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.tron.api.GrpcAPI;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.*;
import org.tron.protos.Protocol;
import org.tron.walletserver.*;

/**
 * Multi-signature and permissions. Alpha's account has an active permission (id 2) of Alpha's and
 * beta's keys, weight 1 each, threshold 2.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiSignTest {
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", BETA = "TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq";
    /**
     * The three keys differ only by the repeated character, which gives three distinct wallets;
     * OTHER_KEY belongs to no permission of Alpha's account.
     */
    static final String ALPHA_KEY = "1111111111111111111111111111111111111111111111111111111111111111",
            BETA_KEY = ALPHA_KEY.replace('1', '2'), OTHER_KEY = ALPHA_KEY.replace('1', '3');
    /**
     * Supplies start(), which opens a screen for an intent, and resets the data the tests share
     * before each test.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * All three wallets exist for every test, and beta is selected, so the sign list, the
     * permission editor and the confirm screen act for beta, Alpha's second key holder.
     */
    @Before
    public void wallets() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf(ALPHA_KEY)));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf(BETA_KEY)));
        WalletUtils.saveWallet(new Wallet("other", Wallet.keyPairOf(OTHER_KEY)));
        WalletUtils.setSelectedWallet("beta");
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return standIns.start(screen, intent);
    }

    /**
     * Builds the address and permission id extras that DoPermissionActivity reads to load the
     * permission it edits.
     */
    private static Intent intent(Class<?> screen, String address, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("address", address).putExtra("id", id);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Screens start activities asynchronously, so this waits on peek before taking the intent;
     * each call consumes one started intent, so a second call waits for a later one.
     */
    private static Intent next(Activity screen) throws InterruptedException {
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Signs and sends on the confirm screen that the screen opened. */
    private void confirm(Activity screen) throws Exception {
        // The confirm screen enables its button only when it is ready to sign, so it is awaited
        // before the tap; finishing marks the send as done, so later balance checks see the
        // result.
        Activity confirm = start(ConfirmTransactionNewActivity.class, next(screen));
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        tap(confirm.findViewById(R.id.bt_go));
        await(confirm::isFinishing);
    }

    private static Protocol.Account account(String address) throws Exception {
        return TronAPI.queryAccount(StringTronUtil.decode58Check(address), false);
    }

    /**
     * Reads every child as a TextView, so a child of another view type would fail the cast.
     */
    private static List<String> tags(ViewGroup flow) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            tags.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    @Test
    public void aTransferSignedByOneKeyWaitsAndTheSecondSignatureAppliesIt() throws Exception {
        // Alpha signs first, so the row is SIGNED for Alpha and weight 1 of threshold 2 is
        // reached; the 2,500,000 balance shows nothing moved yet.
        assertEquals(DealSignBean.SIGNED, AppTestSupport.multiSent(ALPHA, BETA, 1_000_000, ALPHA).data.get(0).state);
        assertEquals(2_500_000, account(ALPHA).getBalance());
        DealSignActivity list = start(DealSignActivity.class, new Intent());
        await(() -> text(list, R.id.tv_sign_wait).equals("To sign (1)"));
        // The row shows 1,000,000 as 1 TRX, one of two signatures, and Alpha as initiator.
        assertEquals("1 TRX 1/2 " + ALPHA, text(list, R.id.tv_trans_content) + " " + text(list, R.id.current_sign_count)
                + "/" + text(list, R.id.need_sign_count) + " " + text(list, R.id.tv_initiator));
        // Beta's signature brings the weight to 2, so the transfer applies: 2,500,000 minus
        // 1,000,000 leaves 1,500,000.
        tap(list.findViewById(R.id.bt_sign));
        confirm(list);
        assertEquals(1_500_000, account(ALPHA).getBalance());
        await(() -> text(list, R.id.tv_sign_success).equals("Applied (1)"));
        assertEquals("To sign (0)", text(list, R.id.tv_sign_wait));
        // The applied tab lists the row with two signatures and without a sign button.
        tap(list.findViewById(R.id.sign_success));
        await(() -> list.findViewById(R.id.transaction_action) != null);
        assertEquals("Applied 2", text(list, R.id.transaction_action) + " " + text(list, R.id.current_sign_count));
        assertEquals(View.GONE, list.findViewById(R.id.bt_sign).getVisibility());
    }

    @Test
    public void aLastSignatureTheNodeRefusesMovesTheTransactionToFailed() throws Exception {
        // 5,000,000 is above Alpha's 2,500,000 balance; after beta's signature completes it, the
        // node refuses it and the row moves to Failed instead of Applied.
        AppTestSupport.multiSent(ALPHA, BETA, 5_000_000, ALPHA);
        DealSignActivity list = start(DealSignActivity.class, new Intent());
        await(() -> text(list, R.id.tv_sign_wait).equals("To sign (1)"));
        tap(list.findViewById(R.id.bt_sign));
        confirm(list);
        await(() -> text(list, R.id.tv_sign_failure).equals("Failed (1)"));
        assertEquals("To sign (0)", text(list, R.id.tv_sign_wait));
    }

    @Test
    public void theAssetsTipLeadsToTheTransactionsToSign() throws Exception {
        AppTestSupport.multiSent(ALPHA, BETA, 1_000_000, ALPHA);
        MainTabActivity launcher = start(MainTabActivity.class, new Intent());
        await(() -> launcher.findViewById(R.id.rl_deal_sign_tip).getVisibility() == View.VISIBLE);
        assertEquals("1 multi-signature transactions wait for your signature", text(launcher, R.id.tv_sign_desc));
        tap(launcher.findViewById(R.id.ll_sign_arrow));
        assertEquals(DealSignActivity.class.getName(), next(launcher).getComponent().getClassName());
    }

    @Test
    public void theManagerShowsAnAccountsPermissionsAndLeadsToTheirScreens() throws Exception {
        // The pager holds the account's two permissions; page 1 is the active permission named
        // multi with id 2, which the edit intent carries.
        MultiSignatureManagerActivity manager = start(MultiSignatureManagerActivity.class,
                new Intent().putExtra("address", ALPHA));
        ViewPager2 pages = manager.findViewById(R.id.viewpager);
        await(() -> pages.getAdapter().getItemCount() == 2);
        pages.setCurrentItem(1, false);
        await(() -> text(manager, R.id.tv_permission_name).equals("multi"));
        tap(manager.findViewById(R.id.ll_edit));
        Intent edit = next(manager);
        assertEquals(DoPermissionActivity.class.getName() + " " + ALPHA + " 2",
                edit.getComponent().getClassName() + " " + edit.getStringExtra("address") + " " + edit.getIntExtra("id", 0));
        tap(manager.findViewById(R.id.tv_add));
        assertEquals(DoPermissionActivity.NEW, next(manager).getIntExtra("id", 0));

        // another account, taken from the address book
        AddressDao friend = new AddressDao();
        friend.name = "beta";
        friend.address = BETA;
        AddressController.getInstance(manager).insert(friend);
        tap(manager.findViewById(R.id.bt_go));
        tap(manager.findViewById(R.id.rl_address_book));
        // The address book opens as an AlertDialog whose list rows are the saved entries; row 0 is
        // the one just inserted.
        ListView book = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        book.performItemClick(book, 0, 0);
        await(() -> text(manager, R.id.tv_uc_address).equals(BETA));
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("No permission with more keys", text(manager, R.id.tv_empty_desc));
    }

    @Test
    public void aPermissionUpdateGivesTheSecondWalletAKeyThroughConfirm() throws Exception {
        // Beta's permission id 2 loads with threshold 1 under the name active, before any change.
        DoPermissionActivity edit = start(DoPermissionActivity.class, intent(DoPermissionActivity.class, BETA, 2));
        await(() -> text(edit, R.id.et_threshold).equals("1"));
        assertEquals("active", text(edit, R.id.et_permission_name));
        tap(edit.findViewById(R.id.rl_add_key_button));
        // Child 1 is the row added by the tap; child 0 holds the key already in the permission.
        ViewGroup keys = edit.findViewById(R.id.ll_addkeys_container);
        ((TextView) keys.getChildAt(1).findViewById(R.id.et_key_address)).setText(ALPHA);
        ((TextView) edit.findViewById(R.id.et_threshold)).setText("3");
        // A threshold of 3 shows the tip and keeps confirm from starting any screen; 2 clears the
        // tip and lets confirm through.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_threshold_tip).getVisibility());
        tap(edit.findViewById(R.id.tv_confirm));
        assertNull(shadowOf(edit).peekNextStartedActivity());
        ((TextView) edit.findViewById(R.id.et_threshold)).setText("2");
        assertEquals(View.GONE, edit.findViewById(R.id.tv_threshold_tip).getVisibility());
        tap(edit.findViewById(R.id.tv_confirm));
        confirm(edit);
        // After the update beta's active permission has threshold 2 and Alpha as its second key.
        Protocol.Permission active = account(BETA).getActivePermission(0);
        assertEquals("2 " + ALPHA, active.getThreshold() + " " + StringTronUtil.encode58Check(active.getKeys(1).getAddress().toByteArray()));
    }

    @Test
    public void operationsShowByGroupAndAreChosenByTapping() throws Exception {
        // The permission travels as its serialized protobuf bytes; the screen groups its
        // operations into tag rows, and the account group stays hidden because none of its
        // operations is granted.
        ViewPermissionActivity view = start(ViewPermissionActivity.class, new Intent().putExtra("permission",
                account(ALPHA).getActivePermission(0).toByteArray()));
        ViewGroup balance = view.findViewById(R.id.fl_balance_permission);
        await(() -> balance.getChildCount() > 0);
        assertEquals("[Transfer TRX] [Transfer TRC10] [Trigger contract]", tags(balance) + " "
                + tags(view.findViewById(R.id.fl_trc10_permission)) + " " + tags(view.findViewById(R.id.fl_contract_permission)));
        assertEquals(View.GONE, view.findViewById(R.id.tv_account_permission).getVisibility());

        // OPERATIONS preselects operation 1 (Transfer TRX); tapping the first account tag and the
        // fourth TRC10 tag adds Activate account and Unstake TRC10, and each tapped tag leaves its
        // group.
        SelectPermissionActivity select = start(SelectPermissionActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectPermissionActivity.class).putExtra(SelectPermissionActivity.OPERATIONS, new int[]{1}));
        ViewGroup account = select.findViewById(R.id.fl_account_permission);
        tap(account.getChildAt(0));
        tap(((ViewGroup) select.findViewById(R.id.fl_trc10_permission)).getChildAt(3));
        assertEquals("[Transfer TRX, Activate account, Unstake TRC10] [Update account name, Update permissions]",
                tags(select.findViewById(R.id.fl_selected_permission)) + " " + tags(select.findViewById(R.id.fl_account_permission)));
        tap(select.findViewById(R.id.bt_confirm));
        // The result lists ids in the order chosen: the preselected 1, then 0 and 14 for the two
        // taps.
        assertArrayEquals(new int[]{1, 0, 14}, shadowOf(select).getResultIntent().getIntArrayExtra(SelectPermissionActivity.OPERATIONS));
    }

    /** A TRX transfer of Alpha's account under its active permission, with these keys' signatures. */
    private static Protocol.Transaction transfer(int permissionId, String... keys) throws Exception {
        // The permission id goes into the raw data before signing, because each signature covers
        // the raw data and a later change would leave it unsigned. Id 0 is the owner permission
        // and 2 the active one; with no keys the transaction comes back unsigned.
        Protocol.Transaction transaction = TronAPI.createTransaction(StringTronUtil.decode58Check(ALPHA),
                StringTronUtil.decode58Check(BETA), 1_000_000).getTransaction();
        Protocol.Transaction.raw.Builder raw = transaction.getRawData().toBuilder();
        raw.setContract(0, raw.getContract(0).toBuilder().setPermissionId(permissionId));
        transaction = transaction.toBuilder().setRawData(raw).build();
        for (String key : keys) {
            transaction = TransactionUtils.sign(transaction, Wallet.keyPairOf(key));
        }
        return transaction;
    }

    /**
     * Maps a successful broadcast to "taken" and a refusal to its message text, so one assertion
     * checks either outcome.
     */
    private static String refusal(Protocol.Transaction transaction) throws Exception {
        GrpcAPI.Return result = TronAPI.broadcastTransaction(transaction);
        return result.getResult() ? "taken" : result.getMessage().toStringUtf8();
    }

    @Test
    public void theNodeCountsEachKeysWeightOnceAgainstTheThreshold() throws Exception {
        // Two signatures by Alpha's key count weight 1 only once, below threshold 2.
        assertEquals("Validate signature error: the signatures' weight 1 is below the threshold 2 of permission multi",
                refusal(transfer(2, ALPHA_KEY, ALPHA_KEY)));
        // A key outside the permission is refused even next to a valid one.
        assertEquals("Validate signature error: the signature is not of a key of permission multi",
                refusal(transfer(2, ALPHA_KEY, OTHER_KEY)));
        // Beta's key signs under the active permission but not under the owner permission 0.
        assertEquals("Validate signature error: the signature is not of a key of permission owner", refusal(transfer(0, BETA_KEY)));
        // Alpha and beta together reach weight 2, so the 1,000,000 transfer applies and leaves
        // 1,500,000.
        assertEquals("taken", refusal(transfer(2, ALPHA_KEY, BETA_KEY)));
        assertEquals(1_500_000, account(ALPHA).getBalance());
    }

    @Test
    public void aThresholdAboveTheTotalWeightIsRefused() throws Exception {
        // Two keys of weight 1 sum to 2, below the threshold 3, so the node refuses the update and
        // beta's active threshold stays 1.
        Protocol.Permission.Builder active = Protocol.Permission.newBuilder().setPermissionName("pair").setThreshold(3)
                .setOperations(ByteString.copyFrom(new byte[32]));
        for (String key : new String[]{BETA, ALPHA}) {
            active.addKeys(Protocol.Key.newBuilder().setAddress(ByteString.copyFrom(StringTronUtil.decode58Check(key))).setWeight(1));
        }
        Protocol.Transaction update = ParamBuildUtils.getAccountPermissionUpdateParamBuilder(BETA, account(BETA).getOwnerPermission(),
                Arrays.asList(active.build())).getTransaction();
        assertEquals("Validate AccountPermissionUpdateContract error, the sum of the keys' weights 2 is below the threshold 3"
                + " of permission pair", refusal(TransactionUtils.sign(update, Wallet.keyPairOf(BETA_KEY))));
        assertEquals(1, account(BETA).getActivePermission(0).getThreshold());
    }

    @Test
    public void eachSignerSeesItsOwnStateAndAnExpiredTransactionFails() throws Exception {
        // The same transaction is WAIT in beta's list and SIGNED in Alpha's, because each list
        // shows its own signer's state.
        AppTestSupport.multiSent(ALPHA, BETA, 1_000_000, ALPHA);
        assertEquals(DealSignBean.WAIT, states(BETA).get(0).intValue());
        assertEquals(DealSignBean.SIGNED, states(ALPHA).get(0).intValue());
        // A signer outside the permission gets code 1 and no new row is added, so beta still has
        // one transaction.
        DealSignBean.Output refused = AppTestSupport.multiSent(ALPHA, BETA, 2, WalletUtils.getWallet("other").getAddress());
        assertEquals("1 a signature is not of a key of permission multi", refused.code + " " + refused.message);
        assertEquals(1, states(BETA).size());

        // The expiration is set before signing so the signature covers it; 300 ms later the
        // transaction is expired, and the 400 ms sleep outlasts it.
        Protocol.Transaction soon = transfer(2);
        AppTestSupport.submit(TransactionUtils.sign(soon.toBuilder().setRawData(soon.getRawData().toBuilder()
                .setExpiration(System.currentTimeMillis() + 300)).build(), Wallet.keyPairOf(ALPHA_KEY)));
        Thread.sleep(400);
        // The expired transaction comes first as FAILURE, and the earlier one still waits.
        assertEquals(Arrays.asList(DealSignBean.FAILURE, DealSignBean.WAIT), states(BETA));
    }

    private static List<Integer> states(String address) {
        List<Integer> states = new ArrayList<>();
        // Blocks on the first response of the backend's multi-sign list and keeps each
        // transaction's state in list order.
        IRequest.getAPI(HttpAPI.class).getMultiSignTransactions(address)
                .blockingFirst().data.forEach(transaction -> states.add(transaction.state));
        return states;
    }
}
