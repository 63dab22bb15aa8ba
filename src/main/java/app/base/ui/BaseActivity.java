/*
 * Base activity for data-bound screens that also serves as the BaseView for the screens' view
 * models. Before creation, attachBaseContext applies the stored app language to the context.
 * onCreate then inflates the subclass's layout through data binding and, on non-TV devices, makes
 * the window fullscreen and immersive. It also registers ImmersiveUiListener, which hides the bars
 * again when they reappear. The other methods show a single loading dialog and toasts, work the
 * soft keyboard, and clear the shared handler when the activity is destroyed.
 */
package app.base.ui;

import ae.one.store.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.prefs.AppPreferences;
import app.device.DeviceUtils;
import app.device.LocaleContextWrapper;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Locale;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel<? extends BaseView>> extends AppCompatActivity implements BaseView {
    public T binding;
    /**
     * Bound to the looper of the thread that constructs the activity; onDestroy removes every
     * pending callback and message so none run after the screen is gone.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public V viewModel;
    /**
     * Only one dialog is tracked: showLoading replaces it, and dismissLoading closes it but keeps
     * the reference.
     */
    public Dialog loadingDialog;

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set binding, for
     * example from attachBaseContext; the throw null after it is never reached.
     */
    public final T getBinding() {
        T t = binding;
        if (t == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
            throw null;
        }
        return t;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        String languageCode = AppPreferences.Companion.getInstance(this).sharedPreferences
                .getString("com.belnofen.store.App_Language_Code", "en");
        Locale locale;
        locale = new Locale(languageCode != null ? languageCode : "en");
        if (newBase != null) {
            Configuration resConfig = newBase.getResources().getConfiguration();
            int sdkVersion = Build.VERSION.SDK_INT;
            if (sdkVersion > Build.VERSION_CODES.N) {
                resConfig.setLocale(locale);
                newBase = newBase.createConfigurationContext(resConfig);
            } else {
                resConfig.setLocale(locale);
                newBase.createConfigurationContext(resConfig);
            }
        }
        super.attachBaseContext(new LocaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TV devices skip every window change in this method except the listener registration at
        // the end.
        if (!DeviceUtils.isTv(this)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Needs getLayoutId from the subclass; executePendingBindings applies the bound values now
        // rather than on the next frame.
        binding = DataBindingUtil.setContentView(this, this.getLayoutId());
        getBinding().executePendingBindings();

        if (!DeviceUtils.isTv(this)) {
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().getDecorView().setSystemUiVisibility(flags);

            View decorView = getWindow().getDecorView();
            WindowInsetsControllerCompat windowInsets = null;
            // Below Android R, a compat controller is built from the window of the first Activity
            // found by walking up the decor view's context chain; from R on, ViewCompat provides
            // the controller directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Walk up the context chain to find the hosting activity's window
                for (Context context = decorView.getContext(); context instanceof ContextWrapper;
                        context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        Window window = ((Activity) context).getWindow();
                        if (window != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                WindowInsetsController platformController = window.getInsetsController();
                                if (platformController != null) {
                                    windowInsets = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(platformController);
                                }
                                break;
                            }
                            windowInsets = new WindowInsetsControllerCompat(window, decorView);
                        }
                        break;
                    }
                }
            } else {
                windowInsets = ViewCompat.getWindowInsetsController(decorView);
            }
            // Stays null when the walk reaches no Activity or that Activity has no window, and
            // then the bars are left as they are.
            if (windowInsets != null) {
                windowInsets.setSystemBarsBehavior(2);
                windowInsets.hide(7);
            }
        }
        // Lets content draw behind the system bars: from Android R this is
        // setDecorFitsSystemWindows(false), and before it the layout flags are ORed onto the
        // current visibility so that the hide flags set above are kept.
        if (!DeviceUtils.isTv(this)) {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false);
            } else {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(flags);
            }
            WindowInsetsControllerCompat windowInsets = new WindowInsetsControllerCompat(getWindow(), getBinding().getRoot());
            windowInsets.hide(7);
            windowInsets.setSystemBarsBehavior(2);
        }

        // Registered on every device, TV included, so the immersive flags come back whenever the
        // fullscreen bit is cleared.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new ImmersiveUiListener(this));

    }

    /**
     * Layout resource that onCreate inflates and binds.
     */
    protected abstract int getLayoutId();

    /**
     * An existing dialog is dismissed before the new one is built; setCancelable(false) keeps it
     * on screen until dismissLoading is called.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            dismissLoading();
        }
        loadingDialog = new Dialog(BaseActivity.this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showToastRes(int messageId) {
        showToast(getString(messageId));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the keyboard if it is hidden and hides it if it is shown.
     */
    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * The view's window token picks the window whose input is hidden, so the view should be
     * attached to a window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so that no queued message reaches a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
