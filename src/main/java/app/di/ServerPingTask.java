package app.di;

import android.util.Log;

import app.data.sync.AppRepository;

import com.belnofen.store.OneStoreApp;

import java.util.HashMap;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Posted by OneStoreApp 2 s after start: pings the current profile's server once with its
 * credentials (the account info request) and logs the answer. Nothing is sent while no profile is
 * current.
 */
public final class ServerPingTask implements Runnable {
    /**
     * Holds no state, so one shared instance serves every post.
     */
    public static final ServerPingTask INSTANCE = new ServerPingTask();

    private ServerPingTask() {
    }

    @Override
    public void run() {
        AppRepository repository = OneStoreApp.AppProvider.getDataManager();
        // A negative id means no profile is current, so there are no credentials to send.
        if (repository.getCurrentProfileId() < 0) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", repository.getXtreamCurrentUser());
        params.put("password", repository.getXtreamCurrentPassword());
        // subscribeOn moves the request to the io pool; with no observeOn the log lambdas run
        // there too. A failure is only logged, never retried.
        repository.getUserInfo(params).subscribeOn(Schedulers.io()).subscribe(
                info -> Log.d("ServerPingTask", "server answered, auth => " + info.getUserInfo().getAuth()),
                error -> Log.e("ServerPingTask", "server ping failed => " + error.getMessage()));
    }
}
