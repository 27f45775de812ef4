/*
 * Keeps the Hilt_MainApp it is built with, typed as an ApplicationHolder.
 */
package in.elsaro.app.stories.base;

import app.component.ApplicationHolder;

public final class MainAppHolder implements ApplicationHolder {
    public final Hilt_MainApp mainApp;

    public MainAppHolder(Hilt_MainApp mainApp) {
        this.mainApp = mainApp;
    }
}
