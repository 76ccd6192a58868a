package com.fq.wallpaper;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fq.common.util.SpUtils;

import app.download.DownloadManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stub.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the user's and the device's part for the app under Robolectric: starts the launcher
 * activity, follows the activities that the app starts and finishes, clicks, types, presses back,
 * lets time pass, and reads what the screen shows (texts and a PNG).
 */
public class Device {
    private static Backend backend;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Object answeredPermissionRequest;
    private android.net.Uri picked;
    private boolean overlayAllowed;
    private int overlayPagesShown;
    private int lastTapId;
    private long lastTapTime;
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    /** The launcher's home screen: the app's widgets placed there, by id, with their providers. */
    private final Map<Integer, ComponentName> home = new LinkedHashMap<>();
    private final Map<Integer, ComponentName> bound = new HashMap<>();
    private final Map<Integer, Long> pinnedAt = new HashMap<>();
    private Activity configuring;
    private int configuringId;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private ServiceController<? extends WallpaperService> liveWallpaper;
    private WallpaperService.Engine liveWallpaperEngine;
    private int toastsSeen;
    private final List<String> toasts = new ArrayList<>();

    /** The app's servers are the backend stand-in, on this machine: the app's setting key_base_url points there. */
    public Device() {
        SpUtils.getInstance(app).putString("key_base_url", backend().baseUrl());
        // Each test starts the app's process anew; the screens of an earlier test, never destroyed,
        // would otherwise still hear downloads through the static DownloadManager (and unpack them).
        DownloadManager.getInstance(app).listeners.clear();
        // A phone on mobile data: its active network reaches the internet (Robolectric's default
        // network has the transport only, which the app reads as "no network").
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Its media player takes any video (Robolectric's knows none unless told): 10 s long, ready at once.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10000, 0));
        // The launcher accepts pinned widgets and knows the app's widget providers from the manifest.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            shadowOf(widgets).addInstalledProvider(providerInfo(receiver.activityInfo));
        }
    }

    /** A provider's appwidget-provider info, read from its meta-data as the system reads it. */
    private AppWidgetProviderInfo providerInfo(ActivityInfo receiver) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(receiver.packageName, receiver.name);
        String android = "http://schemas.android.com/apk/res/android";
        try (XmlResourceParser xml = receiver.loadXmlMetaData(app.getPackageManager(), AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
            while (xml != null && xml.next() != XmlResourceParser.START_TAG) {
                // to the appwidget-provider element
            }
            if (xml != null) {
                String configure = xml.getAttributeValue(android, "configure");
                info.configure = configure == null ? null : new ComponentName(receiver.packageName, configure);
                info.initialLayout = xml.getAttributeResourceValue(android, "initialLayout", 0);
            }
        } catch (Exception e) {
            throw new IllegalStateException("unreadable appwidget-provider of " + receiver.name, e);
        }
        return info;
    }

    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.startInProcess();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return backend;
    }

    /** Starts the activity that the launcher starts, as a user's tap on the icon does. */
    public Device launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        }
        start(intent);
        return settle(500);
    }

    /** Starts an activity of the app by its class name with string extras ("key=value"). */
    public Device open(String className, String... extras) {
        Intent intent = new Intent().setClassName(app, className.startsWith(".") ? app.getPackageName() + className : className);
        for (String extra : extras) {
            int eq = extra.indexOf('=');
            intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
        }
        start(intent);
        return settle(500);
    }

    /** What the system does with an intent that the app (or the system's own list) starts. */
    @SuppressWarnings("unchecked")
    void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null && WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(intent.getAction())) {
            pickLiveWallpaper(intent);
            return;
        }
        if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
            answerOverlaySettings(intent);
            return;
        }
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("   (no activity answers " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("   (not an activity of this app: " + component.getClassName() + ")");
            return;
        }
        if (bringToFront(type, intent)) {
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * The system's part for the manifest's launch modes: a singleTask activity that runs (or a
     * singleTop one on top) gets the intent in onNewIntent, and the activities above it end.
     */
    private boolean bringToFront(Class<? extends Activity> type, Intent intent) {
        int launchMode;
        try {
            launchMode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().getClass() == type) {
                running = controller;
                break;
            }
        }
        if (running == null || !(launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && running == stack.peek())) {
            return false;
        }
        if (running == stack.peek()) {
            running.newIntent(intent);
            return true;
        }
        stack.peek().pause().stop();
        while (stack.peek() != running) {
            stack.pop().destroy();
        }
        running.newIntent(intent).restart().resume();
        return true;
    }

    /** Lets the given milliseconds pass on the app's clock, running its main thread and following its activities. */
    public Device settle(long millis) {
        long step = 50;
        for (long passed = 0; passed <= millis; passed += step) {
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
            follow();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    private void follow() {
        answerPermissionRequest();
        runStartedServices();
        placePinnedWidgets();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (picked != null && (Intent.ACTION_GET_CONTENT.equals(next.getAction()) || Intent.ACTION_PICK.equals(next.getAction()))) {
                answerPicker(next);
                continue;
            }
            start(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            if (stack.peek().get() == configuring) {
                configuring = null;
                if (shadowOf(stack.peek().get()).getResultCode() == Activity.RESULT_OK) {
                    place(configuringId);
                }
            }
            Activity finished = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty()) {
                deliverResult(finished, stack.peek().get());
                stack.peek().restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        readToasts();
    }

    /** Reads the toasts shown since the last look, as they read when shown (the app reuses a toast for other texts). */
    private void readToasts() {
        List<android.widget.Toast> shown = shadowOf(app).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            android.widget.Toast toast = shown.get(toastsSeen);
            CharSequence text = ReflectionHelpers.getField(shadowOf(toast), "text");
            if (text != null && text.length() > 0 || toast.getView() == null) {
                toasts.add(text == null ? "" : text.toString().trim());
            } else {
                List<String> texts = new ArrayList<>();
                collectDrawn(toast.getView(), texts);
                toasts.add(String.join(" ", texts));
            }
        }
    }

    /** The toasts shown since the last call. */
    public List<String> toasts() {
        List<String> since = new ArrayList<>(toasts);
        toasts.clear();
        return since;
    }

    /** The user's choice in the system's content picker, the next time the app opens it (see willPick). */
    public Device willPick(android.net.Uri content) {
        picked = content;
        return this;
    }

    /** Plays the system's content picker: the user picks the content chosen by willPick. */
    private void answerPicker(Intent pick) {
        Activity caller = top();
        android.net.Uri content = picked;
        picked = null;
        shadowOf(caller).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's answer on the system's "display over other apps" page, each time the app opens it. */
    public Device allowOverlay(boolean allow) {
        overlayAllowed = allow;
        return this;
    }

    /** How many times the app has opened the system's "display over other apps" page. */
    public int overlayPagesShown() {
        return overlayPagesShown;
    }

    /** Plays that page: the user turns the app's switch on or leaves it off, then comes back (RESULT_CANCELED, as the page answers). */
    private void answerOverlaySettings(Intent intent) {
        overlayPagesShown++;
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(overlayAllowed);
        Activity caller = top();
        if (caller != null) {
            try {
                shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
            } catch (RuntimeException notStartedForResult) {
                // started with startActivity: there is no result to hand back
            }
        }
    }

    /** Hands a finished activity's result to the activity that started it for one, as the system does. */
    private static void deliverResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: there is no result to hand back
        }
    }

    /**
     * The system's part for started services: creates each service of the app that the app starts
     * and delivers its start commands; a service that stops itself, or that the app stops, is destroyed.
     */
    @SuppressWarnings("unchecked")
    private void runStartedServices() {
        Intent stopped;
        while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = stopped.getComponent() == null ? null : services.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            ComponentName component = started.getComponent();
            if (component == null) {
                continue;
            }
            ServiceController<? extends Service> service = services.get(component.getClassName());
            if (service == null) {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(component.getClassName()), started).create();
                } catch (ClassNotFoundException e) {
                    continue;
                }
                services.put(component.getClassName(), service);
            } else {
                service.withIntent(started);
            }
            service.startCommand(0, services.size());
        }
        services.values().removeIf(service -> {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                return true;
            }
            return false;
        });
    }

    /**
     * The launcher's part for a widget that the app asked to pin: it places each newly bound widget,
     * running the provider's configure activity first (APPWIDGET_CONFIGURE) and placing the widget
     * only when that answers RESULT_OK.
     */
    private void placePinnedWidgets() {
        if (configuring != null) {
            return;
        }
        for (AppWidgetProviderInfo info : widgets.getInstalledProviders()) {
            for (int id : widgets.getAppWidgetIds(info.provider)) {
                if (bound.containsKey(id)) {
                    continue;
                }
                // The user takes a moment to drop the widget on the home screen.
                Long since = pinnedAt.putIfAbsent(id, System.currentTimeMillis());
                if (since == null || System.currentTimeMillis() - since < 300) {
                    continue;
                }
                bound.put(id, info.provider);
                if (info.configure == null) {
                    place(id);
                } else {
                    configuringId = id;
                    start(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
                    configuring = top();
                    return;
                }
            }
        }
    }

    /** Puts the widget on the home screen and asks its provider to draw it (APPWIDGET_UPDATE). */
    private void place(int id) {
        ComponentName provider = bound.get(id);
        home.put(id, provider);
        try {
            ((android.content.BroadcastReceiver) Class.forName(provider.getClassName()).getConstructor().newInstance()).onReceive(app,
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no provider " + provider, e);
        }
    }

    /** The app's widgets on the home screen, as their providers last drew them (RemoteViews applied). */
    public List<View> homeScreen() {
        List<View> views = new ArrayList<>();
        for (int id : home.keySet()) {
            View view = shadowOf(widgets).getViewFor(id);
            if (view != null) {
                views.add(view);
            }
        }
        return views;
    }

    /** The texts that the home screen's widgets show. */
    public List<String> homeTexts() {
        List<String> texts = new ArrayList<>();
        for (View view : homeScreen()) {
            collectDrawn(view, texts);
        }
        return texts;
    }

    /** The texts of a view that no window holds (a home-screen widget): those not hidden. */
    private void collectDrawn(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDrawn(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Plays the system's live-wallpaper picker: the user confirms the offered wallpaper, which the system
     * makes the current one, binds its service and shows its engine on the home screen; the app gets RESULT_OK.
     */
    @SuppressWarnings("unchecked")
    private void pickLiveWallpaper(Intent intent) {
        ComponentName chosen = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        String permission = "android.permission.SET_WALLPAPER_COMPONENT"; // the picker's, not the app's
        shadowOf(app).grantPermissions(permission);
        ReflectionHelpers.callInstanceMethod(WallpaperManager.getInstance(app), "setWallpaperComponent",
                ReflectionHelpers.ClassParameter.from(ComponentName.class, chosen));
        shadowOf(app).denyPermissions(permission);
        if (liveWallpaper != null) {
            liveWallpaperEngine.onDestroy();
            liveWallpaper.destroy();
        }
        try {
            liveWallpaper = Robolectric.buildService((Class<? extends WallpaperService>) Class.forName(chosen.getClassName()),
                    new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(chosen)).create();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the picker offers a wallpaper the app lacks: " + chosen);
        }
        liveWallpaperEngine = liveWallpaper.get().onCreateEngine();
        android.view.SurfaceHolder holder = liveWallpaperEngine.getSurfaceHolder();
        android.util.DisplayMetrics screen = app.getResources().getDisplayMetrics();
        ReflectionHelpers.<Rect>getField(holder, "mSurfaceFrame").set(0, 0, screen.widthPixels, screen.heightPixels);
        liveWallpaperEngine.onCreate(holder);
        liveWallpaperEngine.onSurfaceCreated(holder);
        liveWallpaperEngine.onSurfaceChanged(holder, android.graphics.PixelFormat.RGBX_8888, screen.widthPixels, screen.heightPixels);
        ReflectionHelpers.setField(liveWallpaperEngine, "mReportedVisible", true);
        liveWallpaperEngine.onVisibilityChanged(true);
        Activity caller = top();
        if (caller != null) {
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, null);
        }
    }

    /** The user's tap on the home screen at (x, y): the system hands it to the live wallpaper's engine where it takes touches. */
    public Device touchWallpaper(int x, int y) {
        int flags = ReflectionHelpers.getField(liveWallpaperEngine, "mWindowFlags");
        if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) {
            waitOutRepeatTapGuard(0);   // after the wallpaper shows or was last tapped
            long now = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                liveWallpaperEngine.onTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
            }
        }
        return settle(300);
    }

    /** The engine of the live wallpaper on the home screen (null while none was picked). */
    public WallpaperService.Engine liveWallpaperEngine() {
        return liveWallpaperEngine;
    }

    /**
     * Answers the system's permission dialog as the permissions stand: granted only where a step
     * granted them before (ShadowApplication.grantPermissions), otherwise denied.
     */
    private void answerPermissionRequest() {
        Activity activity = top();
        if (activity == null) {
            return;
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answeredPermissionRequest) {
            return;
        }
        answeredPermissionRequest = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The device turns: the top activity is made anew from the state it saved, as the system does. */
    public Device rotate() {
        stack.peek().recreate();
        return settle(500);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The windows on screen, bottom first: the top activity's, then its dialogs and pop-ups. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.getField(global, "mViews");
        Activity top = top();
        View decor = top == null ? null : top.getWindow().getDecorView();
        boolean above = false;
        List<View> early = new ArrayList<>();
        for (View view : views) {
            if (view == decor) {
                above = true;
            }
            if (above && view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) {
                roots.add(view);
                if (view == decor) {
                    roots.addAll(early);
                }
            } else if (!above && openedBy(view, top) && view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) {
                early.add(view);
            }
        }
        return roots;
    }

    /** True if the window is one the activity opened (a dialog shown in onCreate is added before the activity's own window). */
    private static boolean openedBy(View root, Activity activity) {
        android.content.Context context = root.getContext();
        while (context instanceof android.content.ContextWrapper && context != activity) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return activity != null && context == activity;
    }

    /** The texts that the screen shows, top window last. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts);
        }
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText();
            if (shown.length() > 0) {
                texts.add(shown.toString().trim());
            } else if (view instanceof EditText && text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Finds a shown view by its id name, or by the text it shows, top window first; a view on screen
     * comes before one that is shown but scrolled or paged off it (a pager's neighbouring page).
     */
    public View find(String target) {
        List<View> roots = windows();
        for (boolean onScreen : new boolean[] {true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), target, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View find(View view, String target, boolean onScreen) {
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (target.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // ids made in code have no name
            }
        }
        if (view instanceof TextView && target.contentEquals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (target.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View require(String target) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing on screen is '" + target + "'; the screen shows " + texts());
        }
        return view;
    }

    /**
     * A user's next tap on the same view comes seconds later, not within the app's repeat-tap guards
     * (ClickUtils, the wallpaper's touch debounce: 500 ms on the wall clock), however fast the steps run
     * here: waits out what is left of them, the last tap having come the given milliseconds ago.
     */
    private static void waitOutRepeatTapGuard(long since) {
        if (since < 600) {
            try {
                Thread.sleep(600 - since);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the view (or the nearest clickable view around it), as a finger does. */
    public Device click(String target) {
        View view = require(target);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.getId() == lastTapId && view.getId() != View.NO_ID) {
            waitOutRepeatTapGuard(System.currentTimeMillis() - lastTapTime);
        }
        lastTapId = view.getId();
        lastTapTime = System.currentTimeMillis();
        // A finger holds the view pressed while its click runs (View.onTouchEvent's ACTION_UP).
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        return settle(300);
    }

    /** Signs in on the sign-in screen that shows: its password form, with the agreement ticked. */
    public Device signIn(String phone, String password) {
        click("ibLoginPhone").settle(500);
        type("edt_phone", phone).type("et_pwd", password).click("cbAgree").click("btn_login");
        return settle(2000);
    }

    /** Swipes the list that shows the target (a text or an id in it) to its end, as a finger does. */
    public Device scroll(String target) {
        View view = require(target);
        while (!(view instanceof androidx.recyclerview.widget.RecyclerView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!(view instanceof androidx.recyclerview.widget.RecyclerView)) {
            throw new AssertionError("'" + target + "' is in no list");
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        return settle(300);
    }

    public Device type(String target, String text) {
        View view = require(target);
        if (!(view instanceof EditText)) {
            throw new AssertionError("'" + target + "' is no text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        return settle(100);
    }

    /** Presses the keyboard's action key (search, go, done…) in a text field. */
    public Device enter(String target) {
        View view = require(target);
        if (!(view instanceof EditText)) {
            throw new AssertionError("'" + target + "' is no text field");
        }
        EditText field = (EditText) view;
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        return settle(300);
    }

    /** Presses the back key on the top window. */
    public Device back() {
        List<View> roots = windows();
        if (!roots.isEmpty()) {
            View root = roots.get(roots.size() - 1);
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return settle(300);
    }

    /** Saves what the screen shows as a PNG: the activity, then each window above it. */
    public File png(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        int width = Math.max(1, decor.getWidth());
        int height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int[] at = new int[2];
        for (View root : windows()) {
            if (root != decor && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(120, 0, 0, 0));
            }
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
