/*
 * Drives the splash screen and the profile screens under Robolectric against the server address
 * from JobTests, with a fresh repository per test used to seed profiles and read back results.
 * Each test builds an activity, fills or clicks its views and lets time pass with idle. It then
 * checks the latest toast, the stored profiles, the current profile id and the next activity
 * started. During each test, IO work runs on RxJava's single-thread scheduler, and the handler is
 * reset afterwards.
 */
package com.belnofen.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import ae.one.store.R;
import app.data.local.Profile;
import app.data.sync.AppRepository;
import app.profiles.dialog.ProfilesAdapter;
import app.ui.binding.AbstractFormBinding;
import app.ui.binding.EmptyListBinding;
import com.belnofen.store.ui.profiles.ProfilesActivity;
import com.belnofen.store.ui.profiles.create.CreateProfileActivity;
import com.belnofen.store.ui.splash.SplashActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-5 from the program's start: splash routing, create, edit, pick and delete a profile. */
@RunWith(RobolectricTestRunner.class)
public class StartAndProfilesTest {
    /**
     * Server address, set once for the class and used as each profile's URL.
     */
    static String url;
    AppRepository repo;

    @BeforeClass
    public static void server() throws Exception {
        url = JobTests.startServer();
    }

    @Before
    public void setUp() {
        // Routes io() work to RxJava's single-thread scheduler for this test; tearDown removes the
        // handler again.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        repo = JobTests.freshRepository(url);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * Takes seconds and hands JobTests.idle the same span in milliseconds, so 2 becomes 2000.
     */
    static void idle(int seconds) {
        JobTests.idle(seconds * 1000L);
    }

    /**
     * Class name of the next started activity, or null when none was started.
     */
    String next() {
        Intent intent = JobTests.next();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Stores a profile with the demo credentials that the create test accepts and returns what
     * insertProfile emits, which the tests use as its id; an empty appPassword opens without a
     * prompt.
     */
    long addProfile(String name, String appPassword) {
        return repo.insertProfile(new Profile(0L, name, "demo", "demo123", url, 1L, 1L, appPassword, false)).blockingGet();
    }

    List<Profile> profiles() {
        return repo.getProfiles().blockingGet();
    }

    /**
     * The first check needs nothing started after two seconds of idle time, and the second returns
     * what started after two more, so the splash must route between those marks.
     */
    String routeFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2);
        assertNull(next());
        idle(2);
        return next();
    }

    /**
     * No profiles lead to the create screen, a stored profile without a current id leads to the
     * list, and a current id leads to home.
     */
    @Test
    public void startRoutesByStoredProfiles() {
        assertEquals(CreateProfileActivity.class.getName(), routeFromSplash());
        long id = addProfile("Home", "");
        assertEquals(ProfilesActivity.class.getName(), routeFromSplash());
        repo.setCurrentProfileId(id);
        assertEquals("com.belnofen.store.ui.home.HomeActivity", routeFromSplash());
    }

    /**
     * The field names differ from their use here: name goes in mEmailField, user in mPhoneField,
     * password in mNameField and address in mPasswordField.
     */
    CreateProfileActivity form(String name, String user, String password, String address) {
        CreateProfileActivity activity = Robolectric.buildActivity(CreateProfileActivity.class).setup().get();
        AbstractFormBinding binding = activity.getBinding();
        binding.mEmailField.setText(name);
        binding.mPhoneField.setText(user);
        binding.mNameField.setText(password);
        binding.mPasswordField.setText(address);
        binding.mSubmitButton.performClick();
        idle(1);
        return activity;
    }

    /**
     * Only the most recent toast is compared, so each step must show its own.
     */
    void assertToast(int id) {
        assertEquals(RuntimeEnvironment.getApplication().getString(id), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createProfileChecksCredentialsAndOpensHome() {
        form("Living room", "demo", "demo123", url);
        assertToast(R.string.profile_created_successfully);
        assertEquals("Living room", profiles().get(0).profileName);
        assertEquals(profiles().get(0).identifier, repo.getCurrentProfileId());
        assertEquals("com.belnofen.store.ui.home.HomeActivity", next());
    }

    @Test
    public void createProfileRefusesEmptyFieldsBadUrlAndWrongCredentials() {
        form("", "demo", "demo123", url);
        assertToast(R.string.please_enter_profile_name);
        form("A", "", "demo123", url);
        assertToast(R.string.please_enter_username);
        form("A", "demo", "", url);
        assertToast(R.string.please_enter_a_password);
        form("A", "demo", "demo123", "");
        assertToast(R.string.please_enter_a_url);
        form("A", "demo", "demo123", "not a url");
        assertToast(R.string.enter_a_valid_url);
        // A kept profile, its current id and its base URL are set first, so the last lines can
        // prove that neither failed login replaced them.
        long id = addProfile("Kept", "");
        repo.setCurrentProfileId(id);
        repo.setXtreamBaseUrl(url);
        form("A", "demo", "wrong", url);
        assertToast(R.string.invalid_credentials);
        // A login against port 1 of the local host is expected to give the same toast as a wrong
        // password.
        form("A", "demo", "demo123", "http://127.0.0.1:1");
        assertToast(R.string.invalid_credentials);
        // One profile means none of the seven form attempts stored anything.
        assertEquals(1, profiles().size());
        assertEquals(id, repo.getCurrentProfileId());
        assertEquals(url, repo.getXtreamBaseUrl());
    }

    @Test
    public void editProfileFillsFormAndSavesUpdate() {
        long id = addProfile("Old name", "");
        // Opens the form in edit mode for the stored id, with the finish-request flag set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateProfileActivity.class)
                .putExtra("com.belnofen.store.Just_Finish_Request", true)
                .putExtra("com.belnofen.store.Is_Edit_User", true)
                .putExtra("com.belnofen.store.Profile_User_Id", id);
        CreateProfileActivity activity = Robolectric.buildActivity(CreateProfileActivity.class, intent).setup().get();
        idle(1);
        AbstractFormBinding binding = activity.getBinding();
        assertEquals("Old name", binding.mEmailField.getText().toString());
        assertEquals(url, binding.mPasswordField.getText().toString());
        assertEquals(activity.getString(R.string.button_update_profile), binding.mSubmitButton.getText().toString());
        binding.mEmailField.setText("New name");
        binding.mSubmitButton.performClick();
        idle(1);
        assertToast(R.string.profile_updated_succesfully);
        assertEquals("New name", profiles().get(0).profileName);
        // The screen is expected to finish itself after saving when it is started with these
        // extras.
        assertTrue(activity.isFinishing());
    }

    ProfilesActivity list() {
        ProfilesActivity activity = Robolectric.buildActivity(ProfilesActivity.class).setup().get();
        idle(1);
        return activity;
    }

    /**
     * Returns the first child of the card at that adapter position; the holder is null, and this
     * throws, if that row is not laid out yet, and list idles one second beforehand.
     */
    ViewGroup row(ProfilesActivity activity, int position) {
        ProfilesAdapter.ProfileViewHolder holder = (ProfilesAdapter.ProfileViewHolder)
                activity.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
        return (ViewGroup) holder.binding.cardView.getChildAt(0);
    }

    @Test
    public void pickProfileWithoutPasswordOpensHome() {
        long id = addProfile("Open", "");
        ProfilesActivity activity = list();
        ((ViewGroup) row(activity, 0).getParent()).performClick();
        assertEquals(id, repo.getCurrentProfileId());
        assertEquals("com.belnofen.store.ui.home.HomeActivity", next());
    }

    @Test
    public void pickProfileWithPasswordAsksForIt() {
        // A non-empty app password makes the click open passwordDialog instead of going home.
        long id = addProfile("Locked", "1234");
        ProfilesActivity activity = list();
        ((ViewGroup) row(activity, 0).getParent()).performClick();
        idle(1);
        assertNotNull(activity.passwordDialog);
        for (String typed : new String[] {"", "999"}) {
            activity.passwordDialog.getBinding().editText.setText(typed);
            activity.passwordDialog.getBinding().actionButton.performClick();
            assertToast(typed.isEmpty() ? R.string.enter_profile_password : R.string.wrong_password);
            // The current id stays at -1 while no profile is picked, so neither empty nor wrong
            // input selects one.
            assertEquals(-1L, repo.getCurrentProfileId());
        }
        activity.passwordDialog.getBinding().editText.setText("1234");
        activity.passwordDialog.getBinding().actionButton.performClick();
        assertEquals(id, repo.getCurrentProfileId());
        assertEquals("com.belnofen.store.ui.home.HomeActivity", next());
    }

    @Test
    public void deleteProfileAfterConfirmationAndAddFromList() {
        // The test relies on insertion order being list order, so Gone is at position 0.
        addProfile("Gone", "");
        addProfile("Stays", "");
        ProfilesActivity activity = list();
        // Child 3 of the row's layout is the delete control, which opens deleteDialog.
        row(activity, 0).getChildAt(3).performClick();
        idle(1);
        activity.deleteDialog.getBinding().confirmButton.performClick();
        idle(1);
        assertToast(R.string.profile_deleted_successfully);
        assertEquals(1, profiles().size());
        assertEquals("Stays", profiles().get(0).profileName);
        ((EmptyListBinding) activity.getBinding()).iconView.performClick();
        // Built without setup, only to read the intent that the empty-list icon started.
        Activity started = Robolectric.buildActivity(CreateProfileActivity.class, shadowOf(activity).getNextStartedActivity()).get();
        assertTrue(started.getIntent().getBooleanExtra("com.belnofen.store.Just_Finish_Request", false));
    }
}
