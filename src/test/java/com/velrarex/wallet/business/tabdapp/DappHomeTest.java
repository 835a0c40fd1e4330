/*
 * Launches the main tab screen with wallet Alpha selected and checks the DApp tab against the
 * backend the rule runs. The tests cover the listed sections and DApps, the visit each opened DApp
 * reports, and the history, search and scan screens the tab opens. They also cover what shows when
 * the chain has no DApps or the backend stops. launcher waits for the list and lays it out so rows
 * exist, rows and row read those rows, and the backend's recorded visits show what the tab sent.
 */
package com.velrarex.wallet.business.tabdapp;

import static com.velrarex.wallet.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.main.MainTabActivity;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabdapp.dapphistoryold.DappHistoryActivity;
import com.velrarex.wallet.business.tabdapp.dappsearch.DappSearchActivity;
import com.velrarex.wallet.config.Event;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * The DApp tab of the launcher, the search and the visit history it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class DappHomeTest {
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    private MainTabActivity start() {
        return standIns.start(MainTabActivity.class, null);
    }

    @Before
    public void wallet() throws Exception {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.setSelectedWallet("Alpha");
    }


    /** The texts of the list's rows, in order. */
    static List<String> rows(ViewGroup list) {
        // Section headers are plain TextView rows, while DApp rows hold their name in
        // tv_dapp_name. Reading both kinds lets the whole order be checked as one string.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(row instanceof TextView ? ((TextView) row).getText().toString()
                    : ((TextView) row.findViewById(R.id.tv_dapp_name)).getText().toString());
        }
        return texts;
    }

    static View row(ViewGroup list, String name) {
        // Header rows have no tv_dapp_name, so the null check skips them. A name that matches no
        // row fails the test with an AssertionError rather than returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_dapp_name);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private MainTabActivity launcher() throws InterruptedException {
        MainTabActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rc_view);
        // A RecyclerView creates child views only when it is laid out. Once the adapter has items,
        // the list is laid out at 480 by 2000, tall enough for every row the tests read.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return activity;
    }

    @Test
    public void theTabListsTheDappsAndRecordsEachVisit() throws Exception {
        MainTabActivity activity = launcher();
        RecyclerView list = activity.findViewById(R.id.rc_view);
        // Headers and DApps share one flat list: Hot, Exchanges and Tools each head the DApps that
        // follow them.
        assertEquals("[Hot, Sample Swap, Dice Night, Exchanges, Order Book, Swap (new link), Tools, Chain Explorer]",
                rows(list).toString());

        AppTestSupport.tap(row(list, "Chain Explorer"));
        // The tap is handled on the main looper, so the looper is idled before the started browser
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivityV3.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://explorer.example", browser.getStringExtra("url"));
        // The visit report reaches the backend asynchronously, so the count is awaited rather than
        // read at once.
        await(() -> standIns.backend.visits.size() == 1);
        // after picking another wallet the visits go under its address
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
        WalletUtils.setSelectedWallet("beta");
        // The event tells the tab that the selected wallet changed. The second visit must then
        // carry beta's address instead of Alpha's.
        RxBus.getInstance().post(Event.SELECTEDWALLET, "beta");
        shadowOf(Looper.getMainLooper()).idle();
        AppTestSupport.tap(row(list, "Swap (new link)"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://swap.example/app", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        await(() -> standIns.backend.visits.size() == 2);
        assertEquals("https://swap.example/app " + WalletUtils.getWallet("beta").getAddress(), standIns.backend.visits.get(1)
                .get("url").getAsString() + " " + standIns.backend.visits.get(1).get("address").getAsString());

        AppTestSupport.tap(activity.findViewById(R.id.imageview));
        // The history screen is built from the intent the tab started, and the test expects it to
        // list Sample Swap.
        Activity history = Robolectric.buildActivity(DappHistoryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("[Sample Swap]", rows(history.findViewById(R.id.ll_dapps)).toString());
    }

    @Test
    public void otherChainsShowNoDappsAndSendNoRequest() throws Exception {
        // Another chain is chosen in the shared preferences and the backend is stopped, so any
        // request would fail. The empty view shows its text while the no-network view stays
        // hidden.
        RuntimeEnvironment.getApplication().getSharedPreferences(SpAPI.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SpAPI.KEY_CHAIN_NAME, "DAppChain").commit();
        standIns.backend.stop();
        MainTabActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty).getVisibility());
        assertEquals("No DApps on this chain", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.no_net_view).getVisibility());
    }

    @Test
    public void backendDownShowsTheErrorButAFailedRefreshKeepsTheList() throws Exception {
        MainTabActivity activity = launcher();
        // The DApp tab is the third fragment in the main screen's fragment manager.
        DappHomeFragment fragment = (DappHomeFragment) activity.getSupportFragmentManager().getFragments().get(2);
        standIns.backend.stop();
        // A refresh against the stopped backend gets half a second of real time and a looper idle
        // to fail. The list already shown must stay visible, with no error view.
        fragment.checkNet();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rc_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_net_view).getVisibility());

        // A fresh launch with the backend stopped has no list to keep, so it shows the no-network
        // view.
        MainTabActivity failed = start();
        await(() -> failed.findViewById(R.id.no_net_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.rc_view).getVisibility());
    }

    @Test
    public void searchOffersTheHotDappsThenTheBackendsResultsAndTakesScans() throws Exception {
        MainTabActivity activity = launcher();
        AppTestSupport.tap(activity.findViewById(R.id.rl_dapp_top));
        Activity search = Robolectric.buildActivity(DappSearchActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewGroup results = search.findViewById(R.id.ll_dapps);
        // Before any keyword is entered, the search screen lists the hot DApps.
        assertEquals("[Sample Swap, Dice Night]", rows(results).toString());
        TextView keyword = search.findViewById(R.id.et_search);
        keyword.setText("BOOK");
        // The search action runs the keyword against the backend, and BOOK in capitals must still
        // find Order Book.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(results).toString().equals("[Order Book]"));
        assertEquals("[Order Book]", rows(results).toString());

        DappHomeFragment fragment = (DappHomeFragment) activity.getSupportFragmentManager().getFragments().get(2);
        // Feeds the fragment a scan result in the form IntentIntegrator returns. The scanned text
        // must open the search screen as its content, with the hot DApps attached.
        fragment.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "dice"));
        Intent scanned = shadowOf(activity).getNextStartedActivity();
        assertEquals(DappSearchActivity.class.getName(), scanned.getComponent().getClassName());
        assertEquals("dice", scanned.getStringExtra("content"));
        assertTrue(scanned.hasExtra("dapp_hot_bean"));
    }
}
