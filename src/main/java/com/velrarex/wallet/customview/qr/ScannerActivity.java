/*
 * Hosts the scanning library's camera view and hands it the whole activity lifecycle. onCreate
 * builds a CaptureManager from the launch intent and starts decoding, and each later callback
 * forwards to it. The static starters configure the library's intent with this activity, QR codes
 * only, a prompt and no beep, so callers get the same scanner from a fragment or an activity.
 */
package com.velrarex.wallet.customview.qr;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.velrarex.wallet.R;

/**
 * The QR scanner: the camera view of the scanning library. A scan returns to the caller's
 * onActivityResult, where {@link IntentIntegrator#parseActivityResult} reads it.
 */
public class ScannerActivity extends Activity {
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeView;

    /**
     * Starts a QR scan whose result goes to the fragment's onActivityResult.
     */
    public static void startFromFragment(Fragment fragment) {
        // forSupportFragment sends the result to the androidx fragment, not to its host activity.
        IntentIntegrator.forSupportFragment(fragment)
                .setCaptureActivity(ScannerActivity.class)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setPrompt(fragment.getString(R.string.scan_prompt))
                .setBeepEnabled(false)
                .initiateScan();
    }

    /**
     * Starts a QR scan whose result goes to the activity's onActivityResult.
     */
    public static void startFromActivity(Activity activity) {
        new IntentIntegrator(activity)
                .setCaptureActivity(ScannerActivity.class)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setPrompt(activity.getString(R.string.scan_prompt))
                .setBeepEnabled(false)
                .initiateScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_scanner);
        barcodeView = findViewById(R.id.barcode_scanner);
        capture = new CaptureManager(this, barcodeView);
        // Reads the options the starters put in the intent; savedInstanceState lets it restore its
        // state after the activity is recreated.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the manager's state in the bundle that initializeFromIntent reads back in
        // onCreate.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded so the manager learns whether the camera permission was granted.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets each key first, and only keys it leaves unhandled go to the
        // default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
