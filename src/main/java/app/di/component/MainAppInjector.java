/*
 * Declares the MainApp injection entry that DaggerApplicationComponent implements.
 */
package app.di.component;

import in.elsaro.app.stories.base.MainApp;

public interface MainAppInjector {
    void injectMainApp(MainApp mainApp);
}
