/*
 * Runs one work callable on a shared pool through Android's AsyncTask and reports the outcome to
 * lists of listeners. A Builder collects the work and the pre, success, failure, cancel and finish
 * callbacks, and execute() turns them into an AsyncTaskWorker. That worker runs them in the order
 * onPreExecute, doInBackground, then onPostExecute. The executing flag makes a second execute() on
 * the same instance throw until the result has been dispatched. executeSync() instead calls the
 * work on the caller's thread and runs no callbacks.
 */
package com.daltalix.sdk.core.async;

import android.os.AsyncTask;

import com.daltalix.sdk.core.callable.Callable;
import com.daltalix.sdk.core.callable.Callable1;
import com.daltalix.sdk.core.callable.Callable2;
import com.daltalix.sdk.core.exception.AppException;
import com.daltalix.sdk.core.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncExecutor<T> {
    /**
     * The counter is static, so thread names run "AsyncTask #1", "#2" and onward across every
     * executor instance.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + threadCounter.getAndIncrement());
        }
    };
    /**
     * One fixed pool of 40 threads is shared by all instances, so a 41st task that runs at the
     * same time waits in the queue.
     */
    private static final Executor executor = Executors.newFixedThreadPool(40, threadFactory);

    /**
     * Marked volatile so isExecuting on another thread sees the reset made by onPostExecute;
     * execute() is synchronized so the check and the set cannot interleave.
     */
    private volatile boolean executing = false;
    private Builder<T> config;
    private AsyncTask asyncTask;

    protected AsyncExecutor(Builder<T> config) {
        this.config = config;
    }

    public static <T> Builder<T> with(Callable1<T> work) {
        Builder<T> builder = new Builder<>();
        builder.work = work;
        return builder;
    }

    /**
     * The lists start empty and are never replaced, so the worker can iterate them without null
     * checks.
     */
    public static class Builder<T> {
        List<Callable> preCallables = new ArrayList<>();
        Callable1<T> work;
        List<Callable2<T>> succeedCallables = new ArrayList<>();
        List<Callable2<AppException>> failedCallables = new ArrayList<>();
        List<Callable> canceledCallables = new ArrayList<>();
        List<Callable> finishedCallables = new ArrayList<>();

        Builder() {
        }

        public Builder<T> addCallablePre(Callable callablePre) {
            this.preCallables.add(callablePre);
            return this;
        }

        public Builder<T> addCallableSucceed(Callable2<T> callable) {
            this.succeedCallables.add(callable);
            return this;
        }

        public Builder<T> addCallableFailed(Callable2<AppException> callable) {
            this.failedCallables.add(callable);
            return this;
        }

        public Builder<T> addCallableCanceled(Callable callable) {
            this.canceledCallables.add(callable);
            return this;
        }

        public Builder<T> addCallableFinished(Callable callable) {
            this.finishedCallables.add(callable);
            return this;
        }

        public AsyncExecutor<T> execute() {
            AsyncExecutor<T> asyncExecutor = new AsyncExecutor<>(this);
            return asyncExecutor.execute();
        }

        public AsyncExecutor<T> build() {
            return new AsyncExecutor<>(this);
        }
    }

    /**
     * The same instance can be executed again once a run has finished, because onPostExecute
     * clears the flag; a missing work callable is rejected before the flag is set.
     */
    public synchronized AsyncExecutor<T> execute() {
        if (executing)
            throw new RuntimeException("a async task is already running, please make a new instance to execute this one");
        if (config.work == null)
            throw new IllegalArgumentException("a work callable must be specified");
        executing = true;
        asyncTask = new AsyncTaskWorker();
        asyncTask.executeOnExecutor(executor);
        return this;
    }

    private class AsyncTaskWorker extends AsyncTask<Object, Void, T> {
        private Exception err;

        /**
         * If several pre callables throw, the rest still run and the last exception is the one
         * kept in err.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (config.preCallables != null) {
                for (Callable callablePre : config.preCallables) {
                    try {
                        callablePre.call();
                    } catch (Exception e) {
                        err = e;
                    }
                }
            }
        }

        /**
         * A failed pre callable or an early cancel skips the work and yields null; an exception
         * from the work is stored rather than thrown, so it reaches the failure listeners in
         * onPostExecute.
         */
        @Override
        protected T doInBackground(Object... params) {
            T retObj = null;
            if (isCancelled() || err != null)
                return null;
            try {
                retObj = config.work.call();
            } catch (Exception e) {
                err = e;
            }
            return retObj;
        }

        /**
         * The cancel and success branches exclude each other, but the failure check stands alone.
         * So a task that failed in a pre callable and was also cancelled runs both the cancel and
         * the failure listeners. Any exception other than AppException is wrapped before it is
         * handed to failure listeners.
         */
        @Override
        protected void onPostExecute(T t) {
            super.onPostExecute(t);
            try {
                if (isCancelled()) {
                    if (!config.canceledCallables.isEmpty()) {
                        for (Callable callable : config.canceledCallables) {
                            callable.call();
                        }
                    }
                } else if (err == null) {
                    if (!config.succeedCallables.isEmpty()) {
                        for (Callable2<T> callable : config.succeedCallables) {
                            callable.call(t);
                        }
                    }
                }
                if (err != null) {
                    Logger.d(err);
                    if (!config.failedCallables.isEmpty()) {
                        for (Callable2<AppException> callable : config.failedCallables) {
                            callable.call(err instanceof AppException ? (AppException) err : new AppException(err));
                        }
                    }
                }
            } catch (Throwable t1) {
                Logger.d("async result callable fail", t1);
                // The exception is rethrown after logging, but the finally block still clears the
                // flag and runs the finish listeners first.
                throw t1;
            } finally {
                // The flag is cleared before the finish listeners run, so one of them may call
                // execute() again on this instance.
                resetExecuting();
                if (!config.finishedCallables.isEmpty()) {
                    // If one finish listener throws, those after it are skipped; the exception is
                    // logged and swallowed.
                    try {
                        for (Callable callable : config.finishedCallables) {
                            callable.call();
                        }
                    } catch (Throwable t2) {
                        Logger.d("async finish callable fail", t2);
                    }
                }
            }
        }

        /**
         * AsyncTask calls this in place of onPostExecute after a cancel; forwarding sends it
         * through the same dispatch, where isCancelled() is true.
         */
        @Override
        protected void onCancelled(T t) {
            onPostExecute(t);
        }
    }

    private void resetExecuting() {
        executing = false;
    }

    public boolean isExecuting() {
        return executing;
    }

    /**
     * Does nothing before execute(); passing true lets AsyncTask interrupt the worker thread.
     */
    public void cancel() {
        if (asyncTask != null)
            asyncTask.cancel(true);
    }

    /**
     * Bypasses the executing flag and every listener; exceptions from the work reach the caller.
     */
    public T executeSync() throws Exception {
        T retObj;
        retObj = config.work.call();
        return retObj;
    }

}
