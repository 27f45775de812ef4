package in.elsaro.app.stories.firbase;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class AppFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Both callbacks only check that the argument is not null and do nothing else.
     */
    @Override
    public void onMessageReceived(RemoteMessage p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onNewToken(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }
}
