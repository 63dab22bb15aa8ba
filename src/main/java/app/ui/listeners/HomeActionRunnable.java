/*
 * A single Runnable whose action code picks one task on a HomeActivity: reset the back-press
 * count, start a version check, log an analytics event, warn that the version is unsupported, or
 * open the store listing and close. The version check chains through the others:
 * VersionCheckCallback posts action 3 on the UI thread, and action 3 schedules action 4 after a
 * delay.
 */
package app.ui.listeners;

import ae.one.store.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belnofen.store.ui.home.HomeActivity;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import okhttp3.internal.connection.RealCall;

import java.util.concurrent.TimeUnit;

public final class HomeActionRunnable implements Runnable {

  public final HomeActivity host;
  public final int action;

  public HomeActionRunnable(HomeActivity host, int action) {
    this.action = action;
    // Every branch stores the same host, so the action code has no effect on construction.
    switch (action) {
      case 1 -> this.host = host;
      case 2 -> this.host = host;
      case 3 -> this.host = host;
      default -> this.host = host;
    }
  }

  @Override
  public void run() {
    switch (action) {
      case 0 -> {
        HomeActivity activity = this.host;
        activity.backPressCount = 0;
      }
      case 1 -> {
        HomeActivity activity = this.host;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        // The overall call timeout is 2 minutes; the connect timeout is also 2 minutes.
        builder.callTimeout(2L, unit);

        builder.connectTimeout(2L, unit);

        OkHttpClient client = builder.build();
        FormBody formBody = new FormBody.Builder().add("X", "4582").build();

        Request.Builder aDefault = new Request.Builder();
        aDefault.url("http://version-check.example");
        aDefault.header("X", "4582");
        aDefault.method("POST", formBody);

        Call call = client.newCall(aDefault.build());
        // enqueue runs the request off the calling thread and reports to VersionCheckCallback,
        // which must hop back to the UI thread itself.
        RealCall realCall = (RealCall) call;
        realCall.enqueue(new VersionCheckCallback(activity));
      }
      case 2 -> {
        Activity activity = this.host;
        Bundle bundle = new Bundle();
        bundle.putString("currency", activity.getString(R.string.currency));
        // The event carries the currency from resources and a fixed value of 1.0.
        bundle.putDouble("value", 1.0);
        FirebaseAnalytics.getInstance(activity).logEvent("add_to_cart", bundle);
      }
      case 3 -> {
        HomeActivity activity = this.host;
        activity.showToastRes(R.string.version_no_longer_supported);
        // 1800 ms later a new instance with action 4 opens the store listing and finishes the
        // activity.
        activity.handler.postDelayed(new HomeActionRunnable(activity, 4), 1800L);
      }
      // Handles action 4 and any other unlisted code.
      default -> {
        HomeActivity activity = this.host;
        try {
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
            "https://play.google.com/store/apps/details?id=ae.one.store")
          );
          Intent intent2 = new Intent(intent);
          activity.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
        }
        // Runs even when no app can handle the view intent, so the activity closes either way.
        activity.finish();
      }
    }
  }
}
