/*
 * Loads the server list, measures both servers in the background and keeps KEY_SERVER pointing at
 * one of them. processData sets up the auto switch and then requests the list. On success it
 * labels the two rows and starts one delay measurement per server; each measurement writes its
 * delay and calls show. show repaints the delays and marks and, in auto mode, stores the faster
 * server's URL, so the choice can change as each measurement lands. A manual tap stores the tapped
 * server only when the list has loaded and auto is off.
 */
package com.velrarex.wallet.business.tabmy.myhome.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.tron_base.frame.net.RxSchedulers;
import com.velrarex.wallet.R;
import com.velrarex.wallet.bean.ServerListOutput;
import com.velrarex.wallet.customview.SwitchButton;
import com.velrarex.wallet.net.HttpAPI;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.tron.net.SpAPI;

/**
 * The backend's two servers with the delay measured to each: with auto-select on, the faster one
 * is used; with it off, a tap chooses one.
 */
public class ServerSelectActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    RelativeLayout rl_usa;
    RelativeLayout rl_sigapore;
    ImageView ivSelectUSA;
    ImageView ivSelectSIGAPORE;
    TextView tvUSA;
    TextView tvSingapore;
    TextView time1;
    TextView time2;
    SwitchButton switchButton;
    TextView tvTips;
    LinearLayout chooseServerLayout;
    private List<ServerListOutput.Server> servers;
    /** Each server's delay in ms: -1 failed, -2 not measured yet. */
    private final long[] delays = {-2, -2};
    private final CompositeDisposable loads = new CompositeDisposable();

    @Override
    protected void setLayout() {
        setView(R.layout.ac_server_select, 1);
        setHeaderBar(getString(R.string.server));
    }

    @Override
    protected void processData() {
        // Auto defaults to on. Toggling it saves the new value and calls show, which in auto mode
        // may switch the server right away.
        switchButton.setChecked(SpAPI.THIS.is(SpAPI.KEY_SERVER_AUTO, true));
        switchButton.setOnCheckedChangeListener((button, on) -> {
            SpAPI.THIS.put(SpAPI.KEY_SERVER_AUTO, on);
            show();
        });
        loads.add(IRequest.getAPI(HttpAPI.class).getServers().compose(RxSchedulers.io_main()).subscribe(list -> {
            servers = list.data;
            // The first two entries fill the two rows and match indexes 0 and 1 of delays.
            tvUSA.setText(servers.get(0).name);
            tvSingapore.setText(servers.get(1).name);
            for (int i = 0; i < 2; i++) {
                // A final copy of i for the lambdas below.
                int row = i;
                loads.add(Observable.fromCallable(() -> delay(servers.get(row).url)).compose(RxSchedulers.io_main())
                        .subscribe(ms -> {
                            delays[row] = ms;
                            show();
                        }));
            }
        }, e -> tvTips.setText(R.string.net_error)));
    }

    /**
     * How long the server takes to answer for its server list once connected, in ms; -1 when it
     * fails.
     */
    private static long delay(String url) {
        // A new client whose whole-call timeout is 3 seconds.
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(3, TimeUnit.SECONDS).build();
        long start = 0;
        // the first call opens the connection; the second one is timed
        for (int i = 0; i < 2; i++) {
            // start is reset on each pass, so after the loop it holds the second call's start time
            // and the result covers only that call. For example, a second call running from
            // 1,000,000,000 ns to 1,085,000,000 ns returns 85.
            start = System.nanoTime();
            // The URL is joined directly with "api/server/list", so it needs to end with a slash.
            try (Response response = client.newCall(new Request.Builder().url(url + "api/server/list").build()).execute()) {
                // A reply that is not successful on either call counts as a failure.
                if (!response.isSuccessful()) {
                    return -1;
                }
            } catch (Exception e) {
                return -1;
            }
        }
        // Converts nanoseconds to whole milliseconds, dropping any remainder.
        return (System.nanoTime() - start) / 1_000_000;
    }

    /** The delays, the tips of the mode, and with auto-select on the faster server made the one in use. */
    private void show() {
        boolean auto = switchButton.isChecked();
        tvTips.setText(auto ? R.string.server_auto_tips : R.string.server_choose_tips);
        chooseServerLayout.setAlpha(auto ? 0.5f : 1f);
        time1.setText(delayText(delays[0]));
        time2.setText(delayText(delays[1]));
        // Needs the loaded list and at least one successful measurement. Until then, or when both
        // measurements fail, the stored server stays as it is.
        if (auto && servers != null && (delays[0] >= 0 || delays[1] >= 0)) {
            // Picks index 1 only when it succeeded and either index 0 failed or index 1 is
            // strictly quicker. For example, {-2, 80} picks 1, {90, 90} picks 0, and {-1, -1}
            // never reaches this line.
            int faster = delays[1] >= 0 && (delays[0] < 0 || delays[1] < delays[0]) ? 1 : 0;
            SpAPI.THIS.put(SpAPI.KEY_SERVER, servers.get(faster).url);
        }
        // Read after any update above so the marks follow the server just chosen. A stored URL
        // that matches neither server marks neither row.
        String inUse = SpAPI.THIS.getServerUrl();
        ivSelectUSA.setVisibility(servers != null && servers.get(0).url.equals(inUse) ? View.VISIBLE : View.INVISIBLE);
        ivSelectSIGAPORE.setVisibility(servers != null && servers.get(1).url.equals(inUse) ? View.VISIBLE : View.INVISIBLE);
    }

    private String delayText(long ms) {
        // -2 shows an ellipsis, and any other negative value shows the time-out text.
        return ms == -2 ? "…" : ms < 0 ? getString(R.string.timeout) : ms + " ms";
    }

    public void onViewClicked(View view) {
        // Ignored until the list loads, and in auto mode, where show would replace the choice when
        // the next measurement arrives.
        if (servers == null || switchButton.isChecked()) {
            return;
        }
        // Any clicked view other than usa_layout selects the second server.
        SpAPI.THIS.put(SpAPI.KEY_SERVER, servers.get(view.getId() == R.id.usa_layout ? 0 : 1).url);
        show();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        loads.clear();
        super.onDestroy();
    }
}
