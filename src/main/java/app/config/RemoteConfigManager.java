/*
 * Sets up Firebase Remote Config once, when the class is first initialized, and exposes the ad
 * switch. The static block builds the settings through RemoteConfigSettingsBlock and then
 * registers in-app defaults, so reads have a value before any fetch succeeds. Calling isAdEnabled
 * triggers class initialization, so the static block runs before the first read made through this
 * class.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigManager {
    public static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    // Applies the settings and registers the in-app default values.
    static {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The settings block is a Kotlin Function1 applied to the builder; it sets the minimum
        // fetch interval to zero before build is called.
        Function1 init = RemoteConfigSettingsBlock.INSTANCE;
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(builder);
        remoteConfig.setConfigSettingsAsync(builder.build());
        // An insertion-ordered map from key to default value. all_apps holds a JSON array of
        // objects with fields n, pn and iu, and iu is null in every entry.
        LinkedHashMap<String, Object> defaults = new LinkedHashMap<>();
        defaults.put("is_ad_enable", Boolean.FALSE);
        defaults.put("all_apps",
                "[{\"n\":\"Bhagavad Gita\",\"pn\":\"in.example.app.geeta\",\"iu\":null},{\"n\":\"Ramayan\",\"pn\":\"in.example.app.ramayan\",\"iu\":null},{\"n\":\"English Stories\",\"pn\":\"in.example.app.estories\",\"iu\":null},{\"n\":\"Shiv Puran\",\"pn\":\"in.example.app.shivpuran\",\"iu\":null},{\"n\":\"Chankyaniti\",\"pn\":\"in.example.app.chankyaniti\",\"iu\":null},{\"n\":\"Kabya Sangrah\",\"pn\":\"in.example.app.kabya\",\"iu\":null},{\"n\":\"Garun Puran\",\"pn\":\"in.example.app.garunpuran\",\"iu\":null},{\"n\":\"Viveka Nanad\",\"pn\":\"in.example.app.vivekanand\",\"iu\":null},{\"n\":\"Mahabarat\",\"pn\":\"in.example.app.mahabharat\",\"iu\":null},{\"n\":\"Novel\",\"pn\":\"in.example.app.novel\",\"iu\":null},{\"n\":\"Indian History\",\"pn\":\"in.example.app.indianhistory\",\"iu\":null},{\"n\":\"Hindi vyakaran\",\"pn\":\"in.example.app.hindivyakaran\",\"iu\":null},{\"n\":\"Yoga\",\"pn\":\"in.example.app.yoga\",\"iu\":null},{\"n\":\"Homeyopathy\",\"pn\":\"in.example.app.homeyopathy\",\"iu\":null},{\"n\":\"Ayurved\",\"pn\":\"in.example.app.ayurved\",\"iu\":null}]");
        remoteConfig.setDefaultsAsync(defaults);
    }

    /**
     * Returns the remote value of is_ad_enable when one is active, otherwise the registered
     * default of false.
     */
    public static boolean isAdEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("is_ad_enable");
    }
}
