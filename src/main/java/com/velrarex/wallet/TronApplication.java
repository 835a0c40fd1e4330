/*
 * Sets up process-wide services once at start: the application instance, the toast helper, the
 * network environment and the image library. It then keeps TronConfig.hasNet current by listening
 * for connectivity broadcasts, posting each change on the RxBus so screens subscribed through
 * RxManager hear it on the main thread.
 */
package com.velrarex.wallet;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.utils.RxBus;
import com.velrarex.tron_base.frame.view.IToast;
import com.velrarex.wallet.business.sdk.bean.SdkCache;
import com.velrarex.wallet.config.Event;
import com.velrarex.wallet.config.TronConfig;

import java.util.HashMap;
import java.util.Map;

import org.tron.net.SpAPI;

public class TronApplication extends Application {
    /** What is known of each app that calls this one, by its package name. */
    public static final Map<String, SdkCache> SDK_CACHE_MAPPING = new HashMap<>();
    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static TronApplication instance;

    public static TronApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // IToast is set up before anything else here, so code run later can toast without a
        // context.
        instance = this;
        IToast.init(this);
        // The environment follows the stored setting: Shasta when SpAPI reports it, mainnet
        // otherwise.
        IRequest.ENVIRONMENT = SpAPI.THIS.isShasta() ? IRequest.NET_ENVIRONMENT.SHASTA : IRequest.NET_ENVIRONMENT.MAINNET;
        // Fresco on its Java paths: no native image code is needed.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .experiment().setNativeCodeDisabled(true)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
        // The device's connectivity, kept in hasNet and announced to the screens at each change.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // No active network gives null, which counts as offline.
                NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                TronConfig.hasNet = info != null && info.isConnected();
                // Posts a Boolean under NET_CHANGE on every broadcast, even when the value has not
                // changed.
                RxBus.getInstance().post(Event.NET_CHANGE, TronConfig.hasNet);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
