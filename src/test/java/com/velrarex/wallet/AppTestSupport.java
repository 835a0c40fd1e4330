package com.velrarex.wallet;

import android.content.Context;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.tron.net.SpAPI;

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
     * The node stand-in, started before each test with the node setting pointed at it.
     */
    public static class NodeRule extends ExternalResource {
        public NodeStandIn node;

        @Override
        protected void before() throws IOException {
            node = startNode();
        }

        @Override
        protected void after() {
            node.stop();
        }
    }

    /**
     * Starts the node stand-in and points the node setting at it.
     */
    public static NodeStandIn startNode() throws IOException {
        NodeStandIn node = NodeStandIn.start();
        setNode(node.address());
        return node;
    }

    public static void setNode(String address) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SpAPI.PREFS, Context.MODE_PRIVATE).edit()
                .putString(SpAPI.KEY_IP, address).commit();
    }
}
