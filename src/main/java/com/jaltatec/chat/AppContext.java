/*
 * Keeps the Application and a weak reference to the foreground Activity as static state. onCreate
 * fills this state and must run once before getInstance or any EFHttpRequest call, because it also
 * creates the shared request queue. Lifecycle callbacks then update the current activity whenever
 * an activity is created or resumed.
 */
package com.jaltatec.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class  AppContext {
    private static Application application;
    /**
     * Weak, so a finished Activity can still be garbage-collected; getCurrentActivity then returns
     * null.
     */
    private static WeakReference<Activity> currentActivityRef;
    private Handler handler;

    public static Application getInstance(){
        return application;
    }
    public static Activity getCurrentActivity() {
        if (currentActivityRef != null) {
            return currentActivityRef.get();
        }
        return null;
    }

    private static void setCurrentActivity(Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
    }

    public void onCreate(Application application) {
        AppContext.application=application;
        initVolley();
        // Created on the thread that calls onCreate and bound to that thread's Looper; a message
        // whose what is 273 shows a trial-version toast.
        handler  = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(msg.what==273){
                    Toast.makeText(application, "试用版,请申请授权！", Toast.LENGTH_SHORT).show();

                }
            }
        };
        // 注册Activity生命周期管理，维持context中正确的currentActiviy状态
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                setCurrentActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // If nothing is stored or the stored activity was collected, getCurrentActivity
                // gives null, so equals is false and the resumed activity is stored; returning to
                // the activity already stored leaves the reference unchanged.
                if(!activity.equals(getCurrentActivity())){
                    setCurrentActivity(activity);

                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }
        });

    }

    private void initVolley(){
        EFHttpRequest.init(application);
    }

}
