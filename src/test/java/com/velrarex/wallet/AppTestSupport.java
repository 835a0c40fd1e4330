package com.velrarex.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.business.tabmy.dealsign.bean.DealSignBean;
import com.velrarex.wallet.db.dao.DaoUtils;
import com.velrarex.wallet.net.HttpAPI;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.SpAPI;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

import standin.BackendStandIn;
import standin.NodeStandIn;

/**
 * What the Robolectric tests and the run command share.
 */
public class AppTestSupport {
    /**
     * Taps a view. ButterKnife lets clicks through again by a task on the main looper, which
     * Robolectric drops between tests, so each tap opens the gate first.
     */
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /**
     * Lets the main looper and the background threads run until done holds, five seconds at most.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The node and backend stand-ins, started before each test with the settings pointed at them,
     * and the screens the test starts, destroyed after it so their listeners leave the process-wide bus.
     */
    public static class StandInsRule extends ExternalResource {
        public NodeStandIn node;
        public BackendStandIn backend;
        private final List<ActivityController<?>> started = new ArrayList<>();

        public <T extends Activity> T start(Class<T> screen, Intent intent) {
            ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
            started.add(controller);
            return controller.get();
        }

        @Override
        protected void before() throws IOException, ReflectiveOperationException {
            // each test gets a database of its own app
            Field database = DaoUtils.class.getDeclaredField("lightInstance");
            database.setAccessible(true);
            database.set(null, null);
            node = NodeStandIn.start();
            setNode(node.address());
            backend = BackendStandIn.start(node.address());
            RuntimeEnvironment.getApplication().getSharedPreferences(SpAPI.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(SpAPI.KEY_SERVER, backend.url()).commit();
            // every environment leads to the stand-ins
            for (String environment : SpAPI.ENVIRONMENTS) {
                SpAPI.THIS.put(SpAPI.KEY_IP + "_" + environment, node.address());
                SpAPI.THIS.put(SpAPI.KEY_SERVER + "_" + environment, backend.url());
            }
        }

        @Override
        protected void after() {
            started.forEach(ActivityController::destroy);
            node.stop();
            backend.stop();
        }
    }

    public static void setNode(String address) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SpAPI.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SpAPI.KEY_IP, address).commit();
    }

    /** A day's TRX transfer from from under its permission 2, signed by signer's wallet, to the backend. */
    public static DealSignBean.Output multiSent(String from, String to, long sun, String signer) throws Exception {
        Protocol.Transaction transaction = TronAPI.createTransaction(StringTronUtil.decode58Check(from),
                StringTronUtil.decode58Check(to), sun).getTransaction();
        Protocol.Transaction.raw.Builder raw = transaction.getRawData().toBuilder();
        raw.setContract(0, raw.getContract(0).toBuilder().setPermissionId(2)).setExpiration(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS);
        return submit(TransactionUtils.sign(transaction.toBuilder().setRawData(raw).build(),
                Wallet.keyPairOf(WalletUtils.getWalletForAddress(signer).getPrivateKey())));
    }

    /** Hands a signed multi-signature transaction to the backend; its answer. */
    public static DealSignBean.Output submit(Protocol.Transaction transaction) {
        JsonObject body = new JsonObject();
        body.addProperty("transaction", ByteArray.toHexString(transaction.toByteArray()));
        return IRequest.getAPI(HttpAPI.class).signMultiTransaction(RequestBody.create(MediaType.parse("application/json"),
                body.toString())).blockingFirst();
    }
}
