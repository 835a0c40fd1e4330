/*
 * Checks the settings screen, the environment switch, backend server selection and the node speed
 * test against the rule's node and backend. Some tests also start their own NodeStandIn and
 * BackendStandIn servers. Choices are read back from SpAPI.THIS, where settings are stored, and
 * from the screens' texts. Servers a test starts are registered in stops, so the After method
 * shuts them down even when an assertion fails.
 */
package com.velrarex.wallet.business.tabmy;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.utils.RxManager;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabmy.myhome.SettingActivity;
import com.velrarex.wallet.business.tabmy.myhome.SwitchVersionActivity;
import com.velrarex.wallet.business.tabmy.myhome.settings.NodeSpeedTestActivity;
import com.velrarex.wallet.business.tabmy.myhome.settings.ServerSelectActivity;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.net.HttpAPI;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.tron.net.SpAPI;
import org.tron.net.TronAPI;

import standin.BackendStandIn;
import standin.NodeStandIn;

/**
 * The settings: their rows, the environment, the backend's servers and the chain's nodes.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();
    /**
     * Stop actions for servers a test starts itself, run in insertion order after each test.
     */
    private final List<Runnable> stops = new ArrayList<>();

    @After
    public void destroy() {
        // JUnit runs this after every test, pass or fail, so servers opened by one test are closed
        // before the next test starts.
        stops.forEach(Runnable::run);
    }

    private <T extends Activity> T start(Class<T> screen) {
        return standIns.start(screen, null);
    }

    /**
     * Reads a TextView's text by id from the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheSettingsAndTheirRowsChangeThem() {
        SettingActivity activity = start(SettingActivity.class);
        assertEquals("English", text(activity, R.id.tv_language));
        assertEquals(standIns.node.address(), text(activity, R.id.tv_node));
        assertEquals("MainChain", text(activity, R.id.tv_network_name));
        tap(activity.findViewById(R.id.money));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("CNY", SpAPI.THIS.getCurrency());
        assertEquals("CNY", text(activity, R.id.tv_money));
        // picking the DApp chain switches the chain and tells the DApp tab
        List<Object> switched = new ArrayList<>();
        // Subscribes before the tap so the SWITCH_CHAIN event sent on selection is recorded.
        RxManager listener = new RxManager();
        listener.on(Event.SWITCH_CHAIN, switched::add);
        tap(activity.findViewById(R.id.network));
        shadowOf(Looper.getMainLooper()).idle();
        // The chain list is reached as the parent of the first view with id root in the dialog,
        // which is a chain row.
        RecyclerView chains = (RecyclerView) ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.root).getParent();
        // Child 1 is the DApp chain, as the event and label checks below confirm.
        chains.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unsubscribed before asserting, so the listener does not outlive the test.
        listener.clear();
        assertEquals(Arrays.asList("DAppChain"), switched);
        assertEquals("DAppChain", text(activity, R.id.tv_network_name));
        tap(activity.findViewById(R.id.node));
        assertEquals(NodeSpeedTestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChosenEnvironmentIsStoredAndCallsReachItsStandIns() throws Exception {
        NodeStandIn nile = NodeStandIn.start();
        BackendStandIn nileBackend = BackendStandIn.start();
        stops.add(nile::stop);
        stops.add(nileBackend::stop);
        // The keys suffixed with _nile point the Nile environment at the servers started above,
        // before the screen is opened.
        SpAPI.THIS.put(SpAPI.KEY_IP + "_nile", nile.address());
        SpAPI.THIS.put(SpAPI.KEY_SERVER + "_nile", nileBackend.url());
        SwitchVersionActivity activity = start(SwitchVersionActivity.class);
        tap(activity.findViewById(R.id.rl_nile));
        // Tapping the Nile row stores 3 as the test version and moves the check mark to Nile.
        assertEquals(3, SpAPI.THIS.getTestVersion());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.select_nile).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.select_online).getVisibility());
        // the first environment's stand-ins are gone: the calls reach Nile's
        standIns.node.stop();
        standIns.backend.stop();
        assertEquals(3, TronAPI.listProposals().size());
        assertEquals(2, IRequest.getAPI(HttpAPI.class).getServers().blockingFirst().data.size());
        tap(activity.findViewById(R.id.rl_shasta));
        assertTrue(SpAPI.THIS.isShasta());
    }

    @Test
    public void theFasterServerIsPickedUnlessOneIsChosen() throws InterruptedException {
        ServerSelectActivity activity = start(ServerSelectActivity.class);
        // The pick is made once both delays are measured, and each delay text ends in ms once it
        // is known.
        await(() -> text(activity, R.id.delaytime2).endsWith("ms"));
        await(() -> text(activity, R.id.delaytime1).endsWith("ms"));
        // With no choice made, the /usa/ server is picked automatically and marked by iv_select1.
        assertTrue(SpAPI.THIS.getServerUrl().endsWith("/usa/"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_select1).getVisibility());
        // While picking is automatic, tapping sigapor_layout changes nothing.
        tap(activity.findViewById(R.id.sigapor_layout));
        assertTrue(SpAPI.THIS.getServerUrl().endsWith("/usa/"));
        // switch_button turns automatic picking off, after which the same tap selects /sg/.
        tap(activity.findViewById(R.id.switch_button));
        tap(activity.findViewById(R.id.sigapor_layout));
        assertTrue(SpAPI.THIS.getServerUrl().endsWith("/sg/"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_select2).getVisibility());
    }

    @Test
    public void nodesAreListedByLatencyAndOneIsChosen() throws Exception {
        NodeStandIn slow = NodeStandIn.start();
        stops.add(slow::stop);
        // Gives this node a latency of 400 so that it is listed after the rule's node.
        slow.latency = 400;
        int closed;
        // Binds a free port and closes the socket at once, leaving a port where nothing listens,
        // so a node there times out.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        String dead = "127.0.0.1:" + closed;
        // Custom nodes are given in the order dead, slow, yet the list orders them by latency with
        // the timed-out one last.
        SpAPI.THIS.setCustomNodes(Arrays.asList(dead, slow.address()));
        NodeSpeedTestActivity activity = start(NodeSpeedTestActivity.class);
        RecyclerView list = activity.findViewById(R.id.rc_list);
        // measure(0, 0) passes UNSPECIFIED specs. The layout is repeated on every poll, so rows
        // appear as the latency results come in.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            return list.getChildCount() == 3 && list.getChildAt(2).findViewById(R.id.tv_node_timeout).getVisibility() == View.VISIBLE;
        });
        // Rows are matched by port, the part of the address after the colon.
        assertEquals(standIns.node.address().split(":")[1], text(list.getChildAt(0), R.id.tv_node_port));
        assertEquals(slow.address().split(":")[1], text(list.getChildAt(1), R.id.tv_node_port));
        assertEquals(String.valueOf(closed), text(list.getChildAt(2), R.id.tv_node_port));
        // Tapping a row's constraintLayout stores that node's address as the one in use.
        tap(list.getChildAt(1).findViewById(R.id.constraintLayout));
        assertEquals(slow.address(), SpAPI.THIS.getIP());
        // the chain's own node stays listed and is picked back
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals(3, list.getChildCount());
        tap(list.getChildAt(0).findViewById(R.id.constraintLayout));
        assertEquals(standIns.node.address(), SpAPI.THIS.getIP());
    }

    /**
     * Same as the Activity overload, but reads from a row view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
