package xa;

import retrofit2.Call;

/**
 * Retrofit's ExecutorCallbackCall (package-private in retrofit2.DefaultCallAdapterFactory): a call
 * whose results reach its callback on an executor. Only the members the app reads: the delegate
 * call, and the callback handed to the delegate, which refers back to this call as this$0.
 */
public abstract class ExecutorCallbackCall<T> implements Call<T> {
    /**
     * The wrapped call that performs the request.
     */
    public final Call<T> delegate;

    public ExecutorCallbackCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public abstract Call<T> clone();

    /** The callback given to the delegate call. */
    public static final class DelegateCallback<T> {
        /**
         * The call this callback belongs to.
         */
        public final ExecutorCallbackCall<T> this$0;

        public DelegateCallback(ExecutorCallbackCall<T> call) {
            this.this$0 = call;
        }
    }
}
