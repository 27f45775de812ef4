/*
 * OkHttp interceptor that adds an app_version header to every outgoing request before passing it
 * down the chain.
 */
package app.data.store;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppVersionInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Requests are immutable, so a rebuilt copy carries the header. addHeader keeps any
        // existing app_version value alongside the new one.
        return chain.proceed(request.newBuilder().addHeader("app_version", "1.0.6").build());
    }
}
