package app.ui.listeners;

import ae.one.store.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belnofen.store.ui.home.HomeActivity;

import security.certs.Call;
import security.certs.Request;
import security.certs.FormBody;
import security.certs.HttpUrl;
import security.certs.HttpClient;
import security.internal.Util;

import app.security.certs.RealCall;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class HomeActionRunnable implements Runnable {

  public final HomeActivity host;
  public final int action;

  public HomeActionRunnable(HomeActivity host, int action) {
    this.action = action;
    // Every branch stores the same host; the action alone selects the behaviour in run().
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
        // Resets the back-press count, presumably posted after a delay so presses must fall within
        // that window.
        activity.backPressCount = 0;
      }
      case 1 -> {
        HomeActivity activity = this.host;

        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        // Validates the 2-minute value and stores it as the overall call timeout; the connect
        // timeout is also 2 minutes.
        long checkDuration = Util.checkDuration("timeout", 2L, unit);
        builder.timeout = checkDuration;

        builder.connectTimeout(2L, unit);

        HttpClient client = new HttpClient(builder);
        // Form field names and their values
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        HttpUrl.Builder builder2 = HttpUrl.companion;
        // Field name and value are percent-encoded with the form-encoding character set before
        // being put in the body.
        arrayList.add(HttpUrl.Builder.canonicalize(builder2, "X", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
        arrayList2.add(HttpUrl.Builder.canonicalize(builder2, "4582", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, null, 91));
        FormBody formBody = new FormBody(arrayList, arrayList2);

        Request.Builder aDefault = new Request.Builder();
        aDefault.url("http://version-check.example");
        aDefault.header("X", "4582");
        aDefault.method("POST", formBody);

        Call call = client.newCall(aDefault.build());
        RealCall realCall = (RealCall) call;
        // enqueue runs the request off the main thread; the callback must return to the UI thread
        // itself.
        realCall.enqueue(new VersionCheckCallback(activity));
      }
      case 2 -> {
        Activity activity = this.host;
        Bundle bundle = new Bundle();
        bundle.putString("currency", activity.getString(R.string.currency));
        bundle.putDouble("value", 1.0);
        FirebaseAnalytics.getInstance(activity).logEvent("add_to_cart", bundle);
      }
      case 3 -> {
        HomeActivity activity = this.host;
        activity.showToastRes(R.string.version_no_longer_supported);
        // The toast is shown first, and the store page opens 1800 ms later so the message can be
        // read.
        activity.handler.postDelayed(new HomeActionRunnable(activity, 4), 1800L);
      }
      default -> {
        HomeActivity activity = this.host;
        try {
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
            "https://play.google.com/store/apps/details?id=ae.one.store")
          );
          // If no activity can open the link the error is only logged; the activity finishes
          // either way.
          Intent intent2 = new Intent(intent);
          activity.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
        }
        activity.finish();
      }
    }
  }
}
