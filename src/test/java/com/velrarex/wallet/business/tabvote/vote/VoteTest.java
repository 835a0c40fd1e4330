/*
 * Checks the vote tab of the main screen, the vote home, witness search and detail, address change
 * and reconnection, and the node's own vote checks. start launches a screen through the rule,
 * finds its witness list, waits for it to load and remembers it in voteList. enter types a vote
 * count into a row, and confirm walks the confirm screen through to the result screen that
 * follows. Wallet Alpha is saved and selected before every test. Transactions are signed with its
 * key and broadcast to the rule's node.
 */
package com.velrarex.wallet.business.tabvote.vote;

import static com.velrarex.wallet.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.main.MainTabActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabassets.instructions.TrxInstructionsActivity;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainActivity;
import com.velrarex.wallet.business.tabassets.vote.component.VoteSRSearchActivity;
import com.velrarex.wallet.business.tabassets.vote.superdetail.SuperDetailActivity;
import com.velrarex.wallet.business.tabmy.proposals.ChangeAddressActivity;
import com.velrarex.wallet.config.TronConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.tron.api.GrpcAPI;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * Voting: the launcher's tab, the vote home, search and detail, and the node's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", BETA = "TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq";
    /**
     * Alpha's private key. Replacing each '1' with '2' gives the key the beta test signs with for
     * BETA.
     */
    static final String KEY = "1111111111111111111111111111111111111111111111111111111111111111";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    @Before
    public void wallet() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf(KEY)));
        WalletUtils.setSelectedWallet("Alpha");
    }

    /**
     * Set by start to the list it waited on, so tab can return the vote tab's list.
     */
    private RecyclerView voteList;

    private <T extends Activity> T start(Class<T> screen, Intent intent, int listId) throws InterruptedException {
        // setClass points the intent at the screen whatever it targeted before. This lets an
        // intent taken from another screen be reused with its extras.
        T activity = standIns.start(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        // the vote tab is the fourth; its list id is also the assets tab's
        View root = activity.getWindow().getDecorView();
        if (screen == MainTabActivity.class) {
            ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(3).performClick();
            // Searches the vote fragment's own view, so the assets tab's list with the same id is
            // not found.
            root = ((MainTabActivity) activity).getSupportFragmentManager().getFragments().get(3).getView();
        }
        RecyclerView witnesses = root.findViewById(listId);
        voteList = witnesses;
        // Waits until the adapter holds more than one item, the sign that witnesses have loaded.
        await(() -> witnesses.getAdapter().getItemCount() > 1);
        return activity;
    }

    /**
     * Opens the main screen on the vote tab and returns its witness list, whose context is the
     * main activity.
     */
    private RecyclerView tab() throws InterruptedException {
        start(MainTabActivity.class, new Intent(), R.id.rc_list);
        return voteList;
    }

    static String text(Object screen, int id) {
        // Any non-Activity argument, including null, reads from the latest dialog; the tests pass
        // null for the vote dialog.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ShadowDialog.getLatestDialog().findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The texts of a view of each row, once laid out. */
    static List<String> rows(RecyclerView list, int id) {
        // Without an exact 480 by 4000 pixel pass, the RecyclerView creates no rows. Rows lacking
        // the view, such as the header, are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    private static void enter(RecyclerView list, int row, String votes) {
        // Lays the list out first so the row's input exists. Row 1 is the first witness, because
        // child 0 is the header.
        rows(list, R.id.et_input);
        ((EditText) list.getChildAt(row).findViewById(R.id.et_input)).setText(votes);
    }

    /** Confirms what the screen opened the confirm screen for; returns the result screen. */
    private static Activity confirm(Activity from) throws InterruptedException {
        // peek leaves the intent in place for the read below.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ConfirmTransactionNewActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not start the next activity itself, so the confirm screen is built by
        // hand from the intent.
        Activity confirm = Robolectric.buildActivity(ConfirmTransactionNewActivity.class, intent).setup().get();
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        AppTestSupport.tap(confirm.findViewById(R.id.bt_go));
        // The confirm screen finishes after the broadcast, and the intent it started last opens
        // the result screen.
        await(confirm::isFinishing);
        return Robolectric.buildActivity(ConfirmPendingActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tabShowsTheWitnessesTheAccountTheCountdownAndTheRules() throws Exception {
        RecyclerView list = tab();
        Activity activity = (Activity) list.getContext();
        assertEquals("[Aurora Nodes, Birch Pool, Cedar Stake, Delta Relay, Ember Chain]", rows(list, R.id.tv_person_name).toString());
        assertEquals("[Voters get 80%, Voters get 90%, Voters get 100%, Voters get 0%, Voters get 70%]",
                rows(list, R.id.reward_ratio).toString());
        // Alpha has 70 votes left.
        assertEquals("[70 votes left]", rows(list, R.id.remaining_tp).toString());
        // Advances the main looper one second so the countdown has ticked before its text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(text(activity, R.id.count_down_time).matches("Votes are counted in 0[0-5]:[0-5]\\d:[0-5]\\d"));
        // countDown formats milliseconds as hours, minutes and seconds and drops the rest:
        // 3,661,999 ms is 3661 s, which is 1 h 1 min 1 s, shown as 01:01:01.
        assertEquals("Votes are counted in 01:01:01", VotePresenter.countDown(3_661_999));

        AppTestSupport.tap(activity.findViewById(R.id.vote_rule));
        // The rules screen is started from the intent the tap produced, and its first text is the
        // first rule.
        Activity rules = Robolectric.buildActivity(TrxInstructionsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("1. Each TRX you stake gives you one vote.",
                ((TextView) ((LinearLayout) rules.findViewById(R.id.ll_texts)).getChildAt(0)).getText().toString());
    }

    @Test
    public void searchFindsByNameOrAddressAndResetClearsTheVotes() throws Exception {
        RecyclerView list = tab();
        Activity activity = (Activity) list.getContext();
        EditText search = activity.findViewById(R.id.et_search);
        // Search ignores case, so bIRCH finds Birch Pool.
        search.setText("bIRCH");
        assertEquals("[Birch Pool]", rows(list, R.id.tv_person_name).toString());
        // A fragment of an address finds the witness that has it.
        search.setText("TGL7Tuz");
        assertEquals("[Ember Chain]", rows(list, R.id.tv_person_name).toString());
        search.setText("nobody");
        // With no match, rl_noda is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_noda).getVisibility());
        search.setText("");
        // After the search is cleared, a vote typed for a row is removed by reset, leaving every
        // input empty.
        enter(list, 2, "12");
        AppTestSupport.tap(activity.findViewById(R.id.reset));
        assertEquals("Votes cleared", ShadowToast.getTextOfLatestToast());
        assertEquals("[, , , , ]", rows(list, R.id.et_input).toString());
    }

    @Test
    public void moreVotesThanTheRightsShowTheWarningAndCantBeSent() throws Exception {
        RecyclerView list = tab();
        // The dialog total adds the 30 votes already cast to the typed 60 and 11, giving 101. That
        // is one more than the 100 votes made of the 30 cast plus 70 left, so the warning shows
        // and batch vote is disabled.
        enter(list, 2, "60");
        enter(list, 3, "11");
        AppTestSupport.tap(((Activity) list.getContext()).findViewById(R.id.rl_vote));
        assertEquals("101 votes", text(null, R.id.tv_total_vote_count));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.not_enough).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btn_batch_vote).isEnabled());
    }

    @Test
    public void votesForTwoWitnessesAreBroadcastAndThenShownAsVoted() throws Exception {
        RecyclerView list = tab();
        // Row 1 gets 0, taking back its 30 votes, so the ballot is 60 + 40 = 100, the full vote
        // rights.
        enter(list, 1, "0");
        enter(list, 2, "60");
        enter(list, 3, "40");
        AppTestSupport.tap(((Activity) list.getContext()).findViewById(R.id.rl_vote));
        // The witness set to 0 is still counted, so three witnesses are listed.
        assertEquals("3 witnesses", text(null, R.id.vote_SR_amount));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_batch_vote));
        Activity result = confirm((Activity) list.getContext());
        assertEquals("Voted successfully", text(result, R.id.tv_result));

        AppTestSupport.tap(result.findViewById(R.id.btn_done));
        // Done starts the vote home, and its intent is reused to start that screen here.
        VoteMainActivity home = start(VoteMainActivity.class, shadowOf(result).getNextStartedActivity(), R.id.rv_content);
        assertEquals("[Voted: 0, Voted: 60, Voted: 40, Voted: 0, Voted: 0]",
                rows(home.findViewById(R.id.rv_content), R.id.tv_vote_tips_bottom).toString());
        // 60 + 40 = 100 votes are now cast.
        assertEquals("Voted: 100", text(home, R.id.tv_already_vote));
    }

    @Test
    public void theChangedAddressIsCheckedAndShown() throws Exception {
        RecyclerView list = tab();
        Activity activity = (Activity) list.getContext();
        AppTestSupport.tap(activity.findViewById(R.id.tv_change_address));
        Activity change = Robolectric.buildActivity(ChangeAddressActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText address = change.findViewById(R.id.et_address);
        // An address that is not valid is refused, so the screen stays open.
        address.setText("T no address");
        AppTestSupport.tap(change.findViewById(R.id.confirm));
        assertFalse(change.isFinishing());
        address.setText(BETA);
        AppTestSupport.tap(change.findViewById(R.id.confirm));
        ((MainTabActivity) activity).getSupportFragmentManager().getFragments().get(3)
                .onActivityResult(ChangeAddressActivity.REQUEST_CODE, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        // The list reloads for BETA, which has no vote rights on this node.
        await(() -> rows(list, R.id.total_vote).toString().equals("[Vote rights: 0]"));
    }

    /** The device's connectivity as the system announces it: network null when lost. */
    private static void connect(ConnectivityManager manager, NetworkInfo network) {
        shadowOf(manager).setActiveNetworkInfo(network);
        // The broadcast makes the app re-read the active network, and idle delivers it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabLoadsWhenTheNetworkIsBackAndShowsItsErrorViewWhenItIsLost() throws Exception {
        // Nothing listens at this node address, so the first load fails and shows ll_error.
        AppTestSupport.setNode("127.0.0.1:1");
        MainTabActivity activity = standIns.start(MainTabActivity.class, new Intent());
        ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(3).performClick();
        View tab = activity.getSupportFragmentManager().getFragments().get(3).getView(), error = tab.findViewById(R.id.ll_error);
        await(() -> error.getVisibility() == View.VISIBLE);
        // Points at the working node before the network returns, so the reload that follows
        // succeeds.
        AppTestSupport.setNode(standIns.node.address());
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Losing the network and then regaining it triggers the reload.
        connect(manager, null);
        assertFalse(TronConfig.hasNet);
        connect(manager, network);
        assertEquals(View.GONE, error.getVisibility());
        RecyclerView list = tab.findViewById(R.id.rc_list);
        await(() -> list.getAdapter().getItemCount() > 1);
        assertEquals("Aurora Nodes", rows(list, R.id.tv_person_name).get(0));
        // Losing the network after loading shows the error view and the time-out toast.
        connect(manager, null);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.time_out), ShadowToast.getTextOfLatestToast());
        connect(manager, network);
    }

    @Test
    public void homeShowsTheAccountAndClaimingTheRewardMovesItToTheBalance() throws Exception {
        // The address extra selects whose account the home shows.
        VoteMainActivity home = start(VoteMainActivity.class, new Intent().putExtra("address", ALPHA), R.id.rv_content);
        assertEquals("11.75%", text(home, R.id.tv_apr));
        RecyclerView list = home.findViewById(R.id.rv_content);
        rows(list, R.id.et_input);
        // vote_plus on the first witness adds one to its 30 votes, so the dialog total is 31.
        list.getChildAt(1).findViewById(R.id.vote_plus).performClick();
        AppTestSupport.tap(home.findViewById(R.id.btn_vote_tool_bar));
        assertEquals("31 votes", text(null, R.id.tv_total_vote_count));

        // Claiming the reward goes through the confirm screen, after which the node reports
        // Alpha's balance as 4,500,000.
        AppTestSupport.tap(home.findViewById(R.id.btn_get_profit));
        confirm(home);
        assertEquals(4_500_000, TronAPI.queryAccount(StringTronUtil.decode58Check(ALPHA), false).getBalance());
    }

    @Test
    public void voteRightsCountTheTotalStakedSoTwoHalvesMakeAWholeVote() throws Exception {
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf(KEY.replace('1', '2'))));
        WalletUtils.setSelectedWallet("beta");
        // Beta stakes 1,500,000 twice for energy, signing each stake with its own key.
        for (int i = 0; i < 2; i++) {
            TronAPI.broadcastTransaction(TransactionUtils.sign(ParamBuildUtils.getStakeParamBuilder(BETA, 1_500_000,
                    BalanceContract.ResourceCode.ENERGY, BETA).getTransaction(), Wallet.keyPairOf(KEY.replace('1', '2'))));
        }
        // 50 + 1.5 + 1.5 TRX staked
        VoteMainActivity home = start(VoteMainActivity.class, new Intent(), R.id.rv_content);
        // 50 + 1.5 + 1.5 = 53 rights. Rounding each 1.5 down on its own would give 52, so the
        // total stake is counted first.
        assertEquals("Vote rights: 53", text(home, R.id.tv_total_vote_rights));
        enter(home.findViewById(R.id.rv_content), 1, "53");
        AppTestSupport.tap(home.findViewById(R.id.btn_vote_tool_bar));
        View batch = ShadowDialog.getLatestDialog().findViewById(R.id.btn_batch_vote);
        // Using all 53 rights stays within them, so the batch button is enabled.
        assertTrue(batch.isEnabled());
        AppTestSupport.tap(batch);
        assertEquals("Voted successfully", text(confirm(home), R.id.tv_result));
    }

    @Test
    public void searchFindsWitnessesAndTheDetailShowsOne() throws Exception {
        VoteSRSearchActivity search = start(VoteSRSearchActivity.class, new Intent(), R.id.rv_top_sr);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("cedar");
        // The name search ignores case.
        assertEquals("[Cedar Stake]", rows(search.findViewById(R.id.rv_sr_result), R.id.tv_witness_name).toString());
        keyword.setText("TU1PrKLU");
        // An address prefix finds Birch Pool.
        assertEquals("[Birch Pool]", rows(search.findViewById(R.id.rv_sr_result), R.id.tv_witness_name).toString());
        keyword.setText("nobody");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_noresult).getVisibility());
        AppTestSupport.tap(search.findViewById(R.id.iv_clear));
        // Clearing the search shows the top three witnesses again.
        assertEquals("[Aurora Nodes, Birch Pool, Cedar Stake]", rows(search.findViewById(R.id.rv_top_sr), R.id.tv_witness_name).toString());

        ((RecyclerView) search.findViewById(R.id.rv_top_sr)).getChildAt(0).performClick();
        // Opens the detail of the first top witness.
        Activity detail = Robolectric.buildActivity(SuperDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        await(() -> text(detail, R.id.tv_name).length() > 0);
        assertEquals("99.99%", text(detail, R.id.tv_block_radio));
        // Alpha has cast 30 votes for this witness.
        assertEquals("Voted: 30", text(detail, R.id.tv_voted_number));
        // Cancelling takes the votes back through the confirm screen.
        AppTestSupport.tap(detail.findViewById(R.id.btn_voted_cancel));
        assertEquals("Votes taken back", text(confirm(detail), R.id.tv_result));
    }

    @Test
    public void nodeRefusesMoreVotesThanTheVoteRightsAndUnknownWitnesses() throws Exception {
        // Sends a vote straight to the node, bypassing the app's checks: 101 votes against 100
        // rights. The node reports both numbers scaled by 1,000,000.
        GrpcAPI.Return tooMany = TronAPI.broadcastTransaction(TransactionUtils.sign(ParamBuildUtils.getVoteParamBuilder(
                ALPHA, Collections.singletonMap("TU1PrKLUBaNYLA1pPhCsGpMj2oW9RLwHTP", 101L), null).getTransaction(), Wallet.keyPairOf(KEY)));
        assertEquals("The total number of votes[101000000] is greater than the tronPower[100000000]",
                tooMany.getMessage().toStringUtf8());
        // BETA is not a witness, so the node refuses the vote and names that address.
        GrpcAPI.Return noWitness = TronAPI.broadcastTransaction(TransactionUtils.sign(ParamBuildUtils.getVoteParamBuilder(
                ALPHA, Collections.singletonMap(BETA, 1L), null).getTransaction(), Wallet.keyPairOf(KEY)));
        assertEquals("Witness[" + BETA + "] not exists", noWitness.getMessage().toStringUtf8());
    }
}
