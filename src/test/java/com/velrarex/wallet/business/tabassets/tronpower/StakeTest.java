/*
 * Drives the TRX staking flow through real screens under Robolectric. A wallet is saved and
 * selected, a first screen is launched through the rule, and each screen it starts is taken from
 * its recorded intent, checked and launched in turn. next and confirm chain these launches, so a
 * stake runs from the resource screen through the stake form, receiver picker and confirm screen
 * to the pending result. Assertions read view texts and the account the rule's node backend
 * reports afterwards.
 */
package com.velrarex.wallet.business.tabassets.tronpower;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingActivity;
import com.velrarex.wallet.business.tabassets.tronpower.management.ResourceManagementActivity;
import com.velrarex.wallet.business.tabassets.tronpower.stake.SelectStakeReceiveAccountActvitiy;
import com.velrarex.wallet.business.tabassets.tronpower.stake.StakeTRXActivity;
import com.velrarex.wallet.business.tabassets.tronpower.unstake.UnStakeActivity;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainActivity;
import com.velrarex.wallet.db.Controller.AddressController;
import com.velrarex.wallet.db.bean.AddressDao;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * Staking TRX for a resource, the resource screen, and unstaking, with the node stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StakeTest {
    /**
     * ALPHA is the account queried after unstaking while the wallet built from key character '1'
     * is selected. BETA is the address the tests expect for the wallet built from '2', both in the
     * resource screen's intents and as the receiver default.
     */
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", BETA = "TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Builds a 64-character private key by repeating key, saves that wallet under name and selects
     * it, so screens opened afterwards act for its address.
     */
    private static void select(String name, char key) {
        WalletUtils.saveWallet(new Wallet(name, Wallet.keyPairOf(new String(new char[64]).replace('\0', key))));
        WalletUtils.setSelectedWallet(name);
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass aims the intent at screen whether it is empty or was captured from another
        // screen, so any extras the caller or the earlier screen set travel with it.
        return standIns.start(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen that from opened, started. */
    private <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // Robolectric only records activities that a screen starts. This waits for the record,
        // takes it off the queue, checks its target and then launches that screen with the same
        // intent, so a wrong target fails here.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Confirms what from opened the confirm screen for; the result screen. */
    private Activity confirm(Activity from) throws InterruptedException {
        Activity confirm = next(from, ConfirmTransactionNewActivity.class);
        // The confirm button stays disabled until the screen is ready, so an earlier tap would do
        // nothing. Waiting for it to finish makes sure the pending screen has been started before
        // next looks for it.
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        tap(confirm.findViewById(R.id.bt_go));
        await(confirm::isFinishing);
        return next(confirm, ConfirmPendingActivity.class);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void enter(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resourceScreenShowsTheAccountAndLeadsToStakingUnstakingAndVoting() throws Exception {
        select("beta", '2');
        Activity screen = open(ResourceManagementActivity.class, new Intent());
        // Both fields are awaited, because asserting as soon as one is filled could read the other
        // while it is still empty.
        await(() -> text(screen, R.id.tv_voting_tps).length() > 0 && text(screen, R.id.tv_trx_balance).length() > 0);
        assertEquals("1234.56789 TRX", text(screen, R.id.tv_trx_balance));
        assertEquals("Staked: 50 TRX for energy, 0 TRX for bandwidth", text(screen, R.id.tv_staked_details));
        assertEquals("of 600", text(screen, R.id.tv_bandwidth_total));
        assertEquals("0 of 50 votes used", text(screen, R.id.tv_voting_tps));
        tap(screen.findViewById(R.id.iv_available_votes_tip));
        assertEquals(screen.getString(R.string.votes_tip), ShadowToast.getTextOfLatestToast());
        // The two arrays pair by index: each button must start the screen at the same position,
        // and every intent must carry the selected wallet's address.
        int[] buttons = {R.id.bt_stake, R.id.bt_unstake, R.id.bt_vote};
        Class<?>[] screens = {StakeTRXActivity.class, UnStakeActivity.class, VoteMainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(screen.findViewById(buttons[i]));
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(BETA, intent.getStringExtra("address"));
        }
    }

    @Test
    public void staking100TrxForEnergyToTheOwnAddressGrowsTheEnergy() throws Exception {
        select("beta", '2');
        Activity resources = open(ResourceManagementActivity.class, new Intent());
        await(() -> text(resources, R.id.tv_energy_total).length() > 0);
        assertEquals("of 0", text(resources, R.id.tv_energy_total));
        tap(resources.findViewById(R.id.bt_stake));
        Activity stake = next(resources, StakeTRXActivity.class);
        await(() -> text(stake, R.id.tv_available_amount).length() > 0);
        enter(stake, R.id.et_amount, "100");
        // 100 of the network's 10,000,050 staked TRX and these 100 share its 90 billion energy
        long perDay = 100 * 90_000_000_000L / 10_000_150;
        // Integer division gives 9,000,000,000,000 / 10,000,150 = 899,986, the figure the form
        // must show for 100 TRX.
        assertEquals(String.valueOf(perDay), text(stake, R.id.tv_resource_get_amount));
        assertEquals("About 135 TRC20 transfers a day", text(stake, R.id.tv_resource_per_transaction));
        assertEquals("100 votes", text(stake, R.id.tv_vote_get_amount));
        tap(stake.findViewById(R.id.btn_next_step));
        Activity receiver = next(stake, SelectStakeReceiveAccountActvitiy.class);
        assertEquals(BETA, text(receiver, R.id.tv_default_address));
        tap(receiver.findViewById(R.id.btn_next));
        // confirm returns the pending screen, and its result text must be the success string.
        assertEquals(stake.getString(R.string.transaction_success), text(confirm(receiver), R.id.tv_pending_result));
        // The resource screen stays open behind the flow and must refresh to of 899986 without
        // being relaunched. Its balance drops by the 100 TRX, from 1234.56789 to 1134.56789.
        await(() -> text(resources, R.id.tv_energy_total).equals("of " + perDay));
        assertEquals("1134.56789 TRX", text(resources, R.id.tv_trx_balance));
        assertTrue(stake.isFinishing() && receiver.isFinishing());
    }

    @Test
    public void amountRulesPercentButtonsAndTheBandwidthEstimate() throws Exception {
        select("beta", '2');
        Activity stake = open(StakeTRXActivity.class, new Intent());
        await(() -> text(stake, R.id.tv_available_amount).length() > 0);
        assertEquals("Available: 1234.56789 TRX", text(stake, R.id.tv_available_amount));
        // A quarter of 1234.56789 is 308.6419725, and the field is expected to hold it to six
        // decimals as 308.641972.
        tap(stake.findViewById(R.id.amount_percent_25));
        assertEquals("308.641972", text(stake, R.id.et_amount));
        tap(stake.findViewById(R.id.amount_percent_100));
        assertEquals("1234.56789", text(stake, R.id.et_amount));

        // Each pair is an entered amount and the error it must show: 1234.56790 is 0.00001 above
        // the balance, zero is refused, and an empty field asks for an amount.
        String[][] errors = {{"1234.56790", "More than the available TRX"}, {"0", "The amount must be more than 0"},
                {"", "Enter the TRX to stake"}};
        for (String[] error : errors) {
            enter(stake, R.id.et_amount, error[0]);
            assertEquals(View.VISIBLE, stake.findViewById(R.id.li_error_tips).getVisibility());
            assertEquals(error[1], text(stake, R.id.tv_error_tips));
            assertFalse(stake.findViewById(R.id.btn_next_step).isEnabled());
            // A tap on the disabled button must start nothing, which the null next intent shows.
            tap(stake.findViewById(R.id.btn_next_step));
            assertNull(shadowOf(stake).getNextStartedActivity());
        }

        tap(stake.findViewById(R.id.tv_stake_bandwidth));
        enter(stake, R.id.et_amount, "100");
        assertEquals(View.GONE, stake.findViewById(R.id.li_error_tips).getVisibility());
        assertEquals("Bandwidth a day", text(stake, R.id.tv_resource_per_day));
        // Alpha has 100 TRX staked for bandwidth
        long perDay = 100 * 43_200_000_000L / 10_000_200;
        // Integer division gives 4,320,000,000,000 / 10,000,200 = 431,991 bandwidth a day. Then
        // 431,991 / 270 = 1,599, so the text must read About 1599 TRX transfers a day.
        assertEquals(String.valueOf(perDay), text(stake, R.id.tv_resource_get_amount));
        assertEquals("About " + perDay / 270 + " TRX transfers a day", text(stake, R.id.tv_resource_per_transaction));
    }

    @Test
    public void aStakeWhoseTimeHasComeIsUnstakedAndALockedOneIsNot() throws Exception {
        select("Alpha", '1');
        // Without an address extra the list is for the selected wallet, here Alpha, which has one
        // bandwidth stake.
        Activity list = open(UnStakeActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.rc_list);
        await(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Bandwidth", ((TextView) row.findViewById(R.id.resource_type)).getText().toString());
        assertEquals("100 TRX", ((TextView) row.findViewById(R.id.freeze_count)).getText().toString());
        // The row's unfreeze icon leads straight to the confirm screen, which confirm then
        // accepts.
        tap(row.findViewById(R.id.iv_unfreeze));
        Activity result = confirm(list);
        assertEquals("100 TRX", text(result, R.id.tv_right_first));
        Protocol.Account alpha = TronAPI.queryAccount(StringTronUtil.decode58Check(ALPHA), false);
        // The balance is in sun, so 102,500,000 is 102.5 TRX. The next check adds two counts that
        // cannot be negative, so it holds only when the account has neither votes nor frozen
        // entries.
        assertEquals(102_500_000, alpha.getBalance());
        // its 30 votes had no staked TRX left
        assertEquals(0, alpha.getVotesCount() + alpha.getFrozenV2Count());

        // Passing BETA lists that account's stakes even though Alpha is selected. Its one stake
        // names another receiver and is not yet due, so the row shows the waiting label instead of
        // the unfreeze icon.
        Activity locked = open(UnStakeActivity.class, new Intent().putExtra("address", BETA));
        RecyclerView lockedRows = locked.findViewById(R.id.rc_list);
        await(() -> lockedRows.getChildCount() == 1);
        assertEquals("TWamMCPZkescyev3Qpr6eiCyGHYeSA9sUh",
                ((TextView) lockedRows.getChildAt(0).findViewById(R.id.accept_address)).getText().toString());
        assertEquals(View.GONE, lockedRows.getChildAt(0).findViewById(R.id.iv_unfreeze).getVisibility());
        assertEquals(View.VISIBLE, lockedRows.getChildAt(0).findViewById(R.id.tv_not_time).getVisibility());
    }

    @Test
    public void theReceiverIsCheckedTakenFromTheAddressBookAndRefusedWhenNotOnTheChain() throws Exception {
        select("beta", '2');
        // The address book entry is stored before the picker opens, so the picker's book lists it.
        AddressDao gamma = new AddressDao();
        gamma.name = "Gamma";
        gamma.address = "TA4Y62o6YC2Zsck9rZVGTvqW1AQ7X9zTnj";
        AddressController.getInstance(RuntimeEnvironment.getApplication()).insert(gamma);
        // The amount extra is in sun, so 10,000,000 shows as 10 TRX.
        Activity receiver = open(SelectStakeReceiveAccountActvitiy.class, new Intent().putExtra("address", BETA)
                .putExtra("amount", "10000000").putExtra("resource", "ENERGY"));
        assertEquals("10 TRX for Energy", text(receiver, R.id.chk_stake_amount));
        // This differs from ALPHA only in the case of its last letter, which breaks the
        // Base58Check checksum. The address is therefore refused and nothing is started.
        enter(receiver, R.id.et_input_address, "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLq");
        tap(receiver.findViewById(R.id.btn_next));
        assertEquals(View.VISIBLE, receiver.findViewById(R.id.error_view).getVisibility());
        assertEquals("This is not a valid address", text(receiver, R.id.error_view));
        assertNull(shadowOf(receiver).getNextStartedActivity());

        tap(receiver.findViewById(R.id.li_add_address));
        View root = receiver.getWindow().getDecorView();
        // Rows only exist after layout, so the window is measured and laid out twice at 480 by
        // 800. This gives both the pager and the list inside its page child views to read.
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        // A ViewPager2's first child is its internal RecyclerView, whose first child is the first
        // page; here that page is the address book list.
        RecyclerView book = (RecyclerView) ((RecyclerView) ((ViewPager2) receiver.findViewById(R.id.viewpager)).getChildAt(0)).getChildAt(0);
        assertEquals("Gamma\nTA4Y62o6YC2Zsck9rZVGTvqW1AQ7X9zTnj", ((TextView) book.getChildAt(0)).getText().toString());
        tap(book.getChildAt(0));
        // Picking the book entry fills the address field and clears the earlier error.
        assertEquals(gamma.address, text(receiver, R.id.et_input_address));
        assertEquals(View.GONE, receiver.findViewById(R.id.error_view).getVisibility());
        tap(receiver.findViewById(R.id.btn_next));
        Activity result = confirm(receiver);
        // The flow still reaches the pending screen, which shows the node's error because the
        // chosen address has no account on the chain.
        assertEquals("Account[TA4Y62o6YC2Zsck9rZVGTvqW1AQ7X9zTnj] not exists", text(result, R.id.tv_pending_hint));
    }
}
