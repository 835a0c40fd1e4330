/*
 * Checks, under Robolectric with two saved wallets, how DApp authorization is kept per wallet
 * address, how DappUtils prompts before opening a DApp in CommonWebActivityV3, and how the page
 * bridge DappFgToJs passes history clicks on. DappAuthorizedController holds the authorization:
 * official entries apply to every address, and free entries apply only to the address they were
 * saved for. DappUtils.checkAccount works on the selected wallet, so each test sets the wallet by
 * name before each call. History clicks travel from the web view's bridge into the selected
 * wallet's history, which DappHistoryActivity then lists.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.business.tabdapp.DappUtils;
import com.velrarex.wallet.business.tabdapp.dapphistoryold.DappHistoryActivity;
import com.velrarex.wallet.customview.MyWebView;
import com.velrarex.wallet.db.Controller.DappAuthorizedController;
import com.velrarex.wallet.db.bean.DappAuthorizedProjectBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * DApp authorization per wallet, the browser it opens and the page bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class DappBrowserTest {
    /**
     * ALPHA and BETA are the base58 addresses the tests use for the wallets saved as Alpha and
     * beta; DappConfirmScreensTest reuses both.
     */
    static final String ALPHA = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ", BETA = "TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq";
    /**
     * Shared setup rule from AppTestSupport; the last test here opens its screens through the
     * rule's start method.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Runs before every test and is also called directly by DappConfirmScreensTest, so both suites
     * begin with the same two wallets; neither is selected here, and tests choose one by name.
     */
    @Before
    public void twoWallets() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.saveWallet(new Wallet("beta", Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
    }

    /**
     * An official entry is stored with no address and answers true for BETA, while free entries
     * saved for ALPHA stay invisible to BETA.
     */
    @Test
    public void officialEntriesServeEveryWalletFreeEntriesTheirOwn() {
        DappAuthorizedController.insertMultiOfficialAuthorizedProject(
                Arrays.asList(new DappAuthorizedProjectBean(null, "https://official.example", "O", 0, null)));
        DappAuthorizedController.insertFreeAuthorizedProject(new DappAuthorizedProjectBean(null, "https://a.example", "A", 0, null), ALPHA);
        DappAuthorizedController.insertFreeAuthorizedProject(new DappAuthorizedProjectBean(null, "https://b.example", "B", 0, null), ALPHA);

        assertTrue(DappAuthorizedController.queryIsAuthorized("https://official.example", BETA));
        assertTrue(DappAuthorizedController.queryIsAuthorized("https://a.example", ALPHA));
        assertFalse(DappAuthorizedController.queryIsAuthorized("https://a.example", BETA));
        // The free list comes back newest first: B was inserted after A, so B sits at index 0 and
        // the list holds both.
        List<DappAuthorizedProjectBean> alpha = DappAuthorizedController.queryFreeAuthorizedProjectList(ALPHA);
        assertEquals("B", alpha.get(0).getName());
        assertEquals(2, alpha.size());

        // Deleting the one-item sublist removes only B; A keeps ALPHA's list at one entry, and B
        // is no longer authorized.
        assertTrue(DappAuthorizedController.deleteFreeAuthorizedProjectList(alpha.subList(0, 1)));
        assertFalse(DappAuthorizedController.queryIsAuthorized("https://b.example", ALPHA));
        assertEquals(1, DappAuthorizedController.queryFreeAuthorizedProjectList(ALPHA).size());
    }

    @Test
    public void aDappAsksOncePerWalletAndOpensInTheBrowser() {
        // A bare Activity hosts DappUtils; the prompt appears as a PopupWindow, which the
        // ShadowApplication reports as the latest one shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        DappUtils dappUtils = new DappUtils(activity);
        WalletUtils.setSelectedWallet("Alpha");
        // Alpha has not approved Swap yet, so the first check shows a prompt and starts nothing
        // until it is answered.
        dappUtils.checkAccount("Swap", "https://swap.example/app", "", 7, 1, false, "", 0);
        PopupWindow ask = application.getLatestPopupWindow();
        assertTrue(ask.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Approving starts the browser with the DApp url in the url extra; the intent is kept so
        // the page can be opened from it at the end.
        AppTestSupport.tap(ask.getContentView().findViewById(R.id.tv_approve));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://swap.example/app", browser.getStringExtra("url"));

        // Approval is per wallet, so beta gets a fresh prompt for the same url, and rejecting it
        // starts nothing.
        WalletUtils.setSelectedWallet("beta");
        dappUtils.checkAccount("Swap", "https://swap.example/app", "", 7, 1, false, "", 0);
        assertTrue(application.getLatestPopupWindow() != ask && application.getLatestPopupWindow().isShowing());
        AppTestSupport.tap(application.getLatestPopupWindow().getContentView().findViewById(R.id.tv_reject));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // These three calls are expected to start the browser with no prompt in between, because
        // Alpha approved Swap above and the Official url opens for both wallets.
        WalletUtils.setSelectedWallet("Alpha");
        dappUtils.checkAccount("Swap", "https://swap.example/app", "", 7, 1, false, "", 0);
        dappUtils.checkAccount("Official", "https://official.example", "", 8, 1, false, "", 1);
        WalletUtils.setSelectedWallet("beta");
        dappUtils.checkAccount("Official", "https://official.example", "", 8, 1, false, "", 1);
        // the newest start first
        assertEquals("https://official.example", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        assertEquals("https://official.example", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        assertEquals("https://swap.example/app", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Opening the browser from the first captured intent must load that same url into its
        // MyWebView.
        CommonWebActivityV3 page = Robolectric.buildActivity(CommonWebActivityV3.class, browser).setup().get();
        assertEquals("https://swap.example/app", shadowOf((MyWebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Empty and malformed JSON must reach the listener zero times; only the well-formed third call
     * adds an entry, made of title and link joined by a space.
     */
    @Test
    public void historyClicksReachTheListenerAndBadInputIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge is built on its own over a fresh MyWebView, so no page is involved.
        DappFgToJs bridge = new DappFgToJs(activity, "iTron", new MyWebView(activity, null));
        List<String> clicked = new ArrayList<>();
        bridge.setOnClickListener(data -> clicked.add(data.title + " " + data.link));
        bridge.clickHistory("");
        bridge.clickHistory("{not json");
        bridge.clickHistory("{\"title\":\"Swap\",\"link\":\"https://swap.example\",\"imgUrl\":\"\"}");
        assertEquals("[Swap https://swap.example]", clicked.toString());
    }

    /**
     * The page registers a DappFgToJs instance on its web view under that name; calling it
     * directly acts as the page's JavaScript would.
     */
    @Test
    public void dappsAPageReportsClickedGoFirstInTheSelectedWalletsHistory() {
        WalletUtils.setSelectedWallet("beta");
        CommonWebActivityV3 page = standIns.start(CommonWebActivityV3.class, new Intent().putExtra("url", "https://hub.example"));
        DappFgToJs bridge = (DappFgToJs) shadowOf((MyWebView) page.findViewById(R.id.web_view)).getJavascriptInterface("DappFgToJs");
        // Pool and then Lend are recorded for beta, and the empty call adds nothing, so two rows
        // follow with Lend first because the history lists the newest click at the top.
        bridge.clickHistory("{\"title\":\"Pool\",\"link\":\"https://pool.example\",\"imgUrl\":\"\"}");
        bridge.clickHistory("{\"title\":\"Lend\",\"link\":\"https://lend.example\",\"imgUrl\":\"\"}");
        bridge.clickHistory("");
        LinearLayout rows = standIns.start(DappHistoryActivity.class, new Intent()).findViewById(R.id.ll_dapps);
        assertEquals(2, rows.getChildCount());
        assertEquals("Lend", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_dapp_name)).getText().toString());
        assertEquals("Pool", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_dapp_name)).getText().toString());
    }
}
