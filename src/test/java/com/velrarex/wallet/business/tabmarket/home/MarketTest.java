/*
 * Opens the launcher's market tab, the older market list and the market search against the rule's
 * backend, and checks each list by reading the pair names of the rows on screen. marketTab selects
 * a wallet and switches the launcher to its second tab. awaitRows then lays the window out and
 * drains the main looper until the first visible list holds the expected pairs in order. Sorting
 * is checked through the arrow image on each header together with the row order. Network failure
 * comes from stopping the backend, and recovery from starting a new one and saving its url as the
 * server the app uses.
 */
package com.velrarex.wallet.business.tabmarket.home;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.main.MainTabActivity;
import com.velrarex.wallet.business.tabmarket.search.SearchActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.config.TronConfig;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayoutV2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.tron.net.SpAPI;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

import standin.BackendStandIn;

/**
 * The market tab of the launcher, its lists, the older list and the market search.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    /** The TRX markets by volume, largest first. */
    private static final String TRX_MARKETS_BY_VOLUME = "[BTT/TRX, WIN/TRX, IGG/TRX, CAT/TRX, SEED/TRX, LVH/TRX]";
    /**
     * restartBackend replaces the rule's backend field, and the failure tests stop it.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Alpha and beta are saved but not selected; marketTab picks one of them.
     */
    @Before
    public void wallets() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
    }

    /**
     * Delegates to the rule, so every screen here is started the same way; a null intent is passed
     * for screens that need no extras.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        return standIns.start(screen, intent);
    }

    /** The launcher on its market tab, with Alpha (who has favourite markets, once that is known) or beta. */
    private MainTabActivity marketTab(boolean alpha) throws InterruptedException {
        WalletUtils.setSelectedWallet(alpha ? "Alpha" : "beta");
        MainTabActivity activity = start(MainTabActivity.class, null);
        // For Alpha the wait lasts until the presenter reports favourites, so the tab opens with
        // them already known; for beta it ends at once.
        await(() -> !alpha || market(activity).mPresenter.hasFavorite(activity));
        // Child 1 of ll_tabs is the market tab button.
        tap(((ViewGroup) activity.findViewById(R.id.ll_tabs)).getChildAt(1));
        return activity;
    }

    static MarketFragmentV3 market(MainTabActivity launcher) {
        // Relies on the market fragment being the second fragment in the launcher's fragment
        // manager.
        return (MarketFragmentV3) launcher.getSupportFragmentManager().getFragments().get(1);
    }

    /** The launcher's market list of that type (1 favourites, 2 TRX, 3 TRC20), null until made. */
    static MarketOptionFragment list(MainTabActivity launcher, int type) {
        // Matches each list by the KEY_TYPE argument it was created with, not by its position
        // among the fragments.
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketOptionFragment && fragment.getArguments().getInt(MarketOptionFragment.KEY_TYPE) == type) {
                return (MarketOptionFragment) fragment;
            }
        }
        return null;
    }

    /** The arrow on a sort header: its image's resource, 0 for none. */
    static int arrow(TextView header) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the header draws its
        // arrow; the resource id comes from that drawable's shadow.
        Drawable image = header.getCompoundDrawables()[2];
        return image == null ? 0 : shadowOf(image).getCreatedFromResId();
    }

    /** Lays the screen out at 480x800 until its market list shows these rows. */
    static void awaitRows(Activity activity, String rows) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // Each poll measures and lays out the window at a fixed 480x800 and idles the main looper,
        // so rows loaded in the background are bound to views before they are compared.
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            shadowOf(Looper.getMainLooper()).idle();
            return rows.equals(rows(root));
        });
        // Asserted again after the wait so that a mismatch reports the expected and the actual
        // rows.
        assertEquals(rows, rows(root));
    }

    /** The pairs of the first market list on screen, in order, or null. */
    private static String rows(View view) {
        // A hidden view is skipped together with its whole subtree, so a list on a hidden page
        // never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int id = view.getId();
        // The three ids are the lists of the tab pages, the older list and the search results;
        // only rows laid out as children of the list are read.
        if (id == R.id.market_option_content || id == R.id.rl_list || id == R.id.rl_content) {
            List<String> pairs = new ArrayList<>();
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                pairs.add(((TextView) ((RecyclerView) view).getChildAt(i).findViewById(R.id.tv_market_pair)).getText().toString());
            }
            return pairs.toString();
        }
        // Searches children depth first, and the first list found ends the search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = rows(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theTabShowsTheBannerTheFavouritesFirstAndPagesTheLists() throws Exception {
        // Alpha's favourites list is selected first and shows three pairs, and the banner's first
        // item names the new pairs.
        MainTabActivity activity = marketTab(true);
        awaitRows(activity, "[JST/TRX, WTRX/USDT, BTT/TRX]");
        TabLayout tabs = activity.findViewById(R.id.tab_tags);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("TRC20", tabs.getTabAt(2).getText().toString());
        RecyclerView banner = activity.findViewById(R.id.banner_view);
        assertEquals("New pairs: SUNX and PXC", ((TextView) banner.getChildAt(0)).getText().toString());
        // Selecting tab 2 switches to the TRC20 list.
        tabs.getTabAt(2).select();
        // eight rows, in pages of five
        awaitRows(activity, "[USDT/TRX, USDD/TRX, JST/TRX, WTRX/USDT, SUNX/TRX, PXC/TRX, NFTQ/TRX, SUNOLD/TRX]");
    }

    @Test
    public void eachHeaderTapSortsTheOtherWayWithItsArrow() throws Exception {
        // beta has no favourites, so the test starts on the TRX list sorted by volume, largest
        // first.
        MainTabActivity activity = marketTab(false);
        awaitRows(activity, TRX_MARKETS_BY_VOLUME);
        View page = list(activity, 2).getView();
        TextView volume = page.findViewById(R.id.market_vol), price = page.findViewById(R.id.tv_price);
        // Only one header carries an arrow at a time: tapping price moves the down arrow there and
        // clears the arrow on volume.
        assertEquals(R.mipmap.market_sort_arrow_down, arrow(volume));
        tap(price);
        assertEquals(R.mipmap.market_sort_arrow_down, arrow(price));
        assertEquals(0, arrow(volume));
        awaitRows(activity, "[CAT/TRX, SEED/TRX, LVH/TRX, BTT/TRX, IGG/TRX, WIN/TRX]");
        // A second tap on the same header flips its arrow up and reverses the order.
        tap(price);
        assertEquals(R.mipmap.market_sort_arrow_up, arrow(price));
        awaitRows(activity, "[WIN/TRX, IGG/TRX, BTT/TRX, LVH/TRX, SEED/TRX, CAT/TRX]");
        tap(page.findViewById(R.id.tv_change));
        assertEquals(R.mipmap.market_sort_arrow_down, arrow(page.findViewById(R.id.tv_change)));
        awaitRows(activity, "[LVH/TRX, BTT/TRX, SEED/TRX, CAT/TRX, WIN/TRX, IGG/TRX]");
        // ll_market_token_vol wraps the volume header; tapping it goes back to volume sorted
        // downward, and the next tap sorts it upward.
        tap(page.findViewById(R.id.ll_market_token_vol));
        assertEquals(R.mipmap.market_sort_arrow_down, arrow(volume));
        awaitRows(activity, TRX_MARKETS_BY_VOLUME);
        tap(page.findViewById(R.id.ll_market_token_vol));
        assertEquals(R.mipmap.market_sort_arrow_up, arrow(volume));
        awaitRows(activity, "[LVH/TRX, SEED/TRX, CAT/TRX, IGG/TRX, WIN/TRX, BTT/TRX]");
    }

    @Test
    public void aRefreshWithoutTheBackendKeepsTheRowsShown() throws Exception {
        MainTabActivity activity = marketTab(false);
        awaitRows(activity, TRX_MARKETS_BY_VOLUME);
        // The backend is stopped after the rows are shown, so the next refresh fails.
        standIns.backend.stop();
        ViewGroup tabBar = activity.findViewById(R.id.ll_tabs);
        tap(tabBar.getChildAt(0));
        tap(tabBar.getChildAt(1));
        // showing the tab again pulls to refresh, which fails. The refresh layout's scroll posts
        // itself until the clock moves on: the looper runs a task at a time, the clock 10 ms on.
        PtrHTFrameLayoutV2 ptr = market(activity).ptrLayout;
        // began records that a refresh has started, so the loop cannot stop before it begins; it
        // stops once the refresh has ended and the looper is idle, or after 2000 steps.
        boolean began = false;
        for (int i = 0; i < 2000 && !(began && !ptr.isRefreshing() && shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            began |= ptr.isRefreshing();
            // The short sleep lets work on other threads progress between steps.
            Thread.sleep(2);
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The failure shows the time-out toast, yet the rows stay and both the list's and the
        // tab's no-network views stay hidden.
        assertEquals(activity.getString(R.string.time_out), ShadowToast.getTextOfLatestToast());
        awaitRows(activity, TRX_MARKETS_BY_VOLUME);
        assertEquals(View.GONE, list(activity, 2).noNetView.getVisibility());
        assertEquals(View.GONE, market(activity).noNetView.getVisibility());
        // rows shown win over an empty result as well
        list(activity, 2).noDataOrNoNet(MarketOptionFragment.NO_DATA);
        assertEquals(View.GONE, list(activity, 2).emptyView.getVisibility());
    }

    @Test
    public void withTheBackendDownTheNoNetworkViewsShowAndReloadRecovers() throws Exception {
        // With the backend stopped before the tab opens there are no rows, so both the tab and the
        // TRX list show their no-network views and the refresh layout is hidden.
        standIns.backend.stop();
        MainTabActivity activity = marketTab(false);
        MarketFragmentV3 market = market(activity);
        await(() -> market.noNetView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, market.ptrLayout.getVisibility());
        MarketOptionFragment trx = list(activity, 2);
        assertEquals(View.VISIBLE, trx.noNetView.getVisibility());
        // an empty result on an empty list names the list
        trx.noDataOrNoNet(MarketOptionFragment.NO_DATA);
        assertEquals("No markets to show", trx.emptyTvName.getText().toString());
        // The new backend's url is saved first, so the reload tap reaches it.
        restartBackend();
        tap(market.noNetView.findViewById(R.id.tv_no_net_reload));
        awaitRows(activity, TRX_MARKETS_BY_VOLUME);
        assertEquals(View.GONE, market.noNetView.getVisibility());
    }

    @Test
    public void aClosedMarketTabNoLongerToastsWhenTheNetworkGoes() {
        WalletUtils.setSelectedWallet("beta");
        // Built with setup instead of through the rule; one second of looper time lets the tab
        // finish starting before it is destroyed.
        ActivityController<MainTabActivity> launcher = Robolectric.buildActivity(MainTabActivity.class).setup();
        tap(((ViewGroup) launcher.get().findViewById(R.id.ll_tabs)).getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        launcher.destroy();
        // The toast count is taken after destroy, so any toast caused by the network event would
        // raise it.
        int shown = ShadowToast.shownToastCount();
        // hasNet is a static flag, so it is set back to true to keep later tests unaffected.
        TronConfig.hasNet = false;
        RxBus.getInstance().post(Event.NET_CHANGE, false);
        shadowOf(Looper.getMainLooper()).idle();
        TronConfig.hasNet = true;
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void anEmptyFavouriteListSaysSo() throws Exception {
        // beta's favourites tab is selected explicitly, and the list is awaited because it may not
        // exist until its tab is first shown.
        MainTabActivity activity = marketTab(false);
        awaitRows(activity, TRX_MARKETS_BY_VOLUME);
        ((TabLayout) activity.findViewById(R.id.tab_tags)).getTabAt(0).select();
        await(() -> list(activity, 1) != null && list(activity, 1).emptyView.getVisibility() == View.VISIBLE);
        assertEquals("No favourite markets yet", list(activity, 1).emptyTvName.getText().toString());
    }

    @Test
    public void theOlderListSortsByPriceAndChangeAndItsSearchFiltersByName() throws Exception {
        // MarketTwoActivity is the older list; it starts in the same order as the TRC20 page but
        // uses different arrow images.
        Activity older = start(MarketTwoActivity.class, null);
        awaitRows(older, "[USDT/TRX, USDD/TRX, JST/TRX, WTRX/USDT, SUNX/TRX, PXC/TRX, NFTQ/TRX, SUNOLD/TRX]");
        TextView price = older.findViewById(R.id.tv_price), change = older.findViewById(R.id.tv_change);
        // The neutral image marks an unsorted header: price sorts up first and then down, and
        // tapping change resets price to neutral.
        assertEquals(R.mipmap.market_icon_normal, arrow(price));
        tap(price);
        assertEquals(R.mipmap.up, arrow(price));
        awaitRows(older, "[NFTQ/TRX, PXC/TRX, WTRX/USDT, SUNOLD/TRX, SUNX/TRX, JST/TRX, USDD/TRX, USDT/TRX]");
        tap(price);
        assertEquals(R.mipmap.down, arrow(price));
        awaitRows(older, "[USDT/TRX, USDD/TRX, JST/TRX, SUNX/TRX, SUNOLD/TRX, WTRX/USDT, PXC/TRX, NFTQ/TRX]");
        tap(change);
        assertEquals(R.mipmap.up, arrow(change));
        assertEquals(R.mipmap.market_icon_normal, arrow(price));
        awaitRows(older, "[NFTQ/TRX, JST/TRX, USDD/TRX, USDT/TRX, WTRX/USDT, SUNOLD/TRX, SUNX/TRX, PXC/TRX]");

        tap(older.findViewById(R.id.iv_search));
        // The search screen is opened with the intent the older list started, keeping whatever
        // extras the older list put in it.
        Activity search = start(SearchActivity.class, shadowOf(older).getNextStartedActivity());
        EditText keyword = search.findViewById(R.id.et_search);
        // Matching ignores case, so sun finds SUNOLD and SUNX.
        keyword.setText("sun");
        awaitRows(search, "[SUNOLD/TRX, SUNX/TRX]");
        // With no match, the results are hidden and the no-result text shows.
        keyword.setText("zz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_no_search).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rl_content).getVisibility());
        // A blank keyword sent through the keyboard's search action shows a toast instead of
        // searching; focus is set first so the field is the screen's focused view.
        keyword.setText(" ");
        shadowOf(search).setCurrentFocus(keyword);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter a token name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchGivenNoListAsksTheBackendAndReloadsAfterAFailure() throws Exception {
        standIns.backend.stop();
        // An empty intent gives the search no list, so typing makes it query the backend, which is
        // stopped.
        Activity search = start(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.et_search)).setText("jst");
        await(() -> search.findViewById(R.id.rl_nonet).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_nonet).getVisibility());
        restartBackend();
        // After the restart, reload repeats the query and the no-network view is hidden again.
        tap(search.findViewById(R.id.rl_reload));
        awaitRows(search, "[JST/TRX]");
        assertEquals(View.GONE, search.findViewById(R.id.rl_nonet).getVisibility());
    }

    private void restartBackend() throws Exception {
        // The new backend may run at a different url from the stopped one, so its url replaces
        // KEY_SERVER in the app's preferences; commit writes at once, before the next request is
        // made.
        standIns.backend = BackendStandIn.start();
        RuntimeEnvironment.getApplication().getSharedPreferences(SpAPI.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SpAPI.KEY_SERVER, standIns.backend.url()).commit();
    }
}
