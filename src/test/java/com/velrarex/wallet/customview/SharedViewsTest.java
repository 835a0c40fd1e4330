/*
 * Robolectric tests drive shared UI helpers and check what each one does: ViewLoadStateHolder's
 * view visibility, PermissionHelper's grant, deny and foreign-code paths, ScannerActivity's result
 * reaching a fragment, and a pull-to-refresh layout's refresh cycle. HostFragment records each
 * callback it receives as a string in its calls list, and most tests assert on that list. host()
 * must run before any helper call, because it attaches the fragment and only then builds the
 * helper. The refresh test steps the paused main looper in 10 ms frames through runFrames so that
 * the layout's scroll animation can advance.
 */
package com.velrarex.wallet.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.velrarex.wallet.customview.ptr.PtrDefaultHandler;
import com.velrarex.wallet.customview.ptr.PtrFrameLayout;
import com.velrarex.wallet.customview.ptr.PtrHTFrameLayout;
import com.velrarex.wallet.customview.ptr.PtrHandler;
import com.velrarex.wallet.customview.qr.ScannerActivity;
import com.velrarex.wallet.interfaces.PermissionInterface;
import com.velrarex.wallet.utils.PermissionHelper;
import com.velrarex.wallet.utils.ViewLoadStateHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SharedViewsTest {

    /** A fragment screen that asks for the camera and scans, as the dapp tab does. */
    public static class HostFragment extends Fragment implements PermissionInterface {
        /**
         * Callback log in arrival order, e.g. "success", "fail" or "scan:" plus the scanned text;
         * tests compare it to whole expected lists, so a duplicate callback would also fail them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Left null by the constructor; host() sets it after the fragment is attached, and
         * onRequestPermissionsResult needs it set.
         */
        PermissionHelper helper;

        @Override
        public String[] getPermissions() {
            return new String[]{Manifest.permission.CAMERA};
        }

        @Override
        public int getPermissionsRequestCode() {
            // The helper answers only results carrying this code;
            // deniedRequestThroughFragmentFailsAndForeignCodeIsNotTaken passes 7 to check that
            // other codes are declined.
            return 2001;
        }

        @Override
        public void requestPermissionsSuccess() {
            calls.add("success");
        }

        @Override
        public void requestPermissionsFail() {
            calls.add("fail");
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Without this forwarding, the answer that the activity routes to the fragment would
            // never reach the helper, and neither success nor fail would be logged.
            helper.requestPermissionsResult(requestCode, permissions, grantResults);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // IntentIntegrator.parseActivityResult returns null for request codes that are not its
            // scan request, so results from other activities log nothing.
            if (IntentIntegrator.parseActivityResult(requestCode, resultCode, data) != null) {
                calls.add("scan:" + data.getStringExtra("SCAN_RESULT"));
            }
        }
    }

    private static HostFragment host() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // is attached to a live activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment fragment = new HostFragment();
        // commitNow attaches the headless fragment at once, so requireActivity() works on the next
        // line and in every test that follows.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        fragment.helper = new PermissionHelper(activity, fragment);
        return fragment;
    }

    @Test
    public void stateHolderShowsOneViewPerState() {
        Context context = RuntimeEnvironment.getApplication();
        View[] views = {new View(context), new View(context), new View(context), new View(context)};
        // Constructor order pairs with states below: views[0] placeholder, views[1] error,
        // views[2] no data, views[3] normal.
        ViewLoadStateHolder holder = new ViewLoadStateHolder(views[0], views[1], views[2], views[3]);
        ViewLoadStateHolder.State[] states = {ViewLoadStateHolder.State.PLACE_HOLDER,
                ViewLoadStateHolder.State.ERROR, ViewLoadStateHolder.State.NO_DATA, ViewLoadStateHolder.State.NORMAL};
        for (int shown = 0; shown < states.length; shown++) {
            holder.updateState(states[shown]);
            for (int i = 0; i < views.length; i++) {
                // Exactly one view may be VISIBLE per state; e.g. after ERROR, views[1] is VISIBLE
                // and views[0], views[2] and views[3] are GONE.
                assertEquals(states[shown] + " view " + i, i == shown ? View.VISIBLE : View.GONE, views[i].getVisibility());
            }
        }
    }

    @Test
    public void grantedPermissionSucceedsAtOnce() {
        // Granting before host() means the helper finds the camera already allowed when
        // requestPermissions runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HostFragment fragment = host();
        fragment.helper.requestPermissions();
        assertEquals(Arrays.asList("success"), fragment.calls);
        // No system prompt was raised, because the already-granted path calls success directly.
        assertNull(shadowOf(fragment.requireActivity()).getLastRequestedPermission());
    }

    @Test
    public void deniedRequestThroughFragmentFailsAndForeignCodeIsNotTaken() {
        HostFragment fragment = host();
        // Code 7 differs from the fragment's 2001, so the helper returns false and must call
        // neither callback, even though the result says granted.
        assertFalse(fragment.helper.requestPermissionsResult(7, fragment.getPermissions(),
                new int[]{PackageManager.PERMISSION_GRANTED}));
        assertTrue(fragment.calls.isEmpty());

        // With the camera not granted, the helper asks the system, which the shadow records as the
        // last request.
        fragment.helper.requestPermissions();
        ShadowActivity.PermissionsRequest request = shadowOf(fragment.requireActivity()).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(request.requestedPermissions));
        // the activity hands the answer to the fragment, whose handler passes it to the helper
        fragment.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The denied answer ends as a single "fail" with no "success" before it.
        assertEquals(Arrays.asList("fail"), fragment.calls);
    }

    @Test
    public void scanResultReachesTheFragment() {
        HostFragment fragment = host();
        // The scanner is started from the fragment, so its result is routed back to the fragment's
        // onActivityResult rather than only to the activity.
        ScannerActivity.startFromFragment(fragment);
        ShadowActivity activity = shadowOf(fragment.requireActivity());
        Intent scan = activity.peekNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult replays the started intent with RESULT_OK and an intent whose SCAN_RESULT
        // extra the fragment reads.
        activity.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "TQr7address"));
        assertEquals(Arrays.asList("scan:TQr7address"), fragment.calls);
    }

    /**
     * Runs the main looper frame by frame. The library's scroll animation posts itself again at
     * once, so idling a paused looper would never get past one instant.
     */
    private static void runFrames(long millis) {
        // One pass per 10 ms: runFrames(1000) runs 100 steps and runFrames(2000) runs 200.
        for (long t = 0; t < millis; t += 10) {
            // The clock must advance before each task, or the re-posted animation step would see
            // no time pass.
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** A refresh layout built as inflation would: its content child, then finished. */
    private static class InflatedFrame extends PtrHTFrameLayout {
        /**
         * Null attributes leave the layout on its defaults.
         */
        InflatedFrame(Context context, View content) {
            super(context, null);
            addView(content);
            // Called by hand after addView, because the layout picks up its content child when
            // inflation finishes and no XML inflation happens here.
            onFinishInflate();
        }
    }

    @Test
    public void autoRefreshBeginsAndRefreshCompleteEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        InflatedFrame frame = new InflatedFrame(activity, list);
        activity.setContentView(frame);
        List<String> begun = new ArrayList<>();
        frame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout f, View content, View header) {
                // Refresh may start only if the list can be pulled down, as judged by
                // PtrDefaultHandler.
                return PtrDefaultHandler.checkContentCanBePulledDown(f, list, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout f) {
                // Logs "other" if the callback receives a different layout, so the assertion below
                // also checks which layout started refreshing.
                begun.add(f == frame ? "frame" : "other");
            }
        });
        // Work posted while the layout was attached runs here; only after it does the header show
        // its idle text.
        shadowOf(Looper.getMainLooper()).idle();
        TextView header = (TextView) frame.getHeaderView();
        assertEquals("Pull to refresh", header.getText().toString());

        frame.autoRefresh(false);
        // One simulated second of frames lets the automatic scroll reach the refreshing position
        // and call onRefreshBegin once.
        runFrames(1000);
        assertEquals(Arrays.asList("frame"), begun);
        assertTrue(frame.isRefreshing());
        assertEquals("Refreshing", header.getText().toString());

        frame.refreshComplete();
        // Two seconds of frames let the layout scroll back, so it leaves the refreshing state and
        // the header returns to its idle text.
        runFrames(2000);
        assertFalse(frame.isRefreshing());
        assertEquals("Pull to refresh", header.getText().toString());
    }
}
