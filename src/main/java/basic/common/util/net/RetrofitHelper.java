/*
 * Builds Retrofit API services for the server at Config.SERVER_URL with RxJava 2 call adapters and
 * Gson conversion, and sends analytics click events. The Retrofit object and its OkHttp client are
 * built on first use for a base URL and reused after that; every request gets a "token" header
 * taken from UserModel when it is sent.
 */
package basic.common.util.net;

import android.content.Context;

import com.talravia.school.config.Config;
import com.talravia.school.model.manager.UserModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the API services on the server of Config.SERVER_URL; each request carries the signed-in
 * user's token.
 */
public class RetrofitHelper {

    /**
     * One Retrofit per base URL, so if Config.SERVER_URL changes the next create builds a new one
     * for it instead of reusing the old server.
     */
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    /**
     * synchronized so that two threads calling at the same time for a new URL still build and
     * cache only one Retrofit.
     */
    public static synchronized <T> T create(Class<T> service) {
        Retrofit retrofit = retrofits.get(Config.SERVER_URL);
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", UserModel.getToken()).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Config.SERVER_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofits.put(Config.SERVER_URL, retrofit);
        }
        // Each call returns a new service proxy, but all of them share the cached client,
        // connection pool and timeouts.
        return retrofit.create(service);
    }

    /** Reports a click event to the analytics service. */
    public static void UmengClick(Context context, String event) {
        // Sends the event through MobclickAgent, which LXApplication sets up once the agreement
        // has been accepted.
        MobclickAgent.onEvent(context, event);
    }
}
