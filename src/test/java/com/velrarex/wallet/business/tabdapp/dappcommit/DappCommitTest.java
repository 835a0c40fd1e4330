/*
 * Walks the three-page DApp submission wizard by filling each page's fields and tapping its
 * button. It then reads the body the backend received and follows the success screen's copy, open
 * and close actions. page handles one page, walk chains all three in order, and the local await
 * polls while advancing the main looper. Because the wizard reacts to RxBus events, the first test
 * posts one after destroying it to show that no second upload happens.
 */
package com.velrarex.wallet.business.tabdapp.dappcommit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.dapp.DappCommitBody;
import com.velrarex.wallet.business.tabassets.web.CommonWebActivityV3;
import com.velrarex.wallet.config.Event;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The DApp submission wizard: three pages, the upload to the backend stand-in, the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DappCommitTest {
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, each round giving 50 ms of real sleep to background work and 100
        // ms of time to the looper. It returns without failing when time runs out, so callers
        // assert afterwards, and a condition that never holds costs about five seconds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Fills the fields of the page in view, taps its button and lets the pager settle. */
    private static void page(Activity wizard, int button, int[] fields, String... values) {
        // fields and values pair by index, so values needs at least as many entries as fields. The
        // second of looper time afterwards lets the pager finish moving to the next page.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) wizard.findViewById(fields[i])).setText(values[i]);
        }
        AppTestSupport.tap(wizard.findViewById(button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void walk(Activity wizard, String dappUrl) {
        page(wizard, R.id.bt_user_next, new int[]{R.id.et_user_name, R.id.et_user_email}, "Ada", "ada@example.com");
        // The DApp link comes from the caller, so the second test can pass one without a scheme.
        page(wizard, R.id.bt_dapp_next, new int[]{R.id.et_dapp_name, R.id.et_dapp_url, R.id.et_dapp_description},
                "Swap", dappUrl, "Trades tokens");
        page(wizard, R.id.bt_group_submit, new int[]{R.id.et_group_link}, "https://t.me/swap");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void threeStepsUploadTheBodyAndGotItClosesBothScreens() throws Exception {
        ActivityController<DappCommitActivity> controller = Robolectric.buildActivity(DappCommitActivity.class).setup();
        DappCommitActivity wizard = controller.get();
        // The header counts pages as (page/3).
        assertEquals("(1/3)", text(wizard, R.id.tv_right));
        walk(wizard, "https://swap.example/app");
        // After the third page the pager rests at index 2 and the upload runs. The success screen
        // being started is the sign that the upload finished.
        assertEquals(2, ((ViewPager2) wizard.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("(3/3)", text(wizard, R.id.tv_right));
        await(() -> shadowOf(wizard).peekNextStartedActivity() != null);

        // The upload body groups the fields of the three pages under user, dapp and group.
        assertEquals(1, standIns.backend.submissions().size());
        JsonObject body = standIns.backend.submissions().get(0);
        assertEquals("ada@example.com", body.getAsJsonObject("user").get("email").getAsString());
        assertEquals("https://swap.example/app", body.getAsJsonObject("dapp").get("url").getAsString());
        assertEquals("https://t.me/swap", body.getAsJsonObject("group").get("link").getAsString());
        Intent next = shadowOf(wizard).getNextStartedActivity();
        assertEquals(CommitSuccessActivity.class.getName(), next.getComponent().getClassName());

        CommitSuccessActivity done = Robolectric.buildActivity(CommitSuccessActivity.class, next).setup().get();
        // The link shown on the success screen is both what the copy action puts on the clipboard
        // and what tapping the link opens.
        String link = text(done, R.id.tv_content);
        AppTestSupport.tap(done.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) done.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        AppTestSupport.tap(done.findViewById(R.id.tv_content));
        Intent browser = shadowOf(done).getNextStartedActivity();
        assertEquals(CommonWebActivityV3.class.getName(), browser.getComponent().getClassName());
        assertEquals(link, browser.getStringExtra("url"));

        AppTestSupport.tap(done.findViewById(R.id.bt_got));
        shadowOf(Looper.getMainLooper()).idle();
        // Got it must finish both the success screen and the wizard behind it.
        assertTrue(done.isFinishing());
        assertTrue(wizard.isFinishing());

        // a closed wizard does not upload on a later wizard's events
        controller.destroy();
        // With the wizard destroyed, a group event is posted as a later wizard's last page would
        // post it. await then runs its full time, and the count must still be one.
        RxBus.getInstance().post(Event.DAPP_COMMIT_GROUP, new DappCommitBody.GroupBean("https://t.me/other"));
        await(() -> standIns.backend.submissions().size() > 1);
        assertEquals(1, standIns.backend.submissions().size());
    }

    @Test
    public void anEmptyFieldKeepsThePageAndARefusedUploadToastsFailure() throws Exception {
        DappCommitActivity wizard = Robolectric.buildActivity(DappCommitActivity.class).setup().get();
        // Only the name is filled, so the email field gets an error and the pager stays on the
        // first page.
        page(wizard, R.id.bt_user_next, new int[]{R.id.et_user_name}, "Ada");
        assertNotNull(((EditText) wizard.findViewById(R.id.et_user_email)).getError());
        assertEquals(0, ((ViewPager2) wizard.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("(1/3)", text(wizard, R.id.tv_right));

        // a DApp link without http(s):// passes the form but not the backend
        walk(wizard, "swap.example");
        // walk fills the name again and passes all three pages, and the backend then refuses the
        // link.
        String failed = wizard.getString(R.string.broadcast_fail);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // After the refusal the latest dialog is no longer showing, nothing is stored, no success
        // screen starts and the wizard stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(standIns.backend.submissions().isEmpty());
        assertNull(shadowOf(wizard).getNextStartedActivity());
        assertFalse(wizard.isFinishing());
    }
}
