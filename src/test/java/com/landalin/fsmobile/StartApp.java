/*
 * Boots the app's manifest Application and launcher screen under Robolectric, then replays a
 * script of user steps and prints and saves the screen after each one. start sets up the devices
 * and servers the app talks to, then for each step acts on the top screen, calls idle and calls
 * report. top() is the hub: it turns the starts Robolectric only records into built controllers in
 * stack and services, answers permission prompts and camera requests, and drops finished screens
 * through dropFinished. Every step must therefore pass through top() to see the current screen.
 * State carried between steps lives in stack, services, topStopped, the microphone buffer and the
 * last toast and script printed.
 */
package com.landalin.fsmobile;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.stubserver.StubServer;

import imserver.ImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityThread;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLoadedApk;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The program's start (README): Robolectric boots the manifest's Application and launcher Activity, then plays
 * the user steps of the file named by -Dsteps (one a line: tap ID|TEXT[#N], type ID TEXT, enter ID (the keyboard's action key),
 * swipe ID [X,Y ...], finger [wrong], speak TEXT (the microphone hears TEXT as the voice service says it),
 * js NAMESPACE.METHOD [ARGS] (the shown web page's script calls the app's JS bridge: there is no browser engine),
 * camera TEXT (the camera the screen opened sees TEXT as a QR code, e.g. a card number),
 * device (another device signs in to the IM server with the app's account), official TYPE [TEXT] (the IM server's
 * official number sends the user an app-account message of TYPE), open NAME TEXT (another app opens its
 * file NAME holding TEXT), push JSON (the push service sends the app a message), relaunch (the app's process ends and
 * the launcher starts again), back, wait MS) and after each step prints the top screen's class and texts and saves
 * a PNG of it under target/screens/.
 * Not a test: run it with  mvn test -Dtest=StartApp -Dsteps=FILE  (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// The voice SDK's audio classes log getStackTrace()[2], which exists on ART; instrumenting the package gives the JVM the same depth.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.iflytek.aipsdk.audio")
public class StartApp {
    /**
     * Numbers the saved pictures 00.png, 01.png and so on; it advances on every report that finds
     * a screen, even when nothing is drawn.
     */
    private int shot;
    /**
     * The platform starts an intent with this action when a screen requests permissions; top()
     * answers it instead of building a screen.
     */
    private static final String PERMISSION_PROMPT = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * The last toast and page script printed, kept so that report prints each of them only once.
     */
    private Toast lastToast;
    private String lastScript;

    @Test
    public void start() throws Exception {
        // Without -Dsteps the list stays empty, and only the start screen is reported.
        List<String> steps = new ArrayList<>();
        String file = System.getProperty("steps");
        if (file != null) steps.addAll(Files.readAllLines(new File(file).toPath()));
        // The manifest's launcher intent, or null when none is declared; the null case is handled
        // only after the devices are set up.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Set on a device by the system; the app's HTTP header interceptor sends it.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)");
        // The device plays any sound the app gives it (the chat's ring tone): one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // The backend stand-in (stubs/server), once the start's tasks have copied setting.properties: the settings
        // that name it (API, updateUrl, logUrl, PingHost) are pointed at it, and ComQueryPublicKey at its public key.
        ShadowLooper.idleMainLooper();
        StubServer server = StubServer.start();
        server.settings().forEach(EnvironmentVariable::setProperty);
        // From here every AudioRecord read is answered by mic, with silence until a speak step
        // hands it PCM through hear.
        ShadowAudioRecord.setSource(mic);
        // The IM server stand-in (stubs/imserver) the chat engine logs in to from the main screen; its users' pictures
        // are their head pictures at the backend.
        ImServer im = new ImServer(90_000);
        im.start(0, 0);
        im.setDirectory(server.api());
        // The chat engine takes the IM server's address from this setting.
        EnvironmentVariable.setProperty("IMBaseUrl", im.getBaseUrl());
        // The fingerprint reader (a device): there, with one finger enrolled; the "finger" step touches it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // reader is kept for the finger step, which makes the next authentication succeed or fail.
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        // The device's shared storage is mounted (the app keeps its app accounts' files there).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The media store (the system's) with the device's photos.
        Robolectric.setupContentProvider(DeviceMediaStore.class, android.provider.MediaStore.AUTHORITY);
        // The device's camera app (shoot() plays it): it takes IMAGE_CAPTURE.
        android.content.ComponentName cameraApp = new android.content.ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(cameraApp);
        android.content.IntentFilter capture = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        // The GPS receiver (a device): on; idle() has it report the device's position while the app listens to it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The user has allowed the permissions the app declares (as the RxPermissions stand-in answers for them).
        String[] declared = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null when the manifest declares none.
        if (declared != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(declared);
        if (launch == null) {
            System.out.println("no launcher activity in the manifest");
            return;
        }
        // The launcher class is loaded by the name in the intent's component, and its controller
        // becomes the first entry of stack.
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(first, launch).setup());
        // Half a second of idling lets the start screen's background work land before the first
        // report.
        idle(500);
        report("start");
        for (String line : steps) {
            String step = line.trim();
            // Blank lines and lines starting with # are skipped as comments.
            if (step.isEmpty() || step.startsWith("#")) continue;
            // The line splits into at most three parts, so the last keeps its spaces: "type note
            // hello world" gives type, note and "hello world".
            String[] w = step.split("\\s+", 3);
            // top() first builds whatever the previous step started, so the step acts on the
            // screen that is now in front.
            Activity top = top();
            switch (w[0]) {
                // A text key may hold spaces: "tap Sign in" rejoins w[1] and w[2] into "Sign in".
                case "tap": tap(find(top, w.length > 2 ? w[1] + " " + w[2] : w[1])); break;
                // type with no text clears the field.
                case "type": editText(find(top, w[1])).setText(w.length > 2 ? w[2] : ""); break;
                // With no points, the swipe runs from 90% to 10% of the width at mid-height, right
                // to left.
                case "swipe": swipe(find(top, w[1]), w.length > 2 ? w[2] : "0.9,0.5 0.1,0.5"); break;
                // The action sent is the IME_MASK_ACTION bits of the field's imeOptions; with
                // actionSearch and flagNoExtractUi set, only IME_ACTION_SEARCH is sent.
                case "enter": editText(find(top, w[1])).onEditorAction(editText(find(top, w[1])).getImeOptions() & EditorInfo.IME_MASK_ACTION); break;
                case "finger": if (w.length > 1 && w[1].equals("wrong")) reader.authenticationFails(); else reader.authenticationSucceeds(); break;
                // substring(6) drops "speak " (six characters) and keeps the text's own spaces;
                // said fetches the PCM and hear queues it for the microphone.
                case "speak": hear(said(server.api() + "/tts", step.substring(6).trim())); break;
                // With no argument, the bridge gets {"data":null}.
                case "js": System.out.println("page called " + w[1] + ": " + pageCall(top, w[1], w.length > 2 ? w[2] : "{\"data\":null}")); break;
                // substring(7) drops "camera " (seven characters).
                case "camera": camera(top, step.substring(7).trim()); break;
                case "device": otherDevice = signInElsewhere(im); break;
                // The message goes to the user named by the chat module's chatUserId property, and
                // TYPE is parsed as a short.
                case "official": im.appAccountMessage(Integer.parseInt(com.jaltatec.chat.EnvironmentVariable.getProperty("chatUserId")), Short.parseShort(w[1]), w.length > 2 ? w[2] : null); break;
                case "open": open(w[1], w.length > 2 ? w[2] : ""); break;
                // The launcher intent is passed only when no screen is open; with a screen open, a
                // tapped notification adds no screen.
                case "push": push(step.substring(5).trim(), stack.isEmpty() ? launch : null); break;
                case "relaunch":
                    // The new Application's start copies setting.properties again, so the server
                    // settings and IMBaseUrl are set over it once more.
                    relaunch(launch, first);
                    server.settings().forEach(EnvironmentVariable::setProperty);
                    EnvironmentVariable.setProperty("IMBaseUrl", im.getBaseUrl());
                    idle(500);
                    break;
                case "back": back(top); break;
                case "wait": idle(Long.parseLong(w[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // Every step gets 300 ms of idling before its report, so what it started has time to
            // land.
            idle(300);
            report(step);
        }
    }

    /** The app's process ends (its screens, services and singletons go) and the user
     * starts it again: a new Application is made over the same package (its stored data stays) and created, then the
     * launcher screen. */
    private void relaunch(Intent launch, Class<? extends Activity> first) throws Exception {
        // Screens are finished and taken through pause, stop and destroy from the top of the stack
        // down, as the process ends.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) stack.get(i).get().finish();
            stack.get(i).pause().stop().destroy();
        }
        stack.clear();
        // Services are destroyed and forgotten, so later starts create new ones through top().
        for (ServiceController<? extends Service> s : services.values()) s.destroy();
        services.clear();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) continue;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) continue;
        // The old process's queued starts were drained just above, and the dialog record is reset
        // here, so the new process neither builds nor finds anything the old one left.
        ShadowDialog.reset();
        // the process-wide singletons that the app's start sets up again go with the process: Koin's context, EventBus's
        // and OkDownload's default instances, ARouter's routes and providers
        org.koin.core.context.GlobalContextKt.stopKoin();
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.liulishuo.okdownload.OkDownload.class, "singleton", null);
        org.robolectric.util.ReflectionHelpers.setStaticField(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        org.robolectric.util.ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
        // what the system does as it starts the app's process (Robolectric's own start of the Application)
        android.app.Application old = RuntimeEnvironment.getApplication();
        android.app.ActivityThread thread = (android.app.ActivityThread) RuntimeEnvironment.getActivityThread();
        // mPackageInfo is the old context's LoadedApk, and the new app context is made over it.
        android.app.LoadedApk apk = org.robolectric.util.ReflectionHelpers.getField(old.getBaseContext(), "mPackageInfo");
        android.content.Context base = reflector(ShadowContextImpl.ContextImplReflector.class).createAppContext(thread, apk);
        android.app.Application app = old.getClass().asSubclass(android.app.Application.class).getDeclaredConstructor().newInstance();
        // These four steps make the new Application the process's own: it becomes the thread's
        // initial application, gets its base context attached, becomes the context's outer context
        // and becomes the LoadedApk's application.
        reflector(ShadowActivityThread.ActivityThreadReflector.class, thread).setInitialApplication(app);
        shadowOf(app).callAttach(base);
        reflector(ShadowContextImpl.ContextImplReflector.class, base).setOuterContext(app);
        reflector(ShadowLoadedApk.LoadedApkReflector.class, apk).setApplication(app);
        // From here RuntimeEnvironment.getApplication(), which this class calls throughout,
        // returns the new Application.
        RuntimeEnvironment.application = app;
        // onCreate runs after the wiring, so the start's code already gets the new Application
        // wherever it asks for one.
        app.onCreate();
        System.out.println("application: " + app.getClass().getName() + " (new)");
        // Work the start posted to the main looper runs before the launcher screen is built.
        ShadowLooper.idleMainLooper();
        // A copy is passed, so the kept launch intent is not changed by the new screen.
        stack.add(Robolectric.buildActivity(first, new Intent(launch)).setup());
    }

    /** The other device's connection to the IM server, kept open. */
    private java.net.Socket otherDevice;

    /** Another device signs in to the IM server with the account the app is signed in with (its IM settings). */
    private static java.net.Socket signInElsewhere(ImServer im) throws Exception {
        String user = com.jaltatec.chat.EnvironmentVariable.getProperty("chatUserId");
        String password = com.jaltatec.chat.EnvironmentVariable.getProperty("chatPassword");
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(im.getBaseUrl() + "/IMServer/user/login?userId="
                + user + "&passWord=" + java.net.URLEncoder.encode(password, "UTF-8")).openConnection();
        String json = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The token is found by text search: 9 is the length of "token":" with its opening quote,
        // so at points at the value's first character, and the value runs to the next quote.
        int at = json.indexOf("\"token\":\"") + 9;
        // The other device connects to the IM server's TCP port and authenticates with the token
        // as its client ID; the caller keeps the socket open in otherDevice.
        java.net.Socket other = new java.net.Socket("127.0.0.1", im.getTcpPort());
        com.jaltatec.struct.IMStruct001 auth = new com.jaltatec.struct.IMStruct001();
        auth.setClientId(json.substring(at, json.indexOf('"', at)));
        other.getOutputStream().write(auth.toByteArray());
        return other;
    }

    /** Another app (a file manager) opens its file NAME, holding TEXT, with the app that takes its type: through the
     * system, which starts the app's screen whose intent filter takes it (else says no app opens it). */
    private static void open(String name, String text) {
        // The name is Uri-encoded into the path, so a name with spaces or non-ASCII characters
        // stays one segment.
        android.net.Uri uri = android.net.Uri.parse("content://com.example.files/documents/" + android.net.Uri.encode(name));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri,
                new java.io.ByteArrayInputStream(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // The type is guessed from the name's extension: a .pdf name gives application/pdf, and an
        // unknown extension gives no type.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, java.net.URLConnection.guessContentTypeFromName(name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no activity takes the intent, the step only prints.
        if (RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            System.out.println("no app opens " + name + " (" + view.getType() + ")");
        } else RuntimeEnvironment.getApplication().startActivity(view);
    }

    /** The push service (outside the app) hands the app's push receiver a message (JSON of MiPushMessage's fields);
     * one that is not pass-through ("passThrough":1) shows as a notification first, which the user taps: the push
     * service then starts the app's launcher intent LAUNCH when none of its screens is open (else it brings the app's
     * task to the front, adding no screen) and tells the receiver. */
    private static void push(String json, Intent launch) {
        com.xiaomi.mipush.sdk.MiPushMessage message = com.alibaba.fastjson.JSON.parseObject(json, com.xiaomi.mipush.sdk.MiPushMessage.class);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        // A message whose passThrough is not 1 first arrives as a notification, which is marked
        // notified and tapped; every message then goes to the receiver as received.
        if (message.getPassThrough() != 1) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(com.xiaomi.mipush.sdk.PushMessageReceiver.MESSAGE_ARRIVED)
                    .setPackage(app).putExtra(com.xiaomi.mipush.sdk.PushMessageReceiver.KEY_MESSAGE, message));
            System.out.println("notification: " + message.getTitle() + " | " + message.getDescription());
            message.setNotified(true);
            // launch is non-null only when start passes it, that is, when no screen of the app is
            // open.
            if (launch != null) RuntimeEnvironment.getApplication().startActivity(new Intent(launch).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(com.xiaomi.mipush.sdk.PushMessageReceiver.RECEIVE_MESSAGE)
                .setPackage(app).putExtra(com.xiaomi.mipush.sdk.PushMessageReceiver.KEY_MESSAGE, message));
    }

    /** The back key: it goes to the window in front, a showing dialog (which closes as it allows), else the screen. */
    private static void back(Activity top) {
        Dialog d = shownDialog();
        // The dialog's own onBackPressed decides whether it closes.
        if (d != null && d.isShowing()) d.onBackPressed();
        else if (handlesBack(top)) top.onBackPressed();
        // what the platform's Activity.onBackPressed does on a device (finishAfterTransition, then the screen's own
        // finish()); Robolectric's stands in with its own finish, which a screen's finish() never hears
        else top.finish();
    }

    /** Whether the screen's code takes the back key itself: it overrides onBackPressed, or a back callback is on. */
    private static boolean handlesBack(Activity top) {
        // Walks from the screen's class up to the first platform class. The startsWith("android")
        // test also stops at androidx classes, so ComponentActivity's own onBackPressed does not
        // count.
        for (Class<?> c = top.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onBackPressed");
                return true;
            } catch (NoSuchMethodException e) {
                // not here: its superclass
            }
        }
        // Otherwise the screen still takes back when an enabled callback is registered on its
        // dispatcher.
        return top instanceof androidx.activity.ComponentActivity
                && ((androidx.activity.ComponentActivity) top).getOnBackPressedDispatcher().hasEnabledCallbacks();
    }

    /** A finger's tap: a view the app turned off (not clickable or disabled) takes no click. */
    private static void tap(View v) {
        // A view with a click listener that is disabled or not clickable takes nothing, and the
        // step only prints.
        if (v.hasOnClickListeners() && (!v.isClickable() || !v.isEnabled())) System.out.println("not clickable: " + v);
        else if (!v.isClickable() && row(v) != null) {
            View row = row(v);
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            // a touch that the view does not take goes to the nearest clickable view holding it (a list row, say)
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            (c.isClickable() ? c : v).performClick();
        }
    }

    /** The row of a list (AdapterView) that holds the view, or null. */
    private static View row(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        // v is now the AdapterView's direct child (the row), or the top of the tree when no
        // AdapterView holds it.
        return v.getParent() instanceof android.widget.AdapterView ? v : null;
    }

    /**
     * The PCM bytes the microphone plays and how many it has played so far; both change only under
     * mic's lock.
     */
    private byte[] heard = new byte[0];
    private int heardAt;

    /** The microphone (a device): silence, but for what a "speak" step says, at the pace it is spoken (16 kHz, 16 bit). */
    private final ShadowAudioRecord.AudioRecordSource mic = new ShadowAudioRecord.AudioRecordSource() {
        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
            try {
                // At 16 kHz and 16 bit the microphone yields 32 bytes a millisecond, so a read of
                // 3200 bytes takes 100 ms, as long as a device needs to record it.
                Thread.sleep(size / 32);
            } catch (InterruptedException e) {
                return 0;
            }
            // this is the anonymous source itself, which is mic, the same lock hear takes.
            synchronized (this) {
                // n is what remains of the speech, limited to the request; the rest of the buffer
                // is filled with zeros, which is silence.
                int n = Math.max(0, Math.min(size, heard.length - heardAt));
                System.arraycopy(heard, heardAt, data, offset, n);
                java.util.Arrays.fill(data, offset + n, offset + size, (byte) 0);
                heardAt += n;
            }
            // Every read is full: the recorder never sees a short read, only silence after the
            // speech ends.
            return size;
        }
    };

    private void hear(byte[] pcm) {
        synchronized (mic) {
            heard = pcm;
            heardAt = 0;
        }
    }

    /** The PCM the voice service (the stand-in's tts) says the text in. */
    private static byte[] said(String service, String text) throws Exception {
        // The text goes as the UTF-8 body of a POST (through setDoOutput), and the whole answer is
        // the PCM.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(service).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** The web page's script calling "namespace.method" on the bridge object (DSBridge's "_dsbridge") with its JSON argument. */
    private static String pageCall(Activity top, String method, String args) throws Exception {
        // The page's JavaScript interface named _dsbridge is the bridge the screen registered on
        // the first WebView in the front window.
        Object bridge = shadowOf(webView(window(top))).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the call reach a method of a class that is not public.
        call.setAccessible(true);
        return (String) call.invoke(bridge, method, args);
    }

    /**
     * Searches depth-first and returns the first WebView found under v, or null.
     */
    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The camera the screen opened (once its preview surface is there) hands it one frame showing TEXT as a QR code. */
    private static void camera(Activity top, String text) throws Exception {
        // Each SurfaceView's callbacks get surfaceCreated, which Robolectric never sends; the list
        // is copied first because a callback may change the holder's callbacks.
        for (android.view.SurfaceView v : surfaces(window(top), new ArrayList<>())) {
            org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(v).getFakeSurfaceHolder();
            for (android.view.SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
        }
        // Searches the screen's fields up to four links deep for the Camera it opened.
        android.hardware.Camera camera = (android.hardware.Camera) opened(top, android.hardware.Camera.class, 4);
        if (camera == null) throw new IllegalStateException("no camera is open on " + top.getClass().getName());
        android.hardware.Camera.Parameters p = camera.getParameters();
        // An unset preview size is set to 320x240, so the frame below has a size.
        if (p.getPreviewSize() == null || p.getPreviewSize().width == 0) {
            p.setPreviewSize(320, 240);
            camera.setParameters(p);
        }
        int w = camera.getParameters().getPreviewSize().width, h = camera.getParameters().getPreviewSize().height;
        // An NV21 frame is w*h luminance bytes followed by w*h/2 chroma bytes, and filling it with
        // 0xFF gives a white picture.
        byte[] nv21 = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 0xff);
        // The code takes five sixths of the short side; for 320x240 that is 240*5/6 = 200.
        int side = Math.min(w, h) * 5 / 6;
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side,
                java.util.Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        for (int y = 0; y < side; y++) {
            // The code is centred: for 320x240 and side 200 it starts 20 rows down and 60 columns
            // in, so its cell (x,y) is byte (y+20)*320+x+60. Dark cells get luminance 0.
            for (int x = 0; x < side; x++) nv21[(y + (h - side) / 2) * w + x + (w - side) / 2] = code.get(x, y) ? 0 : (byte) 0xff;
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    /**
     * Collects every SurfaceView under v, depth-first.
     */
    private static List<android.view.SurfaceView> surfaces(View v, List<android.view.SurfaceView> out) {
        if (v instanceof android.view.SurfaceView) out.add((android.view.SurfaceView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfaces(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** An object of the type the app holds (in its own objects' fields, a few links deep from the screen). */
    private static Object opened(Object from, Class<?> type, int depth) throws IllegalAccessException {
        // depth bounds the search, which also stops reference cycles, and a null field ends its
        // branch.
        if (from == null || depth < 0) return null;
        if (type.isInstance(from)) return from;
        // Only the app's and libraries' classes are searched; android.* and java* classes are
        // skipped, and so are static and primitive fields.
        for (Class<?> c = from.getClass(); c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java"); c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object found = opened(f.get(from), type, depth - 1);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper (and what it posts) for the given time, letting background work land; a screen that
     * finishes meanwhile goes and the one under it resumes, as the system does at once. */
    private void idle(long ms) throws InterruptedException {
        // The loop runs at least once and ends on the wall clock. Each pass also moves the
        // looper's clock 50 ms and sleeps 20 ms, so background threads can post their results.
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            focusDialog();
            // Only the top screen's TextureViews get surfaces.
            if (!stack.isEmpty()) surfaceTextures(stack.get(stack.size() - 1).get().getWindow().getDecorView());
            dropFinished();
            position();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last idle runs what the final pass posted.
        ShadowLooper.idleMainLooper();
    }

    /** The display gives each laid-out TextureView of the screen its surface, as on a device (Robolectric draws none). */
    private static void surfaceTextures(View v) {
        // Only a laid-out TextureView (width above 0) that has no surface yet and has a listener
        // to tell gets one; the check keeps later passes from giving it a second.
        if (v instanceof android.view.TextureView && v.getWidth() > 0 && !((android.view.TextureView) v).isAvailable()
                && ((android.view.TextureView) v).getSurfaceTextureListener() != null) {
            android.graphics.SurfaceTexture surface = new android.graphics.SurfaceTexture(0);
            ((android.view.TextureView) v).setSurfaceTexture(surface);
            ((android.view.TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, v.getWidth(), v.getHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) surfaceTextures(((ViewGroup) v).getChildAt(i));
        }
    }

    /** A shown dialog takes the window focus, as on a device (Robolectric gives it only to activities). */
    private static void focusDialog() {
        Dialog d = shownDialog();
        // Returns when no dialog is showing or the dialog already has focus, so each dialog's
        // focus change is sent once.
        if (d == null || !d.isShowing() || d.getWindow().getDecorView().hasWindowFocus()) return;
        Object root = d.getWindow().getDecorView().getParent();
        try {
            // The decor view's parent is the dialog window's root, and windowFocusChanged is
            // called on it by reflection.
            root.getClass().getMethod("windowFocusChanged", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starting at -1000 makes the first check pass at once, because the elapsed time minus -1000
     * is at least 1000.
     */
    private long positionAt = -1000;

    /** The GPS receiver (a device): while the app listens to it, it reports where the device is (Nanjing) each second.
     * (Here each context has a LocationManager of its own: the app listens through its own or its language context's.) */
    private void position() {
        LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Falls back to BaseContext's application when the app's own LocationManager has no GPS
        // listener.
        if (shadowOf(gps).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty()) gps = com.landalin.basecode.BaseContext.Companion.getApplication().getSystemService(LocationManager.class);
        // Reports only while some GPS listener is registered, and at most once a second on the
        // device clock.
        if (shadowOf(gps).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty() || SystemClock.elapsedRealtime() - positionAt < 1000) return;
        positionAt = SystemClock.elapsedRealtime();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.06);
        here.setLongitude(118.79);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        // Both timestamps are set, so the location counts as current.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(here);
    }

    /** The started activities, oldest first: Robolectric only records startActivity, so each is built here. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The started services by class: the system creates one once and hands it each later start (until it stops itself). */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private void dropFinished() {
        // Walks from the top down, so removing an entry leaves the indices still to visit in
        // place.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                stack.remove(i);
                c.pause().stop().destroy();
                // A screen that starts a new task as it finishes (FLAG_ACTIVITY_CLEAR_TASK) takes the ones under it along.
                if (i == stack.size() && i > 0 && clearingTask()) topStopped = true;
                else if (i == stack.size() && i > 0) {
                    // restart, not start: the stopped screen is marked started again, so its next stop reaches it and its fragments
                    stack.get(i - 1).restart();
                    // The result reaches the caller before it resumes, as the system delivers
                    // onActivityResult before onResume.
                    if (startedForResult(c.get())) shadowOf(stack.get(i - 1).get()).receiveResult(c.get().getIntent(),
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    stack.get(i - 1).resume();
                }
            }
        }
    }

    /** The top screen was stopped when the one above it finished, as a new task is on its way. */
    private boolean topStopped;

    /**
     * Peeks rather than takes, so top() still builds the clearing screen.
     */
    private static boolean clearingTask() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
    }

    /** Whether the screen was started for a result (its caller then gets the result when it finishes, as the system does). */
    private static boolean startedForResult(Activity a) {
        try {
            // Robolectric's instrumentation keeps the target and request code of each started
            // intent, and a request code of 0 or more marks a start for a result.
            Object instrumentation = Shadow.extract(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation());
            java.lang.reflect.Method m = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            m.setAccessible(true);
            Object target = m.invoke(instrumentation, a.getIntent());
            java.lang.reflect.Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(target) >= 0;
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any reflective or runtime failure counts as not started for a result.
            return false;
        }
    }

    /**
     * Handles queued work in a fixed order: stopped services, then started services, then started
     * activities. It finally drops finished screens and returns the top one, or null when none is
     * open.
     */
    Activity top() throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            // Stopped by the app (stopService): the system destroys it and a later start creates a new one.
            ServiceController<? extends Service> s = next.getComponent() == null ? null : services.remove(next.getComponent().getClassName());
            if (s != null) s.destroy();
        }
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            // An implicit service start has no class to build, so it is skipped.
            if (next.getComponent() == null) continue;
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> s = services.get(name);
            if (s != null && shadowOf(s.get()).isStoppedBySelf()) {
                // It stopped itself: the system destroys it and a later start creates a new one.
                s.destroy();
                s = null;
            }
            if (s == null) {
                // A service is created once per class and kept, so later starts reach the same
                // instance's onStartCommand.
                s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create();
                services.put(name, s);
            }
            s.withIntent(next).startCommand(0, services.size());
        }
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (PERMISSION_PROMPT.equals(next.getAction()) && !stack.isEmpty()) {
                // The system's permission prompt: the user allows what the showing screen asks for.
                Activity asking = stack.get(stack.size() - 1).get();
                ShadowActivity.PermissionsRequest ask = shadowOf(asking).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
                System.out.println("permission allowed: " + String.join(", ", ask.requestedPermissions));
                // new int[n] is all zeros, and 0 is PERMISSION_GRANTED, so every permission asked
                // for is reported allowed.
                asking.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
                continue;
            }
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) && !stack.isEmpty()) {
                shoot(next);
                continue;
            }
            // An intent for no screen in particular starts the app's own screen whose intent filter takes it (the
            // system's choice when this app is the only one that takes it), else it goes outside the app.
            android.content.pm.ResolveInfo own = next.getComponent() != null ? null
                    : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
            if (own != null) next.setClassName(own.activityInfo.packageName, own.activityInfo.name);
            if (next.getComponent() == null) {
                System.out.println("started outside the app: " + next);
                continue;
            }
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The top screen is stopped unless it already is, because the screen above it finished
            // into a clearing start (topStopped); the flag is then reset.
            if (!stack.isEmpty() && !topStopped) stack.get(stack.size() - 1).pause().stop();
            topStopped = false;
            // FLAG_ACTIVITY_CLEAR_TASK finishes and destroys every screen before the new one is
            // added.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> old : stack) {
                    old.get().finish();
                    old.destroy();
                }
                stack.clear();
            }
            stack.add(Robolectric.buildActivity(c, next).setup());
            // Idling after each new screen lets it start more screens, which this same loop then
            // builds.
            idle(300);
        }
        dropFinished();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The device's camera app (outside the app) takes the shot the user asked for: the device's camera photo, written
     * where the app said (EXTRA_OUTPUT) or else handed back as a thumbnail ("data"); the asking screen gets RESULT_OK. */
    private void shoot(Intent ask) throws Exception {
        // The asking screen is the top one: it is stopped while the camera app runs, then
        // restarted, given the result and resumed.
        ActivityController<? extends Activity> asking = stack.get(stack.size() - 1);
        android.content.ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        android.net.Uri out = ask.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Intent shot = new Intent();
        asking.pause().stop();
        // The photo is entry 1 of the device media store's external images.
        try (java.io.InputStream photo = r.openInputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))) {
            // Without EXTRA_OUTPUT the photo comes back as a 160x120 thumbnail in the data extra;
            // with it, the bytes are copied to the given Uri.
            if (out == null) shot.putExtra("data", Bitmap.createScaledBitmap(android.graphics.BitmapFactory.decodeStream(photo), 160, 120, true));
            else try (java.io.OutputStream o = r.openOutputStream(out)) {
                photo.transferTo(o);
            }
        }
        System.out.println("camera app took a shot" + (out == null ? "" : " into " + out));
        asking.restart();
        shadowOf(asking.get()).receiveResult(ask, Activity.RESULT_OK, shot);
        asking.resume();
    }

    /** The newest dialog still showing (one that a closed dialog opened over), or null. */
    private static Dialog shownDialog() {
        Dialog showing = null;
        // The last showing dialog in the shown list is the newest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) showing = d;
        return showing;
    }

    /** The showing dialog's window if there is one (a dialog sits above its activity), else the activity's. */
    private static View window(Activity top) {
        // The search goes front to back: a popup first, then a showing dialog, then the screen.
        View popup = popup();
        if (popup != null) return popup;
        Dialog d = shownDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : top.getWindow().getDecorView();
    }

    /** The newest popup window showing (a drop-down menu), or null. */
    @SuppressWarnings("unchecked")
    private static View popup() {
        try {
            // WindowManagerGlobal's mViews holds every window's root view, oldest first, so the
            // search runs from the end to find the newest popup.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            List<View> views = (List<View>) field.get(global);
            for (int i = views.size() - 1; i >= 0; i--) {
                if (views.get(i).getClass().getName().endsWith("PopupDecorView")) return views.get(i);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** A view by id, else by the text it shows; KEY#N takes the N-th such view (from 1). */
    private static View find(Activity top, String key) {
        View root = window(top);
        // Only a trailing #digits counts: "Save#2" asks for the second Save, while "a#b" is a
        // plain key.
        boolean numbered = key.matches(".+#\\d+");
        int nth = numbered ? Integer.parseInt(key.substring(key.lastIndexOf('#') + 1)) : 1;
        String name = numbered ? key.substring(0, key.lastIndexOf('#')) : key;
        // getIdentifier gives 0 when the name is not an id of the app. In that case, and when no
        // shown view has the id, the key is matched as text.
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        List<View> shown = new ArrayList<>();
        if (id != 0) byId(root, id, shown);
        if (shown.isEmpty()) byText(root, name, shown);
        View v = shown.size() >= nth ? shown.get(nth - 1) : null;
        if (v == null) throw new IllegalArgumentException("no view '" + key + "' on " + top.getClass().getName());
        return v;
    }

    /** A finger drawn through the points (X,Y as fractions of the view), by default right to left across it. */
    private void swipe(View v, String points) throws InterruptedException {
        String[] p = points.trim().split("\\s+");
        float[] x = new float[p.length], y = new float[p.length];
        for (int i = 0; i < p.length; i++) {
            // Fractions become pixels: on a 1000x400 view, the default 0.9,0.5 0.1,0.5 runs from
            // (900,200) to (100,200).
            x[i] = Float.parseFloat(p[i].split(",")[0]) * v.getWidth();
            y[i] = Float.parseFloat(p[i].split(",")[1]) * v.getHeight();
        }
        long t = SystemClock.uptimeMillis(), at = t;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x[0], y[0], 0));
        for (int k = 1; k < p.length; k++) {
            // Each leg is ten moves 10 ms apart, so the default swipe moves 80 px per event, and
            // the up comes 10 ms after the last move.
            for (int i = 1; i <= 10; i++) {
                at += 10;
                v.dispatchTouchEvent(MotionEvent.obtain(t, at, MotionEvent.ACTION_MOVE,
                        x[k - 1] + (x[k] - x[k - 1]) * i / 10, y[k - 1] + (y[k] - y[k - 1]) * i / 10, 0));
            }
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, at + 10, MotionEvent.ACTION_UP, x[p.length - 1], y[p.length - 1], 0));
        idle(300);
    }

    /** The view itself if it is a text field, else the first text field inside it (a compound field). */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Adds to found, in drawing order, each shown view with the id (a hidden one takes no finger). */
    private static void byId(View v, int id, List<View> found) {
        // A view that is not VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) byId(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** Adds to found, in drawing order, each shown view with the text (or its nearest clickable parent, or the
     * list row (a popup's or dialog's item) that holds it, not the list). */
    private static void byText(View v, String text, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A picture's text is its description (what a screen reader says); an empty field's, its hint.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) || v.getContentDescription() != null && text.contentEquals(v.getContentDescription())
                || v instanceof EditText && ((EditText) v).length() == 0 && ((EditText) v).getHint() != null && text.contentEquals(((EditText) v).getHint())) {
            // The match is replaced by its nearest clickable ancestor or by the AdapterView row
            // holding it, whichever comes first, and otherwise the match itself is added. Its
            // children are not searched.
            View c = v;
            while (c != null && !c.isClickable() && !(c.getParent() instanceof android.widget.AdapterView) && c.getParent() instanceof View) c = (View) c.getParent();
            found.add(c != null && (c.isClickable() || c.getParent() instanceof android.widget.AdapterView) ? c : v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) byText(g.getChildAt(i), text, found);
        }
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty field reports its hint in brackets, and line breaks become spaces so each
            // text stays on the report's line.
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) t = "[" + ((EditText) v).getHint() + "]";
            if (t.length() > 0) out.add(t.toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private void report(String step) throws Exception {
        // top() runs first, so the report shows the screen after every start the step caused.
        Activity top = top();
        if (top == null) {
            System.out.println("== " + step + "\nscreen: none (no screen of the app is open)");
            return;
        }
        View root = window(top);
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        System.out.println("== " + step);
        System.out.println("screen: " + top.getClass().getName());
        System.out.println("texts: " + String.join(" | ", shown));
        android.webkit.WebView page = webView(root);
        if (page != null) {
            System.out.println("page: " + shadowOf(page).getLastLoadedUrl());
            String script = shadowOf(page).getLastEvaluatedJavascript();
            if (script != null && !script.equals(lastScript)) System.out.println("page script run: " + script);
            lastScript = script;
        }
        Toast toast = ShadowToast.getLatestToast();
        // Each toast is printed once, told apart by its instance, and a toast with a custom view
        // is read through its texts.
        if (toast != null && toast != lastToast) {
            List<String> said = new ArrayList<>();
            if (toast.getView() != null) texts(toast.getView(), said);
            else said.add(ShadowToast.getTextOfLatestToast());
            System.out.println("toast: " + String.join(" | ", said));
            lastToast = toast;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d.png", shot++));
        // A root that is not laid out yet has no size and is not drawn, but its number is still
        // used up.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: " + png.getPath());
        }
    }
}
