/*
 * Implements RemoteService by wrapping each call in an operation object and running it on the
 * shared connection's executor. Write-style methods (putBundle, removeItem, clearItem, saveBundle)
 * submit the operation and return at once. Read-style methods create a ResultHolder, submit an
 * operation that fills it, then block on the holder up to a bound set per method. When nothing
 * usable arrives in time, they return a default: an empty collection, 25, or a locally generated
 * id.
 */
package app.remote;

import android.os.Bundle;

import app.remote.ipc.Connection;
import app.remote.ipc.IntValueOperation;
import app.remote.ipc.ItemOperation;
import app.remote.ipc.ResultHolder;
import app.remote.ipc.SaveBundleOperation;
import app.remote.ipc.ServiceCall;
import app.remote.ipc.ValuesOperation;
import app.remote.ipc.BundleOperation;
import app.service.RemoteService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Runs each call on the connection's executor; getters wait a bounded time for the result.
 */
public final class BundleServiceClient implements RemoteService {

  /**
   * Shared by every operation created here; its executor runs them and its counter feeds the id
   * fallback in generateNewItemId.
   */
  public final Connection connection;

  public BundleServiceClient(Connection connection) {
    this.connection = connection;
  }

  @Override
  public void putBundle(String namespace, String key, Bundle value) {
    BundleOperation operation = new BundleOperation(connection, namespace, key, value);
    connection.executor.execute(operation);
  }

  @Override
  public void putBundleAsync(String namespace, String key, Bundle value) {
    // Unlike putBundle, this skips the executor and hands the write to the connection's own
    // dispatch path.
    connection.dispatch(namespace, key, value, true, true, null);
  }

  @Override
  public void removeItem(String namespace) {
    // ItemOperation mode 0 removes; clearItem below differs only by passing mode 1.
    ItemOperation operation = new ItemOperation(connection, namespace, 0);
    connection.executor.execute(operation);
  }

  @Override
  public void clearItem(String namespace) {
    ItemOperation operation = new ItemOperation(connection, namespace, 1);
    connection.executor.execute(operation);
  }

  @Override
  public List<Bundle> getBundles(String namespace, String key) {
    ResultHolder holder = new ResultHolder();
    BundleOperation operation = new BundleOperation(connection, namespace, key, holder);
    connection.executor.execute(operation);
    // The result is unwrapped as a raw List; a missing or mistyped result yields an empty list
    // instead of null.
    List bundles = ResultHolder.unwrap(holder.getBundle(5000L), List.class);
    return bundles == null ? Collections.emptyList() : bundles;
  }

  @Override
  public Map<String, Object> getValues(String namespace, String key, boolean ensureWithData) {
    ResultHolder holder = new ResultHolder();
    ValuesOperation operation = new ValuesOperation(connection, namespace, key, ensureWithData, holder);
    connection.executor.execute(operation);
    final Bundle bundle = holder.getBundle(5000L);
    if (bundle == null || bundle.size() == 0) {
      return Collections.emptyMap();
    }
    Object o;
    Map<String, Object> result = new HashMap<>(bundle.size());
    // Keeps only Double, Long and String values. For example, a bundle of {a: 1.5 (Double), b: 3
    // (Integer)} gives a map holding only a, since an Integer is not a Long.
    for (final String k : bundle.keySet()) {
      o = bundle.get(k);
      if (o instanceof Double || o instanceof Long || o instanceof String) {
        result.put(k, o);
      }
    }
    return result;
  }

  @Override
  public String getAccountName() {
    ResultHolder holder = new ResultHolder();
    // The int passed to ServiceCall picks the value fetched: 1 here, 4 for language, 3 for
    // country, 0 for email, 2 for a new item id.
    ServiceCall call = new ServiceCall(connection, holder, 1);
    connection.executor.execute(call);
    // Waits with a bound of 50, a tenth of the 500 used by the other string getters; the result
    // may be null.
    return holder.getString(50L);
  }

  @Override
  public String getLanguageName() {
    ResultHolder holder = new ResultHolder();
    ServiceCall call = new ServiceCall(connection, holder, 4);
    connection.executor.execute(call);
    return holder.getString(500L);
  }

  @Override
  public String getCountryCode() {
    ResultHolder holder = new ResultHolder();
    ServiceCall call = new ServiceCall(connection, holder, 3);
    connection.executor.execute(call);
    return holder.getString(500L);
  }

  @Override
  public String getEmail() {
    ResultHolder holder = new ResultHolder();
    ServiceCall call = new ServiceCall(connection, holder, 0);
    connection.executor.execute(call);
    return holder.getString(500L);
  }

  @Override
  public int getAppVersionCode(String namespace) {
    ResultHolder holder = new ResultHolder();
    IntValueOperation operation = new IntValueOperation(connection, namespace, holder);
    connection.executor.execute(operation);
    Integer value = ResultHolder.unwrap(holder.getBundle(10000L), Integer.class);
    // 25 is returned whenever no Integer arrives within the bound.
    return value == null ? 25 : value.intValue();
  }

  @Override
  public long generateNewItemId() {
    ResultHolder holder = new ResultHolder();
    ServiceCall call = new ServiceCall(connection, holder, 2);
    connection.executor.execute(call);
    Long value = ResultHolder.unwrap(holder.getBundle(500L), Long.class);
    if (value == null) {
      // Fallback id: a Random seeded from nanoTime XOR currentTimeMillis, plus the connection
      // counter after pre-incrementing it, so two fallbacks that get the same seed still differ by
      // their counter values.
      long baseValue = System.nanoTime() ^ System.currentTimeMillis();
      value = new Random(baseValue).nextLong() + ++connection.counter;
    }
    return value;
  }

  @Override
  public void saveBundle(Bundle b) {
    SaveBundleOperation operation = new SaveBundleOperation(connection, b);
    connection.executor.execute(operation);
  }
}
