/*
 * Builds and caches Retrofit instances that share one OkHttpClient and one Gson that writes null
 * fields, hands out API proxies from them, and ties RxJava requests to the activity in front when
 * they were subscribed. init registers lifecycle callbacks that keep a weak reference to the
 * latest created, started or resumed activity. applyWorkThread files each subscription's
 * Disposable under that activity's class name, and destroying an activity disposes everything
 * filed under its name and drops the list. init must run before requests are composed, or nothing
 * is filed.
 */
package com.landalin.travelmanage.http;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.landalin.basecode.http.HeaderInterceptor;
import com.landalin.network.BaseRetrofitClient;
import com.landalin.basecode.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings("ALL")
public class RetrofitFactory {
    /**
     * All three URL constants read the same getter, so mBaseUrls holds three equal strings. They
     * sit above INSTANCE because static fields initialize in textual order and the constructor
     * reads them.
     */
    private static final String BASE_RUL = BaseRetrofitClient.Companion.getMOspServerApi();
    public static final String YXZX_BASE_URL = BaseRetrofitClient.Companion.getMOspServerApi();
    public static final String LCZX_BASE_URL = BaseRetrofitClient.Companion.getMOspServerApi();
    /**
     * Seconds, per the TimeUnit.SECONDS used when the shared OkHttpClient is built.
     */
    private static final int CONNECT_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 60;
    private static final int WRITE_TIMEOUT = 120;

    private Retrofit mRetrofit;
    private String[] mBaseUrls = {
            BASE_RUL,
            LCZX_BASE_URL,
            YXZX_BASE_URL
    };
    /**
     * Keyed by the exact base URL string, so two URLs that differ only by a trailing slash get
     * separate entries.
     */
    private Map<String, Retrofit> mRetrofitQuery = new HashMap<>();
    private Gson mGson;
    private OkHttpClient mOkHttpClient;

    /**
     * Weak, so remembering the latest activity does not keep it alive after destruction. It stays
     * null until init's callbacks first fire.
     */
    private WeakReference<Activity> mCurrentActivity;
    private final static RetrofitFactory INSTANCE = new RetrofitFactory();
    /**
     * Maps an activity class name to the Disposables of requests subscribed while it was current.
     * Entries are removed only in onActivityDestroyed, so finished requests stay listed until
     * then.
     */
    private final static Map<String, List<Disposable>> sRequestDisposable = new HashMap<>();

    private RetrofitFactory() {
        //配置Gson，序列化null值
        mGson = new GsonBuilder()
                .serializeNulls()
                .create();
        //OkHttpClient
        mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())//统一头处理
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // With equal URLs, each pass overwrites the same map key, so one Retrofit is left cached
        // after the loop.
        for (String baseUrl : mBaseUrls) {
            buildRetrofit(baseUrl);
        }
    }

    private Retrofit buildRetrofit(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build();
        mRetrofitQuery.put(baseUrl, retrofit);
        return retrofit;
    }

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                LogUtils.d("AAAFFFFF", "-----onActivityCreated = " + activity.getClass().getName() + "-----");
                // Create, start and resume all overwrite the reference, so it follows whichever
                // activity most recently reached one of these states. Pause and stop leave it
                // unchanged.
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtils.d("AAAFFFFF", "-----onActivityStarted = " + activity.getClass().getName() + "-----");
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtils.d("AAAFFFFF", "-----onActivityResumed = " + activity.getClass().getName() + "-----");
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtils.d("AAAFFFFF", "-----onActivityPaused = " + activity.getClass().getName() + "-----");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtils.d("AAAFFFFF", "-----onActivityStopped = " + activity.getClass().getName() + "-----");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                LogUtils.d("AAAFFFFF", "-----onActivitySaveInstanceState = " + activity.getClass().getName() + "-----");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The lookup is by class name, so all live instances of one activity class share a
                // single list, and one destroy disposes the requests of all of them.
                String activityName = activity.getClass().getName();
                LogUtils.d("AAAFFFFF", "-----当前页面关闭Activity = " + activityName + "-----");
                List<Disposable> disposables = sRequestDisposable.get(activityName);
                if (disposables != null) {
                    for (Disposable disposable : disposables) {
                        disposable.dispose();
                    }
                    disposables.clear();
                    sRequestDisposable.remove(activityName);
                }
            }
        });
    }

    public static <T> T create(Class<T> service) {
        return create(BASE_RUL, service);
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        // An unknown base URL is built on first use and cached by buildRetrofit, so later calls
        // with the same string reuse that instance.
        Retrofit retrofit = getInstance().mRetrofitQuery.get(baseUrl);
        if (retrofit == null) {
            retrofit = getInstance().buildRetrofit(baseUrl);
            return retrofit.create(service);
        }
        return retrofit.create(service);
    }

    public static <T>
    ObservableTransformer<T, T> applyWorkThread() {
        // Used through Observable.compose. The request subscribes and is disposed on the io
        // scheduler, and its results are delivered on the Android main thread.
        return (Observable<T> upstream) -> {
            return upstream.doOnSubscribe(disposable -> {
                        RetrofitFactory instance = RetrofitFactory.getInstance();
                        // If init was never called or the activity has been collected, the request
                        // runs untracked, and no activity's destruction disposes it.
                        if (instance.mCurrentActivity != null && instance.mCurrentActivity.get() != null) {
                            String activityName = instance.mCurrentActivity.get().getClass().getName();
                            List<Disposable> disposables = sRequestDisposable.get(activityName);
                            if (disposables == null) {
                                disposables = new ArrayList<>();
                                LogUtils.d("AAAFFFFF", "-----当前的请求是所在Activity = " + activityName + "-----");
                                sRequestDisposable.put(activityName, disposables);
                            }
                            disposables.add(disposable);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }
}
