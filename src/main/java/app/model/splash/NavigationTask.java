/*
 * This runnable leaves the splash screen for one of three destinations chosen by kind. Each branch
 * hides the splash animation, starts the target activity and finishes SplashActivity, so back
 * navigation does not return to the splash. The branches differ only in the target activity.
 * Profile creation also receives three extras: a false flag and two null values.
 */
package app.model.splash;

import android.content.Intent;
import android.view.View;

import checks.Preconditions;

import com.belnofen.store.ui.home.HomeActivity;
import com.belnofen.store.ui.profiles.ProfilesActivity;
import com.belnofen.store.ui.profiles.create.CreateProfileActivity;
import com.belnofen.store.ui.splash.SplashActivity;

import java.io.Serializable;

public final class NavigationTask implements Runnable {
    @Override
    public final void run() {
        // Kind 2 opens Home, kind 1 opens profile creation, and any other value (SplashActivity's
        // 0) opens the profiles list, as SplashActivity's open methods name them.
        switch (this.kind) {
            case 2:
                SplashActivity splashActivity = this.activity;
                int i = SplashActivity.INITIAL_VALUE;
                Preconditions.checkParameterNotNull(splashActivity, "this$0");
                splashActivity.getBinding().animationView.setVisibility(View.INVISIBLE);
                // finish() follows startActivity so the splash is removed once the next screen is
                // launched.
                splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                splashActivity.finish();
                return;
            case 1:
                SplashActivity splashActivity2 = this.activity;
                int i2 = SplashActivity.INITIAL_VALUE;
                Preconditions.checkParameterNotNull(splashActivity2, "this$0");
                splashActivity2.getBinding().animationView.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(splashActivity2, CreateProfileActivity.class);
                // The three extras are put with explicit false/null values, so
                // CreateProfileActivity finds each key present rather than absent.
                intent.putExtra("com.belnofen.store.Just_Finish_Request", false);
                intent.putExtra("com.belnofen.store.Is_Edit_User", (Serializable) null);
                intent.putExtra("com.belnofen.store.Profile_User_Id", (Serializable) null);
                splashActivity2.startActivity(intent);
                splashActivity2.finish();
                return;
            // Any kind other than 1 or 2 lands here; for example, 0 opens ProfilesActivity.
            default:
                SplashActivity splashActivity3 = this.activity;
                int i3 = SplashActivity.INITIAL_VALUE;
                Preconditions.checkParameterNotNull(splashActivity3, "this$0");
                splashActivity3.getBinding().animationView.setVisibility(View.INVISIBLE);
                splashActivity3.startActivity(new Intent(splashActivity3, ProfilesActivity.class));
                splashActivity3.finish();
                return;
        }
    }

    /**
     * Selects the destination in run(): 2 for Home, 1 for profile creation, anything else for the
     * profiles list.
     */
    public final int kind;
    public final SplashActivity activity;

    /**
     * The activity is held strongly until the runnable is dropped.
     */
    public NavigationTask(SplashActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
