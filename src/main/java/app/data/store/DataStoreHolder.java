/*
 * Builds, during static initialization, a process-wide Preferences DataStore delegate named
 * "settings", together with the Kotlin property metadata that the delegate's getValue expects.
 * Callers read the store by passing a Context and delegatedProperties[0]. The delegate creates the
 * store on first access and returns the same instance afterwards.
 */
package app.data.store;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import java.util.Collections;

import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreHolder {
    public static final KProperty<Object>[] delegatedProperties;
    public static final ReadOnlyProperty dataStore;

    static {
        // The single entry describes the dataStore property, whose JVM getter takes a Context and
        // returns a DataStore. Entry 0 is what callers pass as the property argument.
        KProperty[] properties = new KProperty[1];
        PackageReference owner = new PackageReference(DataStoreHolder.class, "app_mahabharatRelease");
        properties[0] = new PropertyReference1Impl(owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = properties;
        // The "settings" preferences store runs on the IO dispatcher under a supervisor job.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // The migration producer returns an empty list for any Context, so the store starts
        // without migrating older preferences. The null means no corruption handler is set.
        dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, context -> Collections.emptyList(), scope);
    }
}
