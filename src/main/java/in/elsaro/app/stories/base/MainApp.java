/*
 * Application startup. After Hilt injection through super.onCreate(), it reads the
 * RemoteConfigManager singleton, obtains the analytics instance and starts a remote-config
 * fetch-and-activate. It then launches a background coroutine. That coroutine runs the mobile-ads
 * settings setup at most once under a lock, then clears Glide's disk cache on every launch.
 */
package in.elsaro.app.stories.base;

import android.os.RemoteException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.config.NoOpFailureListener;
import app.config.NoOpSuccessListener;
import app.config.RemoteConfigManager;

import d.g.b.b.c.e.f_2;
import d.g.b.b.f.a.br;
import d.g.b.b.f.a.d50;
import d.g.b.b.f.a.ot;
import d.g.b.b.f.a.pt;
import d.g.b.b.f.a.qu;
import d.g.b.b.f.a.yu;
import d.g.b.b.f.a.z40;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

public final class MainApp extends Hilt_MainApp {
    @Override
    public void onCreate() {
        super.onCreate();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
        FirebaseAnalytics.getInstance(this);
        // fetchAndActivate runs asynchronously and its outcome goes to the two listeners; onCreate
        // does not wait for it.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnFailureListener(NoOpFailureListener.INSTANCE).addOnCompleteListener(NoOpSuccessListener.INSTANCE);

        // Initializes the ads SDK and clears the image disk cache off the main thread.
        @DebugMetadata(c = "in.elsaro.app.stories.base.MainApp$onCreate$1", f = "MainApp.kt", l = {}, m = "invokeSuspend")
        final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public Object invoke(Object scope, Object completion) {
                Continuation continuation = (Continuation) completion;
                // Builds a fresh task and runs its body synchronously. The body never suspends, so
                // the result is always Unit.INSTANCE.
                StartupTask task = new StartupTask(continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the incoming result is a failure; the Unit passed by invoke goes
                // straight through.
                ResultKt.throwOnFailure(result);
                MainApp app = MainApp.this;
                pt settingManager = pt.a();
                // Locking on c_4 makes the check of e and f and the setting of e a single step, so
                // two callers cannot both run the setup.
                synchronized (settingManager.c_4) {
                    if (!settingManager.e && !settingManager.f) {
                        // e is set before the work starts, so a setup that fails with a
                        // RemoteException is not attempted again later.
                        settingManager.e = true;
                        if (app == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        try {
                            // z40.a is created on first use and reused after that.
                            if (z40.a == null) {
                                z40.a = new z40();
                            }
                            z40.a.a(app, null);
                            settingManager.c(app);
                            settingManager.d_5.R3(new d50());
                            settingManager.d_5.b();
                            settingManager.d_5.m2(null, new d.g.b.b.d.b_2<>(null));
                            Objects.requireNonNull(settingManager.g);
                            Objects.requireNonNull(settingManager.g);
                            yu.a(app);
                            qu<Boolean> flag = yu.i3;
                            // When the flag read for yu.i3 is false and settingManager.b() does
                            // not end in "0", the message below is logged and h gets a new ot
                            // built from the manager.
                            if (!br.a.d.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                                f_2.e3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                settingManager.h = new ot(settingManager);
                            }
                        } catch (RemoteException e) {
                            // The failure is only logged. Because e stays true, the setup is not
                            // retried, and the Glide step below still runs.
                            f_2.z3("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                }
                // Uses the application context, so the Glide instance is the process-wide one
                // rather than one tied to an activity.
                Glide glide = Glide.get(MainApp.this.getApplicationContext());
                Objects.requireNonNull(glide);
                // Util.isOnBackgroundThread() must hold here or this throws. The cache clear therefore
                // depends on the task staying on Dispatchers.getIO(), the dispatcher used in the launch below.
                if (!Util.isOnBackgroundThread()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                // Runs on every launch of this task, so images cached on disk do not survive an
                // app start.
                glide.clearDiskCache();
                return Unit.INSTANCE;
            }

            // The arity of 2 matches Function2: a scope and a continuation.
            public StartupTask(Continuation<? super StartupTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // Each coroutine start gets a new task bound to the given continuation; the value
                // argument is not used.
                return (Continuation<Unit>) (Continuation) new StartupTask((Continuation) continuation);
            }
        }
        // Launching on Dispatchers.getIO() lets onCreate return without waiting for the ads setup or the image
        // cache clear.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(null));
    }
}
