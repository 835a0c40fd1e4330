/*
 * Runs as one Robolectric test driven by system properties. The rule starts the node and backend
 * and points the settings at them; the test then seeds wallets and notes, builds an intent from
 * the extras, shows the screen, and follows at most one hand-over and one tap before rendering the
 * decor view to a bitmap. show() is the common step for every screen displayed: it runs setup,
 * idles the main looper around a half-second sleep, and prints the visible texts through
 * printTexts. Wallet import comes before the extras because the @sent, @nftsent and @multisent
 * forms look up the signing wallet by the from address.
 */
package com.velrarex.wallet;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velrarex.wallet.business.main.MainTabActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.db.bean.ShieldTokenNoteTxBean;
import com.velrarex.wallet.db.dao.DaoUtils;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.TronAPI;
import org.tron.net.WalletUtils;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

/**
 * The README's run command: starts the node and backend stand-ins and points the settings at them,
 * launches the activity named by -Dscreen (the launcher without it), with the extras of -Dextras
 * ("KEY=value;KEY2=@bean.Class:{json}" where a value is a Parcelable bean, "KEY3=@transfer:from,to,sun,note"
 * the param of a TRX transfer built by the node, "@dapptransfer:from,to,sun" the same as a DApp's request,
 * "@sent:from,to,sun" the id of a TRX transfer the wallet of from has signed and broadcast,
 * "@nftsent:from,to,contract,tokenId" the same of an NFT's transferFrom, "@multisent:from,to,sun" the id of a TRX
 * transfer under from's active permission 2 that the wallet of from has signed and handed to the backend), after importing the wallets of -Dwallets ("name=privateKeyHex;...",
 * the first one selected), after storing the shielded notes of -Dnotes ("wallet,value,spent,txidHex,rcmHex;..."), prints the texts on its screen and writes target/screen.png. With -Dtap=view_id it taps
 * that view (or a view with that text) and shows the screen the tap opens, or the same screen again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunTest {

    /**
     * before() gives each run a fresh database, starts the node and backend, and writes their
     * addresses into the preferences for every environment, so the launched screens reach them.
     */
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    @Test
    public void launchesAndPrintsScreen() throws Exception {
        // An entry without '=' or with '=' at index 0 is skipped, which also covers the empty
        // default, since "".split(";") yields one empty string. A wallet is selected only when
        // none is selected yet, so the first imported entry wins.
        for (String wallet : System.getProperty("wallets", "").split(";")) {
            int eq = wallet.indexOf('=');
            if (eq > 0) {
                WalletUtils.saveWallet(new Wallet(wallet.substring(0, eq), Wallet.keyPairOf(wallet.substring(eq + 1))));
                if (WalletUtils.getSelectedWallet() == null) {
                    WalletUtils.setSelectedWallet(wallet.substring(0, eq));
                }
            }
        }
        // A note needs exactly five comma fields; any other count, including the empty default, is
        // skipped. Spent goes through Boolean.parseBoolean, so anything other than "true"
        // (ignoring case) counts as false.
        for (String note : System.getProperty("notes", "").split(";")) {
            String[] fields = note.split(",");
            if (fields.length == 5) {
                DaoUtils.getLightInstance().insertObject(new ShieldTokenNoteTxBean(null, fields[0], fields[1],
                        Boolean.parseBoolean(fields[2]), ByteArray.fromHexString(fields[3]), ByteArray.fromHexString(fields[4])));
            }
        }
        Intent intent = new Intent();
        // Without -Dscreen the main tab activity is launched. The name is later resolved with
        // Class.forName, so it must be a fully qualified activity class.
        intent.setClassName("com.velrarex.wallet", System.getProperty("screen", MainTabActivity.class.getName()));
        String extras = System.getProperty("extras", "");
        // Entries split on ';' and then at their first '=', so a value may contain '=' but not
        // ';'. For example, "A=x;B=@transfer:Tfrom,Tto,1000000,hi" gives A the string "x" and B a
        // transfer param.
        for (String extra : extras.split(";")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = extra.substring(0, eq), value = extra.substring(eq + 1);
            // @multisent is tested first. The from address doubles as the signer, and the extra is
            // the hash of the first entry in the backend's answer data.
            if (value.startsWith("@multisent:")) {
                String[] transfer = value.substring(value.indexOf(':') + 1).split(",");
                intent.putExtra(key, AppTestSupport.multiSent(transfer[0], transfer[1], Long.parseLong(transfer[2]), transfer[0]).data.get(0).hash);
            } else if (value.startsWith("@transfer:") || value.startsWith("@dapptransfer:") || value.startsWith("@sent:")) {
                // The limit of 4 keeps commas inside a @transfer note: "a,b,5,x,y" gives the note
                // "x,y". @sent and @dapptransfer share this split and do not use a fourth field.
                String[] transfer = value.substring(value.indexOf(':') + 1).split(",", 4);
                Protocol.Transaction transaction = TronAPI.createTransaction(StringTronUtil.decode58Check(transfer[0]),
                        StringTronUtil.decode58Check(transfer[1]), Long.parseLong(transfer[2])).getTransaction();
                // @sent signs with the from wallet, broadcasts through the node, stores the hex
                // transaction id, and skips the param builders below through continue.
                if (value.startsWith("@sent:")) {
                    transaction = TransactionUtils.sign(transaction, Wallet.keyPairOf(WalletUtils.getWalletForAddress(transfer[0]).getPrivateKey()));
                    TronAPI.broadcastTransaction(transaction);
                    intent.putExtra(key, ByteArray.toHexString(TransactionUtils.getTxId(transaction)));
                    continue;
                }
                // Among the prefixes reaching here, only @dapptransfer starts with "@dapp", so it
                // gets the DApp detail builder. @transfer gets the transfer builder, with "" as
                // the note when only three fields were given.
                intent.putExtra(key, value.startsWith("@dapp") ? ParamBuildUtils.getDappDetailParamBuilder(transaction)
                        : ParamBuildUtils.getTransferParamBuilder(transaction, transfer[0], transfer[1],
                        Long.parseLong(transfer[2]), transfer.length > 3 ? transfer[3] : ""));
            } else if (value.startsWith("@nftsent:")) {
                // Fields are from,to,contract,tokenId. The call arguments are from, to and tokenId
                // in that order, and the from wallet is both the owner on the request and the
                // signer.
                String[] nft = value.substring(value.indexOf(':') + 1).split(",");
                TriggerContractRequest request = new TriggerContractRequest();
                request.setMethodStr("transferFrom(address,address,uint256)");
                request.setArgsStr(nft[0] + "," + nft[1] + "," + nft[3]);
                request.setContractAddrStr(nft[2]);
                request.setFeeLimit(TronAPI.getFeeLimit());
                request.setOwer(StringTronUtil.decode58Check(nft[0]));
                Protocol.Transaction transaction = TransactionUtils.sign(TronAPI.triggerContract2(request).getTransaction(),
                        Wallet.keyPairOf(WalletUtils.getWalletForAddress(nft[0]).getPrivateKey()));
                TronAPI.broadcastTransaction(transaction);
                intent.putExtra(key, ByteArray.toHexString(TransactionUtils.getTxId(transaction)));
            } else if (value.startsWith("@")) {
                // Any other '@' value is "@full.ClassName:{json}". The class name runs up to the
                // first ':', Gson parses the rest into that class, and the cast requires the class
                // to be Parcelable.
                int colon = value.indexOf(':');
                intent.putExtra(key, (Parcelable) new Gson().fromJson(value.substring(colon + 1),
                        Class.forName(value.substring(1, colon))));
            } else {
                intent.putExtra(key, value);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = show(screen, intent);
        // A screen that is finishing right after setup and has started another is treated as a
        // hand-over, and the screen it opened is shown instead. Only one such step is followed.
        if (activity.isFinishing() && shadowOf(activity).peekNextStartedActivity() != null) {
            // a screen that hands over at its start: show the one it opened
            intent = shadowOf(activity).getNextStartedActivity();
            screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = show(screen, intent);
        }
        String tap = System.getProperty("tap", "");
        if (!tap.isEmpty()) {
            System.out.println("(tap " + tap + ")");
            // The value is first looked up as an id name in the app's package. getIdentifier gives
            // 0 when there is none, and then the first TextView whose text equals the value is
            // tapped.
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            AppTestSupport.tap(id != 0 ? activity.findViewById(id) : withText(activity.getWindow().getDecorView(), tap));
            // Polls up to 100 times at 50 ms (about five seconds), idling the main looper each
            // round, until the tap has started an activity.
            for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component names no activity that can be built here, so it is only
            // printed and the current screen is reprinted.
            if (next != null && next.getComponent() == null) {
                System.out.println("(it asked the system for " + next.getAction() + " " + next.getData() + " " + next.getType() + ")");
                next = null;
            }
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextScreen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = show(nextScreen, next);
            } else {
                System.out.println("== " + screen.getSimpleName() + " after the tap ==");
                printTexts(activity.getWindow().getDecorView());
            }
        }
        // The run fails if the final screen is finishing.
        assertFalse(activity.isFinishing());
        View root = activity.getWindow().getDecorView();
        try {
            // A fixed 480 by 800 measure and layout give the drawing a known size that matches the
            // bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(picture: target/screen.png)");
        } catch (Throwable noNativeGraphics) {
            System.out.println("(no picture: " + noNativeGraphics + ")");
        }
    }

    /** Starts the screen, lets its first loads finish and prints its texts and what it started. */
    private static Activity show(Class<? extends Activity> screen, Intent intent) throws InterruptedException {
        // setup() brings the activity to resumed and visible. The idle, the 500 ms sleep and the
        // second idle let results that background threads post to the main looper land before the
        // texts are read.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + screen.getSimpleName() + " ==");
        printTexts(activity.getWindow().getDecorView());
        // peek leaves the intent in the queue, so the caller's hand-over check and
        // getNextStartedActivity can still read it.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started != null) {
            System.out.println("(it started " + started.getComponent().getShortClassName() + ")");
        }
        return activity;
    }

    /** The first view showing that text, for a tap on a view without an id. */
    private static View withText(View view, String text) {
        // Searches depth-first in child order with an exact text match, so the first match in
        // layout order wins, visible or not.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Skips a hidden view together with all its children. A TextView prints its text, or its hint
     * in parentheses when the text is empty, prefixed by the id's entry name when it has one.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                String id = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
                System.out.println(id + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
