package in.elsaro.app.stories.firbase;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.g.e.p.f0;

import i.p.c.j_2;

public final class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Both callbacks only check that the argument is not null and do nothing else.
     */
    @Override
    public void g(f0 p0) {
        j_2.e(p0, "p0");
    }

    @Override
    public void i(String p0) {
        j_2.e(p0, "p0");
    }
}
