package callback;

import android.view.View;

/**
 * The bindings' generated click listener: a click on a bound view is handed back to the binding
 * with the source id the binding gave this listener, so one handler can tell its views apart.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        // Every bound view reaches the same callback; only mSourceId tells them apart.
        mListener.onClick(mSourceId, callbackArg);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg);
    }
}
