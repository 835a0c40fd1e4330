/*
 * Drives the advanced-features, proposals, join-community, message and download screens under
 * Robolectric, against the node and backend that the rule starts. Wallet Alpha is saved and
 * selected before each test. Each test starts a screen through the rule and taps its views with
 * AppTestSupport.tap. It then reads the outcome from the next started intent, the clipboard, a
 * toast, a dialog or the laid-out rows of a list. Asynchronous results are waited for with await,
 * and work the taps post to the main looper is drained with idle before rows are read.
 */
package com.velrarex.wallet.business.tabmy;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.sdk.download.DownLoadActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabdapp.dappcommit.DappCommitActivity;
import com.velrarex.wallet.business.tabmy.advancedfeatures.AdvancedFeaturesActivity;
import com.velrarex.wallet.business.tabmy.joincommunity.JoinCommunityActivity;
import com.velrarex.wallet.business.tabmy.message.MessageActivity;
import com.velrarex.wallet.business.tabmy.proposals.ChangeAddressActivity;
import com.velrarex.wallet.business.tabmy.proposals.ProposalsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * The advanced features, proposals, communities, messages and the app's download.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFeaturesTest {
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ";
    /**
     * Starts the node and backend each test talks to. Screens are started through it, and its
     * backend's linesDown list is changed directly.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Runs before every test, so each screen starts with a saved wallet named Alpha that is also
     * the selected one.
     */
    @Before
    public void wallet() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.setSelectedWallet("Alpha");
    }

    /**
     * Passes a null intent, so the screen starts without extras.
     */
    private <T extends Activity> T start(Class<T> screen) {
        return standIns.start(screen, null);
    }

    /**
     * Pops the next started intent from the activity's shadow and returns its target class. Each
     * call consumes one intent, so every tap is checked before the next tap is made.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void advancedFeaturesOpenTheirScreens() {
        AdvancedFeaturesActivity activity = start(AdvancedFeaturesActivity.class);
        tap(activity.findViewById(R.id.commit_proposal));
        assertEquals(ProposalsActivity.class.getName(), next(activity));
        tap(activity.findViewById(R.id.dapp));
        assertEquals(DappCommitActivity.class.getName(), next(activity));
        tap(activity.findViewById(R.id.convert_tool));
        assertEquals(ConvertMnemonicActivity.class.getName(), next(activity));
    }

    @Test
    public void communityLinksAreCopiedAndOpened() {
        JoinCommunityActivity activity = start(JoinCommunityActivity.class);
        tap(activity.findViewById(R.id.rl_wechat_copy));
        // Robolectric's clipboard keeps what the copy row wrote, and item 0 of the primary clip
        // holds the copied text.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getString(R.string.link_wechat), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(activity.findViewById(R.id.rl_zh_arrow));
        // Unlike the copy row, the arrow row opens the link with ACTION_VIEW, so the link is the
        // intent's data string.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(activity.getString(R.string.link_zh), open.getDataString());
    }

    /**
     * Collects the tv_id text of each proposal row, once the list is laid out.
     */
    private static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        // Without an exact 480 by 4000 pixel measure and layout pass, the RecyclerView creates no
        // child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Starts at child 1 because child 0 is not a proposal row: the adapter holds four items
        // while three ids are read.
        for (int i = 1; i < list.getChildCount(); i++) {
            ids.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_id)).getText().toString());
        }
        return ids;
    }

    @Test
    public void proposalsAreFilteredByAddressStateAndSearch() throws InterruptedException {
        ProposalsActivity activity = start(ProposalsActivity.class);
        RecyclerView list = activity.findViewById(R.id.rc_list);
        // Four items means the leading row plus the three proposals, listed in descending id
        // order.
        await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("#14", "#13", "#12"), ids(list));
        tap(activity.findViewById(R.id.ll_my_proposals));
        // Filter results are posted to the main looper, so idle runs them before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("#14"), ids(list));
        tap(activity.findViewById(R.id.ll_approved_proposals));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("#13"), ids(list));
        tap(activity.findViewById(R.id.ll_approved_proposals));
        ((EditText) activity.findViewById(R.id.et_search)).setText("3");
        // The search result is posted like the filters, so the looper is idled again before
        // reading.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("#12"), ids(list));
        // a witness's address, through the change-address screen: its own proposal
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        tap(activity.findViewById(R.id.ll_my_proposals));
        // The change-address tap starts ChangeAddressActivity for a result, and the returned
        // address replaces the one whose proposals are shown.
        tap(activity.findViewById(R.id.address_change));
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeAddressActivity.class.getName(), change.getComponent().getClassName());
        // Hands back the address as though ChangeAddressActivity had finished with RESULT_OK.
        shadowOf(activity).receiveResult(change, Activity.RESULT_OK,
                new Intent().putExtra(ChangeAddressActivity.ADDRESS, "TWamMCPZkescyev3Qpr6eiCyGHYeSA9sUh"));
        // The reload for the new address is asynchronous, so it is awaited rather than read after
        // an idle.
        await(() -> ids(list).equals(Arrays.asList("#12")));
        assertEquals("TWamMCPZkescyev3Qpr6eiCyGHYeSA9sUh", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
    }

    /** Fills the create dialog of the proposals screen with these texts and goes on. */
    private static void propose(ProposalsActivity activity, String id, String value) {
        tap(activity.findViewById(R.id.tv_create_propose));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom panel holds a single ViewGroup whose first two children are the
        // parameter id and value fields, in that order.
        ViewGroup fields = (ViewGroup) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText(id);
        ((EditText) fields.getChildAt(1)).setText(value);
        // performClick on the positive button runs the dialog's own listener, which submits the
        // two fields.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aProposalGoesThroughTheConfirmScreenAndAnUnknownParameterIsRefused() throws Exception {
        ProposalsActivity activity = start(ProposalsActivity.class);
        RecyclerView list = activity.findViewById(R.id.rc_list);
        await(() -> list.getAdapter().getItemCount() == 4);
        // An empty id is refused, and the toast text is the only outcome checked.
        propose(activity, "", "500");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This proposal has no parameter, or an unknown one", ShadowToast.getTextOfLatestToast());

        propose(activity, "3", "500");
        // peek waits for the intent without consuming it, so getNextStartedActivity below still
        // finds it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Robolectric does not launch started activities itself, so the confirm screen is started
        // by hand from that intent.
        Activity confirm = standIns.start(ConfirmTransactionNewActivity.class, shadowOf(activity).getNextStartedActivity());
        await(() -> confirm.findViewById(R.id.bt_go).isEnabled());
        tap(confirm.findViewById(R.id.bt_go));
        // Once broadcast, the new proposal #15 is listed first, ahead of the three earlier ones.
        await(() -> ids(list).equals(Arrays.asList("#15", "#14", "#13", "#12")));
        // Child 1 is the new proposal's row, because child 0 is the list's leading row.
        assertEquals("Parameter #3 → 500", ((TextView) list.getChildAt(1).findViewById(R.id.tv_parameters)).getText().toString());
    }

    /**
     * Counts the message views a page has added to its ll_messages container.
     */
    private static int messages(View page) {
        return ((LinearLayout) page.findViewById(R.id.ll_messages)).getChildCount();
    }

    @Test
    public void messageTabsShowTheirKindOfMessages() throws InterruptedException {
        MessageActivity activity = start(MessageActivity.class);
        // Fragment 0 is the all-messages page and fragment 1 the transfers page, as the counts and
        // visibility checks below show.
        View all = activity.getSupportFragmentManager().getFragments().get(0).getView();
        View transfers = activity.getSupportFragmentManager().getFragments().get(1).getView();
        // Both pages load on their own, so both counts are awaited together: four messages in all,
        // two of them transfers.
        await(() -> messages(all) == 4 && messages(transfers) == 2);
        assertTrue(all.isShown());
        assertEquals("Received 1.5 TRX", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        // Only the selected page is visible. Tapping the transfer tab swaps which page is GONE.
        assertEquals(View.GONE, transfers.getVisibility());
        tap(activity.findViewById(R.id.rl_transfer));
        assertTrue(transfers.isShown());
        assertEquals(View.GONE, all.getVisibility());
        assertEquals("Received 1.5 TRX", ((TextView) transfers.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theAppOpensItsStorePageOrDownloadsItsPackage() throws InterruptedException {
        DownLoadActivity activity = start(DownLoadActivity.class);
        tap(activity.findViewById(R.id.tv_googleplay));
        assertEquals("https://play.google.com/store/apps/details?id=com.velrarex.wallet",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // With this entry in linesDown, the download fails both at first and on retry, and
        // succeeds only after switching line.
        standIns.backend.linesDown.add(1);
        tap(activity.findViewById(R.id.tv_local_install));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // ll_btn appearing is the sign that a download attempt has failed.
        await(() -> dialog.findViewById(R.id.ll_btn).getVisibility() == View.VISIBLE);
        tap(dialog.findViewById(R.id.tv_retry));
        await(() -> dialog.findViewById(R.id.ll_btn).getVisibility() == View.VISIBLE);
        // No install intent yet, because the retry failed as well.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        tap(dialog.findViewById(R.id.tv_switch_line));
        await(() -> !dialog.isShowing());
        // The install intent is read from the application's shadow, not the activity's.
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
