// Stand-in for androidx.fragment DialogFragment (fragment, not served): a fragment shown in its
// own Dialog. show() adds it to a FragmentManager; its view becomes the dialog's content; the
// dialog is shown on start; dismiss() closes the dialog and removes the fragment.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private Dialog mDialog;
    private boolean mDismissed = true;
    private boolean mViewDestroyed;

    /**
     * The tag is ignored here, so the fragment cannot later be found by it as it can in the
     * library.
     */
    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.addFragment(this);
    }

    public void dismiss() {
        dismissInternal(false, false);
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        mViewDestroyed = true;
        if (mFragmentManager != null) {
            mFragmentManager.removeFragment(this);
        }
    }

    /**
     * Builds a plain Dialog with no theme, while the library passes the fragment's theme (the one
     * set by setStyle) to the dialog it creates.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) {
            dismissInternal(true, true);
        }
    }

    @Override
    LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        mDialog = onCreateDialog(savedInstanceState);
        return inflater.cloneInContext(mDialog.getContext());
    }

    @Override
    void onViewAttached(View view) {
        if (view != null) {
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            mDialog.setContentView(view);
        }
        mDialog.setOwnerActivity(getActivity());
        mDialog.setOnCancelListener(this);
        mDialog.setOnDismissListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!mDismissed) {
                onDismiss(mDialog);
            }
            mDialog = null;
        }
    }
}
