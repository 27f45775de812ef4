package in.elsaro.app.stories.base;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.di.component.InstallStateListener;
import app.data.store.DataStoreManager;

public class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public AppUpdateManager appUpdateManager;
    public final InstallStateListener lifecycleObserver = new InstallStateListener(this);
    public DataStoreManager dataStoreManager;

    public void onSetupComplete() {
    }

    /**
     * Registers the install-state listener in onStart and unregisters it in onStop, so the two calls
     * stay paired across each visible period. A null appUpdateManager skips both, and exceptions are printed,
     * never rethrown.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            AppUpdateManager controller = this.appUpdateManager;
            if (controller != null) {
                controller.registerListener(this.lifecycleObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            AppUpdateManager controller = this.appUpdateManager;
            if (controller != null) {
                controller.unregisterListener(this.lifecycleObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
