package com.velrarex.wallet.utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velrarex.wallet.TronApplication;

/**
 * Logs the app's events to analytics.
 */
public class AnalyticsHelper {
    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(TronApplication.getInstance()).logEvent(name, null);
    }
}
