package in.elsaro.app.stories.base;

import app.component.ApplicationHolder;

public final class Hilt_MainApp$a implements ApplicationHolder {
    public final Hilt_MainApp mainApp;

    public Hilt_MainApp$a(Hilt_MainApp mainApp) {
        this.mainApp = mainApp;
    }
}
