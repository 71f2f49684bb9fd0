package com.example.privateorder;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import stubserver.Store;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in in-process, fresh from its seed data, on the port of the app's
 * base_url setting; and lets the main looper run until the app has its answer.
 */
public class TestServer {

    /** This test's requests on the IO scheduler that have not yet handed on their answer. */
    private static AtomicInteger busy = new AtomicInteger();

    /**
     * Call first in each test and stop the returned server in a finally block.
     */
    public static StubServer start() throws Exception {
        // ButterKnife ignores clicks until a post on the main looper re-enables them; a test
        // that ended right after a click would leave them ignored for the next one.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence the null target.
        enabled.setBoolean(null, true);
        // requests an earlier test left open end (its server is gone) and their answers reach that
        // test's screens now, before this test sets anything up; their toasts and dialogs go too
        AtomicInteger earlier = busy;
        // earlier is the old counter those requests still count down. Waits at most 500 × 10 ms =
        // 5 s, then goes on anyway.
        for (int i = 0; i < 500 && earlier.get() > 0; i++) {
            Thread.sleep(10);
        }
        // Delivers their answers now, to the earlier test's screens.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        ShadowDialog.reset();
        // timers an earlier test's screens left running (the review carousels) stop here, before
        // they post into this test's main looper
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        // and the Rx hooks an earlier test set (clocks, error handlers) go
        RxJavaPlugins.reset();
        // A fresh counter, so requests left over from earlier tests count down only the old one.
        busy = new AtomicInteger();
        // Every IO worker then counts its tasks in busy.
        RxJavaPlugins.setIoSchedulerHandler(TestServer::counted);
        // the Alipay SDK (15.8.40) takes a payment within 3 s of the previous one for a repeat;
        // the clock restarts with each test, the SDK's record of the last payment does not
        Class.forName("com.alipay.sdk.m.y.c").getField("b").setLong(null, 0);
        // The port comes from the app's base_url resource, so the app's requests reach this
        // server.
        Uri base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        // Up to 50 tries 100 ms apart, about 5 s in all.
        for (int i = 0; i < 50; i++) {
            try {
                return new StubServer(Store.seeded()).start(base.getPort());
            } catch (java.net.BindException e) {
                // the previous test's server is still letting go of the port
                Thread.sleep(100);
            }
        }
        // Every try found the port taken.
        throw new IllegalStateException("port " + base.getPort() + " stays busy");
    }

    /**
     * Runs the main looper until every request the app has sent is answered and its answer handled,
     * laying out the given lists tall enough for every row, so that each asks for its next page as
     * scrolling would, until the last.
     */
    public static void settle(RecyclerView... lists) throws InterruptedException {
        waitFor(() -> {
            // busy must be zero both before and after the pass. A layout can ask for the next
            // page, making busy non-zero again and keeping the loop going.
            boolean answered = busy.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            for (RecyclerView list : lists) {
                // 30000 px tall, so every row binds and the last row's request for the next page
                // goes out.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 30000);
            }
            shadowOf(Looper.getMainLooper()).idle();
            return answered && busy.get() == 0;
        });
    }

    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // Captured when the task is scheduled, so a task from an earlier test
                        // counts down that test's counter even after busy is replaced.
                        AtomicInteger requests = busy;
                        // Counted on scheduling, not on start, so a queued or delayed task already
                        // keeps settle waiting.
                        requests.incrementAndGet();
                        return worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                // In finally, so a task that throws still stops counting.
                                requests.decrementAndGet();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds from now, after which the wait fails.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before each check, so answers already posted are delivered first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app got no answer in time");
            }
            // The short sleep lets IO threads make progress between passes.
            Thread.sleep(20);
        }
    }
}
