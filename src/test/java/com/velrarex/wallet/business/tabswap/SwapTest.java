/*
 * Checks that the swap page lists the latest swap records with their state, and that its more
 * button opens the full record screen. It also checks that both lists show a no-record or
 * no-network row when there is nothing to show. Each start saves and selects the given wallet,
 * then starts the screen through the rule with an empty intent. rows turns the laid-out list into
 * strings that can be compared.
 */
package com.velrarex.wallet.business.tabswap;

import static com.velrarex.wallet.AppTestSupport.await;
import static com.velrarex.wallet.AppTestSupport.tap;
import static com.velrarex.wallet.business.tabassets.AssetsTest.laidOut;
import static com.velrarex.wallet.business.tabassets.AssetsTest.next;
import static com.velrarex.wallet.business.tabassets.AssetsTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabswap.record.SwapRecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * The swap page's latest records, "more" to all of them, and the rows in place of none.
 */
@RunWith(RobolectricTestRunner.class)
public class SwapTest {
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Saves and selects the wallet before starting, so the screen loads that wallet's records.
     */
    private <T extends Activity> T start(Class<T> screen, String wallet, String key) {
        WalletUtils.saveWallet(new Wallet(wallet, Wallet.keyPairOf(key)));
        WalletUtils.setSelectedWallet(wallet);
        return standIns.start(screen, new Intent());
    }

    /** Each row of the list: a record's tokens, its rate if any and its state, or the no-record row's text. */
    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_record);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < laidOut(list).getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row with tv_date is a record, a row with tv_no_data is the no-record row, and any
            // other row is skipped.
            if (row.findViewById(R.id.tv_date) != null) {
                // Pending if ll_pending shows, done if tv_success shows, otherwise failed.
                String state = row.findViewById(R.id.ll_pending).getVisibility() == View.VISIBLE ? "pending"
                        : row.findViewById(R.id.tv_success).getVisibility() == View.VISIBLE ? "done" : "failed";
                // trim drops the trailing space when tv_rate is empty, as on the record screen,
                // giving for example "USDT>TRX pending".
                rows.add((text(row, R.id.token_consume_name) + ">" + text(row, R.id.token_obtain_name) + " "
                        + text(row, R.id.tv_rate)).trim() + " " + state);
            } else if (row.findViewById(R.id.tv_no_data) != null) {
                // The no-record row shows tv_no_net when the request failed, and otherwise
                // tv_no_data.
                rows.add(text(row, row.findViewById(R.id.tv_no_net).getVisibility() == View.VISIBLE ? R.id.tv_no_net : R.id.tv_no_data));
            }
        }
        return rows;
    }

    @Test
    public void theSwapPageShowsTheLatestRecordsAndMoreOpensThemAll() throws Exception {
        SwapActivity page = start(SwapActivity.class, "Alpha", "1111111111111111111111111111111111111111111111111111111111111111");
        // The page shows three latest records, each with its rate.
        await(() -> rows(page).size() == 3);
        assertEquals("[USDT>TRX 1 USDT ≈ 11.5 TRX pending, TRX>USDT 1 TRX ≈ 0.085 USDT done, TRX>BTT 1 TRX ≈ 1200 BTT failed]",
                rows(page).toString());
        tap(page.findViewById(R.id.swap_more));
        Intent more = next(page);
        assertEquals(SwapRecordActivity.class.getName(), more.getComponent().getClassName());
        SwapRecordActivity records = standIns.start(SwapRecordActivity.class, more);
        await(() -> rows(records).size() == 4);
        // The record screen lists four records and shows no rates.
        assertEquals("[USDT>TRX pending, TRX>USDT done, TRX>BTT failed, BTT>TRX done]", rows(records).toString());
    }

    @Test
    public void withoutRecordsOrNetworkTheNoRecordRowShowsWhy() throws Exception {
        SwapActivity page = start(SwapActivity.class, "beta", "2222222222222222222222222222222222222222222222222222222222222222");
        // Wallet beta has no swap records, as the no-record row below shows.
        SwapRecordActivity records = start(SwapRecordActivity.class, "beta", "2222222222222222222222222222222222222222222222222222222222222222");
        await(() -> records.findViewById(R.id.no_net_view).getVisibility() == View.VISIBLE);
        assertEquals("[No swap records yet]", rows(page).toString());
        assertEquals(View.GONE, page.findViewById(R.id.swap_more).getVisibility());
        assertEquals("No swap records yet", text(records, R.id.tv_no_net_description));
        // With the backend stopped, a newly started page fails its request.
        standIns.backend.stop();
        SwapActivity offline = start(SwapActivity.class, "beta", "2222222222222222222222222222222222222222222222222222222222222222");
        // Waits until the row stops reading the no-record text, which happens once the failed
        // request is shown.
        await(() -> !rows(offline).toString().startsWith("[No"));
        assertEquals("[The network is unavailable]", rows(offline).toString());
    }
}
