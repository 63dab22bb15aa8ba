/*
 * Builds one HTTP stack when constructed and serves the four remote APIs through it. The
 * constructor sets up an OkHttp client with logging and a JSON Content-Type header, and a lenient
 * Gson with the JsonConverter factory. It reads the base URL from AppPreferences and asks a single
 * Retrofit instance for the VOD, series, live and user service proxies. Each interface method then
 * forwards its query map unchanged to the matching proxy and returns that proxy's Single, so a
 * request runs only when a caller subscribes. The base URL is fixed for the object's lifetime; a
 * newly saved URL takes effect only in a new ApiClient.
 */
package app.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belnofen.store.data.api.model.live.LiveCategory;
import com.belnofen.store.data.api.model.live.LiveStream;
import com.belnofen.store.data.api.model.serie.SeriesCategory;
import com.belnofen.store.data.api.model.serie.SeriesInfo;
import com.belnofen.store.data.api.model.serie.SeriesStream;
import com.belnofen.store.data.api.model.user.UserFullInfo;
import com.belnofen.store.data.api.model.vod.VodCategory;
import com.belnofen.store.data.api.model.vod.VodStream;
import com.belnofen.store.data.api.model.vod.VodVideoInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import json.JsonConverter;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import app.data.prefs.AppPreferences;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api.remote.LiveApi;
import app.api.remote.SeriesApi;
import app.api.remote.UserApi;
import app.api.remote.VodApi;

import io.reactivex.rxjava3.core.Single;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class ApiClient implements VodApi, LiveApi, SeriesApi, UserApi {

    /**
     * Created in the constructor, which reads the stored server address from it once.
     */
    public AppPreferences preferences;

    @NonNull
    public final VodApi vodApi;

    @NonNull
    public final SeriesApi seriesApi;

    @NonNull
    public final LiveApi liveApi;

    @NonNull
    public final UserApi userApi;


    public ApiClient(@NonNull final Context context) {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // In debuggable builds, BODY level logs full request and response bodies, including the
        // query maps passed to every call; other builds log nothing.
        loggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);

        // The read, write and connect phases may each take up to three minutes before OkHttp fails
        // the call with an IOException. Application interceptors run in the order they are added,
        // so the logger sees each request before JsonHeaderInterceptor adds its header.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(3, TimeUnit.MINUTES)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new JsonHeaderInterceptor())
                .build();

        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names;
        // the JsonConverter factory supplies adapters for whichever types it handles.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new JsonConverter())
                .setLenient()
                .create();

        preferences = new AppPreferences(context);

        // The server address saved in the preferences, or the default one.
        String baseUrl = null;
        if (preferences != null) {
            baseUrl = preferences.sharedPreferences.getString("com.belnofen.store.Xtream_base_url", null);
        }
        if (baseUrl == null) {
            baseUrl = "http://iptv.example:8080";
        }

        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the string is not a valid
        // http or https URL, so a bad saved value makes this constructor fail. The Rx adapter lets
        // service methods return Single, and the Gson converter turns response bodies into the
        // model classes.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // All four proxies share this Retrofit instance, and so the same client, base URL and
        // converter.
        vodApi = retrofit.create(VodApi.class);
        seriesApi = retrofit.create(SeriesApi.class);
        liveApi = retrofit.create(LiveApi.class);
        userApi = retrofit.create(UserApi.class);
    }


    /**
     * This and the other overrides below add nothing of their own: the caller-built query map goes
     * straight to the proxy, and any network or parse error arrives as an error of the returned
     * Single.
     */
    @NonNull
    @Override
    public Single<List<VodStream>> getVodStreams(@NonNull final Map<String, Object> queryMap) {
        return vodApi.getVodStreams(queryMap);
    }


    @NonNull
    @Override
    public Single<List<LiveStream>> getLiveStreams(@NonNull final Map<String, Object> queryMap) {
        return liveApi.getLiveStreams(queryMap);
    }


    @NonNull
    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(@NonNull final Map<String, Object> queryMap) {
        return seriesApi.getSeriesCategories(queryMap);
    }


    @NonNull
    @Override
    public Single<List<LiveCategory>> getLiveCategories(@NonNull final Map<String, Object> queryMap) {
        return liveApi.getLiveCategories(queryMap);
    }


    @NonNull
    @Override
    public Single<SeriesInfo> getSeriesInfo(@NonNull final Map<String, Object> queryMap) {
        return seriesApi.getSeriesInfo(queryMap);
    }


    @NonNull
    @Override
    public Single<UserFullInfo> getUserInfo(@NonNull final Map<String, Object> queryMap) {
        return userApi.getUserInfo(queryMap);
    }


    @NonNull
    @Override
    public Single<List<VodCategory>> getVodCategories(@NonNull final Map<String, Object> queryMap) {
        return vodApi.getVodCategories(queryMap);
    }


    @NonNull
    @Override
    public Single<List<SeriesStream>> getSeriesStreams(@NonNull final Map<String, Object> queryMap) {
        return seriesApi.getSeriesStreams(queryMap);
    }


    @NonNull
    @Override
    public Single<VodVideoInfo> getVodInfo(@NonNull final Map<String, Object> queryMap) {
        return vodApi.getVodInfo(queryMap);
    }


    /**
     * Sets a JSON Content-Type on every outgoing request, whatever its method. addHeader appends,
     * so a request that already carries Content-Type ends up with two values.
     */
    public static final class JsonHeaderInterceptor implements Interceptor {

        public JsonHeaderInterceptor() {
        }


        @NonNull
        @Override
        public Response intercept(@NonNull final Chain chain) throws IOException {
            // OkHttp requests are immutable, so a modified copy is built and passed down the chain
            // in place of the original.
            final Request request = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .build();

            return chain.proceed(request);
        }
    }
}
