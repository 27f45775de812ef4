package in.elsaro.app.stories.base;

import androidx.appcompat.app.AppCompatActivity;

import app.di.component.InstallStateListener;
import app.data.store.DataStoreManager;

public class BaseActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public d.g.b.d.a.a.b_2 adController;
    public final InstallStateListener lifecycleObserver = new InstallStateListener(this);
    public DataStoreManager storyRepository;

    public void onSetupComplete() {
    }

    /**
     * Calls a in onStart and c in onStop with the same observer, so the two calls stay paired
     * across each visible period. A null adController skips both, and exceptions are printed,
     * never rethrown.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            d.g.b.d.a.a.b_2 controller = this.adController;
            if (controller != null) {
                controller.a(this.lifecycleObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            d.g.b.d.a.a.b_2 controller = this.adController;
            if (controller != null) {
                controller.c(this.lifecycleObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
