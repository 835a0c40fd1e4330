package com.velrarex.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.velrarex.wallet.db.dao.DaoUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.tron.net.SpAPI;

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
     * The node and backend stand-ins, started before each test with the settings pointed at them.
     */
    public static class StandInsRule extends ExternalResource {
        public NodeStandIn node;
        public BackendStandIn backend;

        @Override
        protected void before() throws IOException, ReflectiveOperationException {
            // each test gets a database of its own app
            Field database = DaoUtils.class.getDeclaredField("lightInstance");
            database.setAccessible(true);
            database.set(null, null);
            node = NodeStandIn.start();
            setNode(node.address());
            backend = BackendStandIn.start();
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
            node.stop();
            backend.stop();
        }
    }

    public static void setNode(String address) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SpAPI.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SpAPI.KEY_IP, address).commit();
    }
}
