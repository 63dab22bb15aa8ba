/*
 * Drives the Home, Account info and Settings screens under Robolectric against a stub Xtream
 * server that is started once for the class. Before each test, a fresh repository is signed in
 * with a "Living room" profile, and RxJava's io scheduler is replaced so background work runs on
 * the test thread. Helpers advance the clock, name the next started activity and compare the
 * latest toast. The tests click views through their data bindings and check both the screen text
 * and what the repository reads back.
 */
package com.belnofen.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ae.one.store.R;
import app.data.sync.AppRepository;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ChoiceDialogBinding;
import app.ui.binding.DialogBaseBinding;
import app.ui.binding.FilterDialogBinding;
import app.ui.binding.FormBinding2;
import app.ui.binding.ProfileInfoBinding;
import app.ui.binding.RadioDialogBinding;
import app.ui.binding.SettingsDialogBinding;
import com.belnofen.store.ui.account.AccountInfoActivity;
import com.belnofen.store.ui.home.HomeActivity;
import com.belnofen.store.ui.settings.SettingsActivity;
import com.belnofen.store.ui.splash.SplashActivity;
import com.belnofen.store.utils.StreamFormat;
import com.belnofen.store.utils.TimeFormat;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6-8 from the program's start: Home, Account info, Settings and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountSettingsTest {
    static String url;
    AppRepository repo;
    long profileId;

    @BeforeClass
    public static void server() throws Exception {
        url = JobTests.startServer();
    }

    @Before
    public void setUp() {
        // Trampoline runs io work inline, so repository calls have finished before the assertions.
        // tearDown puts the default back.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        repo = JobTests.freshRepository(url);
        profileId = JobTests.signIn(repo, url, "Living room");
        // Home's secondLabel is expected to show this name.
        repo.setCurrentProfileName("Living room");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    static void idle(int seconds) {
        // Takes seconds and converts them to milliseconds, so idle(3) advances 3000 ms.
        JobTests.idle(seconds * 1000L);
    }

    static String next() {
        Intent intent = JobTests.next();
        // Gives null when JobTests.next has no intent, otherwise the class name of the started
        // activity.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The three idle seconds let the screen's scheduled loading run before the test reads its
        // views.
        idle(3);
        return home;
    }

    @Test
    public void homeShowsProfileAndExpiryAndStoresFirstRunLiveLists() {
        // Splash runs first and is expected to open Home after four seconds. The counts at the end
        // check the live lists stored on that first run.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(4);
        assertEquals(HomeActivity.class.getName(), next());
        SettingsDialogBinding binding = (SettingsDialogBinding) home().getBinding();
        assertEquals("Living room", text(binding.secondLabel));
        // demo's exp_date in stubs/xtream-data.json (1893456000) in UTC, the tests' time zone (pom).
        assertEquals("01 Jan 2030", text(binding.firstLabel));
        // titleText is compared with today's date in the same pattern, computed at run time.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()), text(binding.titleText));
        assertEquals(3, repo.getCategoriesByProfile(profileId).blockingGet().size());
        assertEquals(7, repo.getStreamsByProfile(profileId).blockingGet().size());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBackTwiceLeaves() {
        HomeActivity home = home();
        SettingsDialogBinding binding = (SettingsDialogBinding) home.getBinding();
        binding.secondaryButton3.performClick();
        assertEquals("com.belnofen.store.ui.live.categories.LiveCategoriesActivity", next());
        binding.imageFirst.performClick();
        assertEquals(AccountInfoActivity.class.getName(), next());
        binding.imageSecond.performClick();
        assertEquals(SettingsActivity.class.getName(), next());
        // The first back press only shows the toast. After three idle seconds, the second press
        // still does not finish the screen, and the third press right after it does.
        home.onBackPressed();
        assertToast(R.string.press_back_again_to_exit);
        idle(3);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void accountInfoShowsTheServerValues() {
        AccountInfoActivity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        idle(3);
        ProfileInfoBinding binding = activity.getBinding();
        assertEquals("demo", text(binding.titleText));
        assertEquals("Active", text(binding.appCompatTextView3));
        assertEquals("01 Jan 2030", text(binding.priceOnly));
        assertEquals(activity.getString(R.string.is_trial_word_no), text(binding.rewiew));
        assertEquals("0", text(binding.appCompatTextView4));
        assertEquals("14 Nov 2023", text(binding.price));
        assertEquals("2", text(binding.stockCount));
    }

    /** Clicks a settings card and returns the binding of the dialog it shows (the app tags its root with it). */
    static ViewDataBinding open(android.view.View card) {
        card.performClick();
        idle(1);
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The dialog's root view carries its binding as a tag under R.id.dataBinding. The caller
        // casts it to the right type.
        return (ViewDataBinding) content.getChildAt(0).getTag(R.id.dataBinding);
    }

    @Test
    public void settingsDialogsSaveWhatTheAppReadsBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle(1);
        RadioDialogBinding format = (RadioDialogBinding) open(settings.getBinding().thirdCard);
        format.mSecondRadioButton.setChecked(true);
        format.mSaveButton.performClick();
        assertEquals(StreamFormat.HLS, repo.getStreamFormat());

        ChoiceDialogBinding time = (ChoiceDialogBinding) open(settings.getBinding().fourthCard);
        time.secondRadio.setChecked(true);
        // In this dialog positiveButton cancels, so the format stays 12H even though the second
        // radio is checked. negativeButton is the one that saves.
        time.positiveButton.performClick();
        assertEquals(TimeFormat.H12FORMAT, repo.getTimeFormat());
        time = (ChoiceDialogBinding) open(settings.getBinding().fourthCard);
        time.secondRadio.setChecked(true);
        time.negativeButton.performClick();
        assertEquals(TimeFormat.H24FORMAT, repo.getTimeFormat());
        // With 24H saved, the clock in Home's subtitleText should not end in AM or PM.
        assertFalse(text(((SettingsDialogBinding) home().getBinding()).subtitleText).endsWith("M"));

        // The EPG shift steps stop at the last entry; a checked automation radio clears the other.
        ButtonBarBinding epg = (ButtonBarBinding) open(settings.getBinding().fifthCard);
        for (int i = 0; i < 11; i++) {
            // Eleven presses of the right button go past the end, yet the spinner stays at
            // position 20.
            epg.rightButton.performClick();
        }
        idle(1);
        assertEquals(20, epg.spinner.getSelectedItemPosition());
        FilterDialogBinding automation = (FilterDialogBinding) open(settings.getBinding().sixthCard);
        automation.mFirstRadio.setChecked(true);
        automation.mSecondRadio.setChecked(true);
        assertFalse(automation.mFirstRadio.isChecked());
        assertTrue(automation.mSecondRadio.isChecked());

        FormBinding2 password = (FormBinding2) open(settings.getBinding().secondCard);
        // nameInput is left empty, which matches the new profile's current password, so the empty
        // new password reaches the enter_profile_password toast.
        password.submitButton.performClick();
        assertToast(R.string.enter_profile_password);
        password.emailInput.setText("1234");
        password.passwordInput.setText("1234");
        password.submitButton.performClick();
        idle(1);
        assertEquals("1234", repo.getProfile(profileId).blockingGet().appPassword);
        assertToast(R.string.settings_saved_successfully);

        DialogBaseBinding language = (DialogBaseBinding) open(settings.getBinding().firstCard);
        language.firstOption.setChecked(true);
        language.save.performClick();
        // Saving the language finishes Settings, and the next Home is expected to use the Arabic
        // locale.
        assertTrue(settings.isFinishing());
        HomeActivity next = home();
        assertEquals("ar", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
