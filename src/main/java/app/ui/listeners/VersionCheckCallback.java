/*
 * Receives the version-check response and, when it signals an unsupported version, sends the home
 * screen into the warning-then-store flow.
 */
package app.ui.listeners;

import com.belnofen.store.ui.home.HomeActivity;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Objects;

public final class VersionCheckCallback implements Callback {

  public final HomeActivity activity;

  public VersionCheckCallback(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    // Failures are ignored.
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // Only a 200 response whose whole body reads exactly "1" triggers action 3; any other code or
    // body does nothing. runOnUiThread is needed because the callback runs off the main thread.
    if (response.code() == 200) {
      final ResponseBody body = response.body();
      if (body != null) {
        if (Objects.equals(body.string(), "1")) {
          activity.runOnUiThread(new HomeActionRunnable(activity, 3));
        }
      }
    }
  }
}
