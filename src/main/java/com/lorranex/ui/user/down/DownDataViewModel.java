package com.lorranex.ui.user.down;

import android.support.v4.app.helper.b;
import android.support.v4.app.task2.d;
import android.support.v4.app.task2.e;

import androidx.lifecycle.r;

import com.lorranex.App;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

/**
 * Queues every pending file path for download and tracks the check that finds which files are
 * missing.
 */
public class DownDataViewModel extends android.support.v4.app.iw.a {

    /**
     * Static so the screen can work out progress against the number queued at the last start.
     */
    public static int downloadTotal;
    public r<android.support.v4.app.iy.a> downloadState = new r<>();
    private FutureTask<Void> waitTask;

    private void runDownloads() {
        CopyOnWriteArrayList<String> permissions = b.a().c();
        downloadTotal = permissions.size();
        if (downloadTotal > 0) {
            for (String path : permissions) {
                android.support.v4.app.jh.a.a().b().execute(new d(App.getInstance(), path));
            }
        }
        // Posted from the worker thread, so the background setter is used.
        downloadState.a(android.support.v4.app.iy.a.DOWNING);
        a_5.a(false);
    }

    public void cancelDownload() {
        e.a(waitTask);
    }

    public void checkDownloadState() {
        // A check still running is awaited on its own thread, which then posts the outcome.
        FutureTask<Integer> future = c_3.a();
        if (future != null && !future.isDone()) {
            waitTask = e.a(future, downloadState);
            new Thread(waitTask).start();
        } else {
            // With no check running, any remaining files mean UN_DOWN, otherwise COMPLETE.
            downloadState.b(b_4.c().size() > 0 ? android.support.v4.app.iy.a.UN_DOWN
                    : android.support.v4.app.iy.a.COMPLETE);
        }
    }

    public void startDownload() {
        a_5.b(true);
        new Thread(() -> runDownloads()).start();
    }
}
