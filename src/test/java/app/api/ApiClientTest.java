/*
 * Checks that ApiClient reads its base URL from the preferences each time one is built. A client
 * built before any URL is saved uses the default. A client built after a local stub server's URL
 * is saved uses that URL and can fetch user info from it. The URL is read by reflection from the
 * Retrofit instance behind the service proxy, so the check sends no request.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.data.prefs.AppPreferences;

import com.belnofen.store.data.api.model.user.UserFullInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

import stubs.xtream.XtreamServer;

/** ApiClient takes its base URL from the preferences when it is built, else the default one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {

    private static final String KEY = "com.belnofen.store.Xtream_base_url";

    @Test
    public void defaultUrlWithoutSavedOne_savedUrlForTheNextClient() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("http://iptv.example:8080/", baseUrl(new ApiClient(context)));

        // The value start returns is used as the port of the saved URL.
        String url = "http://127.0.0.1:" + XtreamServer.start(0) + "/";
        // commit writes at once, so the ApiClient built next reads the new URL.
        new AppPreferences(context).sharedPreferences.edit().putString(KEY, url).commit();
        ApiClient client = new ApiClient(context);
        assertEquals(url, baseUrl(client));

        Map<String, Object> query = new HashMap<>();
        query.put("username", "demo");
        query.put("password", "demo123");
        // This request goes to the stub server, and blockingGet waits for the reply on the test
        // thread.
        UserFullInfo info = client.getUserInfo(query).blockingGet();
        assertEquals("demo", info.getUserInfo().getUsername());
        assertEquals(1, info.getUserInfo().getAuth());
    }

    /** The Retrofit instance behind a service proxy, read without sending anything. */
    private static String baseUrl(ApiClient client) throws Exception {
        Object handler = Proxy.getInvocationHandler(client.userApi);
        // The handler's class is not public, so the field is found by its type, not its name. The
        // first field of type Retrofit is taken.
        for (Field field : handler.getClass().getDeclaredFields()) {
            if (field.getType() == Retrofit.class) {
                field.setAccessible(true);
                return ((Retrofit) field.get(handler)).baseUrl().toString();
            }
        }
        throw new AssertionError("no Retrofit behind the proxy");
    }
}
