package app.profiles.dialog;

import androidx.databinding.ObservableField;

import app.data.local.Profile;

import checks.Preconditions;

/**
 * Binding model for one profile row. select, edit and delete forward the bound profile to the
 * shared callbacks.
 */
public final class ImageTextViewModel {

    public final Profile profile;
    public final ProfileActions actions;

    public final ObservableField<String> name;
    public final ObservableField<String> avatar;
    public final ObservableField<String> email;
    // The row's texts as its layout's binding reads them: title the profile name, then the
    // username and the server URL.
    public final ObservableField<String> title, subTitle, desc;
    // subtitle is the username; description and label are the server URL.
    public final ObservableField<String> subtitle, description, label;

    /**
     * profile must be non-null. actions is not checked, so select, edit and delete need it set.
     */
    public ImageTextViewModel(Profile profile, ProfileActions actions) {
        super();
        Preconditions.checkNotNullParameter(profile, "profile");
        this.profile = profile;
        this.actions = actions;

        name = new ObservableField<>(profile.url);
        avatar = new ObservableField<>(profile.username);
        email = new ObservableField<>(profile.profileName);
        title = email;
        subTitle = avatar;
        desc = name;
        subtitle = avatar;
        description = label = name;

    }

    public final void select(){
        actions.onSelectProfile(profile);
    }

    public final void edit(){
        actions.openEditProfile(profile);
    }

    public final void delete(){
        actions.onDeleteProfile(profile);
    }

    // The row's click (select), its edit and delete images, and the TV menu's edit and delete.
    public final void onButtonClick() {
        select();
    }

    public final void onFirstImageClick() {
        edit();
    }

    public final void onSecondImageClick() {
        delete();
    }

    public final void onEditClick() {
        edit();
    }

    public final void onDeleteClick() {
        delete();
    }

    // The other folders' bindings: the row's click, then its edit and delete images.
    public final void onClick() {
        select();
    }

    public final void onItemClick() {
        select();
    }

    public final void onFirstClick() {
        select();
    }

    public final void onSecondClick() {
        edit();
    }

    public final void onThirdClick() {
        delete();
    }
}
