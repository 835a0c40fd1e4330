/*
 * Checks the list of a shielded wallet's notes, both through the activity reading notes from the
 * database and through the adapter built by hand. Row 0 of the list is a balance header and each
 * later row is one note. Each note row shows the note value scaled by six decimals and a short id
 * taken from a hash of the note's txid and rcm, which the copy icon puts on the clipboard.
 */
package com.velrarex.wallet.business.shieldwallet;

import static com.velrarex.wallet.AppTestSupport.tap;
import static com.velrarex.wallet.business.tabassets.AssetsTest.laidOut;
import static com.velrarex.wallet.business.tabassets.AssetsTest.text;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.NoteDetailAdapter;
import com.velrarex.wallet.db.bean.ShieldTokenNoteTxBean;
import com.velrarex.wallet.db.dao.DaoUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.tron.common.utils.ByteArray;
import org.tron.walletserver.ShieldWallet;

/**
 * A shielded wallet's notes from the database: the balance header, each note's value and short id.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    /**
     * Every note gets the same rcm, bb02, so its short id varies only with the txid.
     */
    private static ShieldTokenNoteTxBean note(String wallet, String value, boolean spent, String txid) {
        return new ShieldTokenNoteTxBean(null, wallet, value, spent, ByteArray.fromHexString(txid), ByteArray.fromHexString("bb02"));
    }

    /** The first 15 hex digits of sha256 over the hex text of txid and rcm. */
    private static String shortId(String txidRcmHex) throws Exception {
        // Hashes the UTF-8 bytes of the hex text, not the decoded bytes; for example note aa01
        // hashes the string "aa01bb02".
        return ByteArray.toHexString(MessageDigest.getInstance("SHA-256").digest(txidRcmHex.getBytes())).substring(0, 15);
    }

    @Test
    public void theWalletsNotesShowUnderItsBalanceAndCopyTheirIds() throws Exception {
        // Two of Alpha's notes, one spent, and one note of beta's; only Alpha's two appear.
        DaoUtils.getLightInstance().insertMultiObject(Arrays.asList(note("Alpha", "1500000", false, "aa01"),
                note("Alpha", "2000000", true, "aa03"), note("beta", "9000000", false, "aa05")), ShieldTokenNoteTxBean.class);
        ActivityController<NoteDetailActivity> controller = Robolectric.buildActivity(NoteDetailActivity.class,
                new Intent().putExtra("wallet_name", "Alpha")).setup();
        RecyclerView list = laidOut(controller.get().findViewById(R.id.rv_note));
        List<String> rows = new ArrayList<>();
        // Starts at 1 to skip the header row.
        for (int i = 1; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.denomination_value) + " " + text(list.getChildAt(i), R.id.commitment_value));
        }
        // The header is 1.500000, the unspent note alone; the spent 2.000000 note is still listed
        // below it.
        assertEquals("1.500000", text(list.getChildAt(0), R.id.tv_num));
        assertEquals("[1.500000 " + shortId("aa01bb02") + ", 2.000000 " + shortId("aa03bb02") + "]", rows.toString());
        // Child 2 is the second note row, so its copy icon copies the id for aa03.
        tap(list.getChildAt(2).findViewById(R.id.iv_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shortId("aa03bb02"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Destroying the activity ends it inside the test.
        controller.destroy();
    }

    @Test
    public void theHeaderComesFirstAndValuesScaleBySixDecimals() {
        NoteDetailAdapter adapter = new NoteDetailAdapter(RuntimeEnvironment.getApplication(), new ShieldWallet("Alpha"),
                Arrays.asList(note("Alpha", "1234500000", false, "aa01"), note("Alpha", "7", true, "aa01")), "1,234.500007");
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Two notes give three items: view type 0 for the header at position 0 and type 1 for each
        // note.
        assertEquals("3 0 1", adapter.getItemCount() + " " + adapter.getItemViewType(0) + " " + adapter.getItemViewType(1));
        List<String> shown = new ArrayList<>();
        // Each holder is created and bound by hand, so no RecyclerView layout is needed to read
        // the texts.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            shown.add(text(holder.itemView, i == 0 ? R.id.tv_num : R.id.denomination_value));
        }
        // The header shows the passed string as given; note values divide by 10^6, so 1234500000
        // becomes 1,234.500000 and 7 becomes 0.000007.
        assertEquals("[1,234.500007, 1,234.500000, 0.000007]", shown.toString());
        // An empty note list still gives the header row, but a null list gives no rows at all.
        assertEquals(1, new NoteDetailAdapter(parent.getContext(), null, new ArrayList<>(), "0").getItemCount());
        assertEquals(0, new NoteDetailAdapter(parent.getContext(), null, null, "0").getItemCount());
    }
}
