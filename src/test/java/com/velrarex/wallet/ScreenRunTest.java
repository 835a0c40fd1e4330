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

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.tron.net.WalletUtils;
import org.tron.walletserver.Wallet;

/**
 * The README's run command: starts the node and backend stand-ins and points the settings at them,
 * launches the activity named by -Dscreen (the launcher without it), with the extras of -Dextras
 * ("KEY=value;KEY2=@bean.Class:{json}" where a value is a Parcelable bean), after importing the
 * wallets of -Dwallets ("name=privateKeyHex;..."), prints the texts on its screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunTest {

    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    @Test
    public void launchesAndPrintsScreen() throws Exception {
        for (String wallet : System.getProperty("wallets", "").split(";")) {
            int eq = wallet.indexOf('=');
            if (eq > 0) {
                WalletUtils.saveWallet(new Wallet(wallet.substring(0, eq), Wallet.keyPairOf(wallet.substring(eq + 1))));
            }
        }
        Intent intent = new Intent();
        intent.setClassName("com.velrarex.wallet", System.getProperty("screen", MainTabActivity.class.getName()));
        String extras = System.getProperty("extras", "");
        for (String extra : extras.split(";")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = extra.substring(0, eq), value = extra.substring(eq + 1);
            if (value.startsWith("@")) {
                int colon = value.indexOf(':');
                intent.putExtra(key, (Parcelable) new Gson().fromJson(value.substring(colon + 1),
                        Class.forName(value.substring(1, colon))));
            } else {
                intent.putExtra(key, value);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen.getSimpleName() + " ==");
        printTexts(root);
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("(it started " + started.getComponent().getShortClassName() + ")");
        }
        assertFalse(activity.isFinishing());
        try {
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
