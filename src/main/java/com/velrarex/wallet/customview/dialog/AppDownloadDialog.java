/*
 * The constructor starts the download at once, and the dialog can't be cancelled by the back key
 * or by an outside touch. Each run resets the progress and texts. It then streams the response
 * body into apk/app.apk under the cache directory on an io thread and posts percentages to the bar
 * on the main thread. Completion closes the dialog and opens the file through a FileProvider URI.
 * An error shows the buttons, whose taps go to onClickView.
 */
package com.velrarex.wallet.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.R;
import com.velrarex.wallet.net.HttpAPI;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads the app's package from the backend with its progress, then asks the system to install
 * it. After a failure it offers to retry and to switch to the other download line.
 */
public class AppDownloadDialog extends Dialog {
    ProgressBar mDownloadProgressBar;
    TextView mDescTv;
    View mBtnLayout;
    View mWindowLayout;
    TextView mSwitchLine;
    /** The download line in use, 1 or 2. */
    private int line = 1;
    private Disposable download;

    public AppDownloadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_app_download);
        setCancelable(false);
        ButterKnife.bind(this, getWindow().getDecorView());
        download();
    }

    private void download() {
        mBtnLayout.setVisibility(View.GONE);
        mDownloadProgressBar.setProgress(0);
        mDescTv.setText(getContext().getString(R.string.downloading, line));
        mSwitchLine.setText(getContext().getString(R.string.switch_line, 3 - line));
        File apk = new File(getContext().getCacheDir(), "apk/app.apk");
        download = IRequest.getAPI(HttpAPI.class).downloadApp(line).subscribeOn(Schedulers.io())
                .flatMap(body -> Observable.<Integer>create(emitter -> {
                    apk.getParentFile().mkdirs();
                    long total = body.contentLength(), done = 0;
                    byte[] buffer = new byte[8192];
                    // try-with-resources closes both streams even when a read or write throws. The
                    // exception then reaches the error callback below.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // With a 2,000,000-byte body and 500,000 bytes written, this emits 25.
                            // A body of unknown length (contentLength -1) keeps the bar at 0 until
                            // completion.
                            emitter.onNext(total > 0 ? (int) (done * 100 / total) : 0);
                        }
                    }
                    emitter.onComplete();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDownloadProgressBar::setProgress, error -> {
                    mDescTv.setText(R.string.download_failed);
                    mBtnLayout.setVisibility(View.VISIBLE);
                }, () -> install(apk));
    }

    private void install(File apk) {
        dismiss();
        // The read grant lets the receiving app open the content URI, which it couldn't read from
        // the cache directory otherwise.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // Disposing stops the stream, so no progress or completion reaches the closed dialog.
            download.dispose();
            dismiss();
            return;
        }
        if (view.getId() == R.id.tv_switch_line) {
            // Retry keeps the current line; only the switch button flips it before downloading
            // again.
            line = 3 - line;
        }
        download();
    }
}
