package in.elsaro.app.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test-only: installs the app manifest's content providers (FirebaseInitProvider) when the
 * Application calls super.onCreate(), i.e. before the rest of its onCreate body runs.
 *
 * On a device ActivityThread installs manifest providers between Application.attachBaseContext and
 * Application.onCreate; Robolectric 4.18 does not (its AndroidTestEnvironment has the code, behind an
 * internal flag nothing sets). Registered for every test in src/test/resources/robolectric.properties
 * ({@code shadows=...}); extends ShadowApplication so shadowOf(application) keeps working.
 * Requires the app's Application subclass to call super.onCreate() first (the usual pattern).
 */
@Implements(Application.class)
public class ShadowProviderInstallingApplication extends ShadowApplication {
    @RealObject private Application app;

    @Implementation
    protected void onCreate() {
        // FirebaseApp keeps its default instance in a static map, and Robolectric reuses the class loader
        // across tests: without this the next test's FirebaseInitProvider would get the previous test's
        // FirebaseApp (bound to a dead Application).
        FirebaseApp.clearInstancesForTest();
        installManifestProviders(app);
        reflector(ApplicationReflector.class, app).onCreate(); // Application.onCreate's own (empty) body
    }

    /** What ActivityThread.installContentProviders does: providers of this process, highest initOrder first. */
    static void installManifestProviders(Application app) {
        PackageInfo pi;
        try {
            pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (pi.providers == null) return;
        List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(pi.providers));
        providers.sort(Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo info : providers) {
            if (!info.enabled) continue;
            ContentProvider provider;
            try {
                provider = Class.forName(info.name, true, app.getClassLoader())
                        .asSubclass(ContentProvider.class).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create provider " + info.name, e);
            }
            // not Robolectric.buildContentProvider(): its controller calls RuntimeEnvironment.getApplication(),
            // which is still being created at this point
            provider.attachInfo(app, info); // -> onCreate(); FirebaseInitProvider: FirebaseApp.initializeApp(context)
            for (String authority : info.authority.split(";")) ShadowContentResolver.registerProviderInternal(authority, provider);
        }
    }

    @ForType(Application.class)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
