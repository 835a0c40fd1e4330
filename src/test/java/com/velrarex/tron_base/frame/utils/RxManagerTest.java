/*
 * Checks that a listener registered through RxManager on one event name gets only posts of that
 * name, and gets nothing once clear() has run, even when the posts come from another thread.
 */
package com.velrarex.tron_base.frame.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxManagerTest {

    @Test
    public void deliversOnlyItsEventByNameUntilCleared() throws Exception {
        RxManager manager = new RxManager();
        List<Object> got = new ArrayList<>();
        manager.on("finish_create_wallet", got::add);
        // Both posts come from a separate thread. The join makes sure they are done before the
        // main looper is idled, so any delivery scheduled there has run before the check.
        Thread poster = new Thread(() -> {
            RxBus.getInstance().post("other", 1);
            RxBus.getInstance().post("finish_create_wallet", 2);
        });
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[2]", got.toString());

        // After clear(), a post of the same name from a fresh manager must not reach the old
        // listener, so the list stays [2].
        manager.clear();
        new RxManager().post("finish_create_wallet", 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[2]", got.toString());
    }
}
