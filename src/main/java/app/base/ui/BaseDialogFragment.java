/*
 * Base dialog fragment that inflates a data-bound layout and sends its BaseView calls to the host
 * BaseActivity. onAttach stores the host only when it is a BaseActivity. Every forwarding call,
 * and onCreateDialog itself, goes through getBaseActivity, which throws if no such host was
 * stored. setViewModel needs the binding, so it can only run after onCreateView.
 */
package app.base.ui;

import ae.one.store.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel<? extends BaseView>> extends DialogFragment implements BaseView {
    public BaseActivity<?, ?> baseActivity;
    public T binding;
    public V viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment places the root view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return getBinding().getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts the dialog with an empty wrap-content layout; the themed background set below
        // belongs to the dialog window.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // The Dialog is built on the host BaseActivity, so getBaseActivity throws here if onAttach
        // did not store one.
        Dialog mDialog = new Dialog(getBaseActivity());
        mDialog.setContentView(layout);

        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.base_dialog_bg, null));
            mDialog.onWindowFocusChanged(false);
        }

        // Touches outside the dialog do not close it.
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host the field stays null, and later forwarded calls throw.
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity<?, ?>) context;
        }
    }

    @Override
    public void showToastRes(int messageId) {
        BaseActivity<?, ?> activity = getBaseActivity();
        activity.showToast(activity.getString(messageId));
    }

    // The other BaseView calls go to the host activity as well.
    @Override
    public void showToast(String message) {
        getBaseActivity().showToast(message);
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void dismissLoading() {
        getBaseActivity().dismissLoading();
    }

    public final BaseActivity<?, ?> getBaseActivity() {
        BaseActivity<?, ?> activity = baseActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseActivity");
            throw null;
        }
        return activity;
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public final T getBinding() {
        final T t = binding;
        if (t == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
            throw null;
        }
        return t;
    }

    /**
     * Stores the model, then binds it under the variable id from getBindingVariable; this throws
     * if onCreateView has not run yet.
     */
    public final void setViewModel(V viewModel) {
        this.viewModel = viewModel;
        getBinding().setVariable(getBindingVariable(), this.viewModel);
    }
}
