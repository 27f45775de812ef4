/*
 * A one-argument Kotlin lambda that configures a Remote Config settings builder for
 * RemoteConfigManager.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsBlock extends Lambda implements Function1 {
    public static final RemoteConfigSettingsBlock INSTANCE = new RemoteConfigSettingsBlock();

    public RemoteConfigSettingsBlock() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Object invoke(Object v1) {
        // The argument must be a FirebaseRemoteConfigSettings.Builder; any other type fails with
        // ClassCastException.
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) v1;
        // A zero interval lets every fetch go to the server instead of being throttled to cached
        // values.
        builder.setMinimumFetchIntervalInSeconds(0L);
        return Unit.INSTANCE;
    }
}
