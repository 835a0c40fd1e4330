/*
 * Opens the My DApps screen with Alpha selected and checks its favourites against the backend.
 * Rows load a page at a time as the list is laid out, a tap opens a DApp, and edit mode selects
 * rows and deletes them. layout runs after every change that adds or rebinds rows, because the
 * test reads rows as child views.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory;

import static com.velrarex.wallet.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * My DApps: the favourites a page at a time, opening one, and deleting in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class DAppFavoriteTest {
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    @Before
    public void wallet() {
        WalletUtils.saveWallet(new Wallet("Alpha", Wallet.keyPairOf("1111111111111111111111111111111111111111111111111111111111111111")));
        WalletUtils.setSelectedWallet("Alpha");
    }

    private static void layout(RecyclerView list) {
        // At 4000 pixels tall the list lays out all twelve rows as children, so getChildAt can
        // reach the last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_dapp_name)).getText().toString();
    }

    @Test
    public void favouritesPageInOpenAndDeleteInEditMode() throws Exception {
        DAppMyActivity activity = Robolectric.buildActivity(DAppMyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first load brings ten favourites. Laying the list out reaches its end and loads the
        // rest, twelve in all.
        await(() -> list.getAdapter().getItemCount() == 10);
        layout(list);
        await(() -> list.getAdapter().getItemCount() == 12);
        layout(list);
        assertEquals("Stake Hub", name(list, 11));
        // The header's right text switches edit mode on and off.
        TextView edit = activity.getHeaderHolder().tvCommonRight;
        assertEquals("Edit", edit.getText().toString());

        AppTestSupport.tap(list.getChildAt(3));
        // Outside edit mode, a tap on the fourth row opens that DApp's link.
        assertEquals("https://chain-explorer.example", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        AppTestSupport.tap(edit);
        assertEquals("Cancel", edit.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_edit).getVisibility());
        // The rows are laid out again after entering edit mode, before they are tapped to select
        // them.
        layout(list);
        AppTestSupport.tap(list.getChildAt(0));
        AppTestSupport.tap(list.getChildAt(1));
        // The delete button shows how many rows are selected.
        assertEquals("Delete(2)", ((TextView) activity.findViewById(R.id.btn_del)).getText().toString());
        AppTestSupport.tap(activity.findViewById(R.id.btn_del));
        // Deleting two of twelve leaves ten, and the row after the deleted ones becomes the first.
        await(() -> list.getAdapter().getItemCount() == 10);
        layout(list);
        assertEquals("Order Book", name(list, 0));
    }

    @Test
    public void backendDownShowsTheNoNetworkView() throws Exception {
        // Stopping the backend before launch makes the first load fail: the error view shows,
        // while the list frame and the Edit text are hidden.
        standIns.backend.stop();
        DAppMyActivity activity = Robolectric.buildActivity(DAppMyActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.net_error_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rc_frame).getVisibility());
        assertEquals(View.GONE, activity.getHeaderHolder().tvCommonRight.getVisibility());
    }
}
