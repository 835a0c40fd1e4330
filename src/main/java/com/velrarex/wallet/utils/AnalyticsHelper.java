/*
 * Sends events with no parameters to Firebase Analytics through the application context;
 * logEventFormat first builds the name with String.format.
 */
package com.velrarex.wallet.utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velrarex.wallet.TronApplication;

import java.util.Locale;

/**
 * Logs the app's events to analytics.
 */
public class AnalyticsHelper {
    public static void logEvent(String name) {
        FirebaseAnalytics.getInstance(TronApplication.getInstance()).logEvent(name, null);
    }

    public static void logEventFormat(String format, Object... args) {
        // Locale.US keeps formatted digits in ASCII, so "tab_%d" with 3 gives "tab_3" in any
        // device language.
        logEvent(String.format(Locale.US, format, args));
    }
}
