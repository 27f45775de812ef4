package in.elsaro.app.stories.base;

import android.os.RemoteException;

import com.google.firebase.analytics.FirebaseAnalytics;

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
import d.g.e.k.f0.h_2;

import i.k_2;
import i.n.j.a.e_2;
import i.p.b.p;

import j.a.e0;
import j.a.n0;

import java.util.Objects;

public final class MainApp extends Hilt_MainApp {
    @Override
    public void onCreate() {
        super.onCreate();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
        FirebaseAnalytics.getInstance(this);
        // The no-op listeners ignore this chain's outcome, so neither success nor failure changes
        // startup.
        h_2.w(d.g.e.o.a.a).a().b(NoOpFailureListener.INSTANCE).d(NoOpSuccessListener.INSTANCE);
        n0 dispatchers = n0.a;

        // Initializes the ads SDK and clears the image disk cache off the main thread.
        @e_2(c = "in.elsaro.app.stories.base.MainApp$onCreate$1", f = "MainApp.kt", l = {}, m = "invokeSuspend")
        final class StartupTask extends i.n.j.a.h_2 implements p {
            @Override
            public Object invoke(Object scope, Object completion) {
                e0 coroutineScope = (e0) scope;
                i.n.d_2 continuation = (i.n.d_2) completion;
                // Builds a fresh task and runs its body synchronously. The body never suspends, so
                // the result is always k_2.a.
                StartupTask task = new StartupTask(continuation);
                k_2 unit = k_2.a;
                task.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                g.c.y.a.h0(result);
                MainApp app = MainApp.this;
                pt settingManager = pt.a();
                // The lock guards the e and f flags so that concurrent callers initialize at most
                // once. Because e is set before any work, a failed attempt is never retried.
                synchronized (settingManager.c_4) {
                    if (!settingManager.e && !settingManager.f) {
                        settingManager.e = true;
                        if (app == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        try {
                            // Creates the z40 instance on first use, while the lock is held.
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
                            if (!br.a.d.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                                f_2.e3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                settingManager.h = new ot(settingManager);
                            }
                        } catch (RemoteException e) {
                            // A RemoteException is only logged. Since e stays true, later callers
                            // skip initialization.
                            f_2.z3("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                }
                d.d.a.b_2 glide = d.d.a.b_2.b(MainApp.this.getApplicationContext());
                Objects.requireNonNull(glide);
                // d.d.a.s.j_2.h() must hold here or this throws. The cache clear therefore depends
                // on the task staying on n0.c, the dispatcher used in the launch below.
                if (!d.d.a.s.j_2.h()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                glide.i.g.a().clear();
                return k_2.a;
            }

            public StartupTask(i.n.d_2<? super StartupTask> continuation) {
                super(2, (i.n.d_2) continuation);
            }

            @Override
            public final i.n.d_2<k_2> create(Object value, i.n.d_2<?> continuation) {
                return (i.n.d_2<k_2>) (i.n.d_2) new StartupTask((i.n.d_2) continuation);
            }
        }
        // Launching on n0.c lets onCreate return without waiting for the ads setup or the image
        // cache clear.
        g.c.y.a.Q(g.c.y.a.b(n0.c), null, null, new StartupTask(null), 3, null);
    }
}
