package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.component.ActivityRetainedViewModelFactory;

import dagger.Module;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for hilt-android's manager of the activity-retained component, whose members the served
 * hilt-android keeps package-private. The component lives in a ViewModel of the activity, so it
 * outlives configuration changes.
 */
public final class ActivityRetainedComponentManager implements GeneratedComponentManager<Object> {
    /** Entry point of the application component: the retained-component builder. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        Object retainedComponentBuilder();
    }

    @Module
    public static final class LifecycleModule {
    }

    public static final class ActivityRetainedComponentViewModel extends ViewModel {
        public final Object component;

        public ActivityRetainedComponentViewModel(Object component) {
            this.component = component;
        }
    }

    public final ComponentActivity activity;

    public ActivityRetainedComponentManager(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        return new ViewModelProvider(activity, new ActivityRetainedViewModelFactory(this, activity))
                .get(ActivityRetainedComponentViewModel.class).component;
    }
}
