// Stand-in for androidx.fragment Fragment (fragment, not served): the callbacks a fragment gets as
// its FragmentManager moves it up (attach, create, view, start, resume) and back down.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    boolean mRemoving;
    View mView;

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * This always returns null here. The library inflates the layout given to its Fragment(int)
     * constructor, which this stub has no counterpart for.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final boolean isAdded() {
        return mHost != null && !mRemoving;
    }

    LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return mHost.getLayoutInflater();
    }

    void onViewAttached(View view) {
    }

    /**
     * Every callback gets a null Bundle and a null container. Unlike the library, no saved state
     * ever reaches onCreate, onCreateView or onViewCreated.
     */
    void moveToState(int target) {
        while (mState < target) {
            switch (mState) {
                case INITIALIZING:
                    onAttach(mHost);
                    onCreate(null);
                    break;
                case CREATED:
                    mView = onCreateView(onGetLayoutInflater(null), null, null);
                    onViewAttached(mView);
                    if (mView != null) {
                        onViewCreated(mView, null);
                    }
                    break;
                case VIEW_CREATED:
                    onStart();
                    break;
                case STARTED:
                    onResume();
                    break;
                default:
                    break;
            }
            mState++;
        }
        while (mState > target) {
            switch (mState) {
                case RESUMED:
                    onPause();
                    break;
                case STARTED:
                    onStop();
                    break;
                case VIEW_CREATED:
                    onDestroyView();
                    mView = null;
                    break;
                case CREATED:
                    onDestroy();
                    onDetach();
                    break;
                default:
                    break;
            }
            mState--;
        }
    }
}
