/*
 * Exercises the node settings screen with a side-chain bean, a main-chain bean, no bean and stored
 * Shasta settings, and checks that the download screen's header right button closes it. The bean
 * travels in the "CHAINBEAN" extra, and the screen fills its fields from it, or from the stored ip
 * when Shasta is on.
 */
package com.velrarex.wallet.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.ChainBean;
import com.velrarex.wallet.business.sdk.download.DownLoadActivity;
import com.velrarex.wallet.business.tabmy.NodeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.tron.net.SpAPI;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * A null bean leaves the extra out entirely, which the no-bean test relies on for empty
     * fields.
     */
    private static NodeSettingActivity nodeSetting(ChainBean bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NodeSettingActivity.class);
        if (bean != null) {
            intent.putExtra("CHAINBEAN", bean);
        }
        return Robolectric.buildActivity(NodeSettingActivity.class, intent).setup().get();
    }

    private static ChainBean chain(boolean main) {
        ChainBean bean = new ChainBean();
        bean.isMainChain = main;
        bean.chainId = "41e209e4";
        // Nodes are given as "host:port" so the tests can check that the screen splits them at the
        // colon into separate ip and port fields.
        bean.fullNode = "10.1.2.3:50051";
        bean.solidityNode = "10.1.2.4:50061";
        return bean;
    }

    private static String text(NodeSettingActivity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void sideChainShowsChainIdAndSplitNodes() {
        NodeSettingActivity activity = nodeSetting(chain(false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_chainid).getVisibility());
        assertEquals("41e209e4", text(activity, R.id.et_chainid));
        assertEquals("10.1.2.3", text(activity, R.id.et_fullip));
        assertEquals("50051", text(activity, R.id.et_fullport));
        assertEquals("10.1.2.4", text(activity, R.id.et_solip));
        assertEquals("50061", text(activity, R.id.et_solport));
        // The side-chain full-node ip is expected to be shown but not focusable.
        assertFalse(activity.findViewById(R.id.et_fullip).isFocusable());

        // tap reopens ButterKnife's click gate first; the toast shown must then be the success3
        // string.
        AppTestSupport.tap(activity.findViewById(R.id.connet_fullnormal));
        assertEquals(activity.getString(R.string.success3), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainChainHidesChainIdAndNoBeanLeavesFieldsEmpty() {
        assertEquals(View.GONE, nodeSetting(chain(true)).findViewById(R.id.ll_chainid).getVisibility());
        assertEquals("", text(nodeSetting(null), R.id.et_fullip));
    }

    @Test
    public void shastaFillsFullNodeFromStoredIpOnly() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SpAPI.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(SpAPI.KEY_SHASTA, true).putString(SpAPI.KEY_IP, "127.0.0.1:50051").commit();
        NodeSettingActivity activity = nodeSetting(chain(false));
        assertEquals("127.0.0.1", text(activity, R.id.et_fullip));
        assertEquals("50051", text(activity, R.id.et_fullport));
        assertEquals("", text(activity, R.id.et_solip));
        assertEquals("", text(activity, R.id.et_chainid));
    }

    @Test
    public void downloadRightButtonCloses() {
        DownLoadActivity activity = Robolectric.buildActivity(DownLoadActivity.class).setup().get();
        View right = activity.getHeaderHolder().tvCommonRight;
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        assertTrue(activity.isFinishing());
    }
}
