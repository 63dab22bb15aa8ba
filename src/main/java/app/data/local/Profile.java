/*
 * Holds one profile row with nine public fields, of which only identifier is final, and gives
 * value-based equals, hashCode and toString over all nine. The constructor passes the five String
 * parameters through Preconditions.checkNotNull before it assigns anything. Unlike the other rows,
 * it has no mask constructor, so the caller always supplies the identifier.
 */
package app.data.local;

import checks.Preconditions;
import hashing.HashCodeUtil;
import strings.StringBuilders;

public final class Profile {
    public final long identifier;

    public String appPassword;

    public String password;

    public String profileName;
    /**
     * The name createAt is referenced as spelled in equals, hashCode and toString. Every mutable
     * field, this one included, changes equality when reassigned.
     */
    public long createAt;
    public boolean isControlParentalActivated;

    public String url;
    public long updatedAt;

    public String username;

    public Profile(long identifier, String profileName, String username, String password, String url, long createAt, long updatedAt, String appPassword, boolean isControlParentalActivated) {
        // Only the String parameters are checked. createAt, updatedAt and the boolean accept any
        // value.
        Preconditions.checkNotNull(profileName, "profileName");
        Preconditions.checkNotNull(username, "username");
        Preconditions.checkNotNull(password, "password");
        Preconditions.checkNotNull(url, "url");
        Preconditions.checkNotNull(appPassword, "appPassword");
        this.identifier = identifier;
        this.profileName = profileName;
        this.username = username;
        this.password = password;
        this.url = url;
        this.createAt = createAt;
        this.updatedAt = updatedAt;
        this.appPassword = appPassword;
        this.isControlParentalActivated = isControlParentalActivated;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        // A profile whose identifier is the same but whose credentials or url differ compares
        // unequal.
        if (this.identifier != profile.identifier || !Preconditions.areEqual(this.profileName, profile.profileName) || !Preconditions.areEqual(this.username, profile.username) || !Preconditions.areEqual(this.password, profile.password) || !Preconditions.areEqual(this.url, profile.url) || this.createAt != profile.createAt || this.updatedAt != profile.updatedAt || !Preconditions.areEqual(this.appPassword, profile.appPassword) || this.isControlParentalActivated != profile.isControlParentalActivated) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long identifier = this.identifier;
        // The seed is the folded identifier times 31, for example 7 gives 217. profileName,
        // username, password and url are then combined in that order, innermost first.
        int afterUrl = HashCodeUtil.combine(this.url, HashCodeUtil.combine(this.password, HashCodeUtil.combine(this.username, HashCodeUtil.combine(this.profileName, ((int) (identifier ^ (identifier >>> 32))) * 31, 31), 31), 31), 31);
        long createAt = this.createAt;
        long updatedAt = this.updatedAt;
        // After appPassword is combined, the boolean is added with no multiply by 31 afterwards.
        // Flipping isControlParentalActivated therefore moves the hash by exactly 1.
        return HashCodeUtil.combine(this.appPassword, (((afterUrl + ((int) (createAt ^ (createAt >>> 32)))) * 31) + ((int) (updatedAt ^ (updatedAt >>> 32)))) * 31, 31) + (this.isControlParentalActivated ? 1 : 0);
    }

    @Override
    public String toString() {
        // All nine fields are appended in constructor order after the StringBuilders.newBuilder
        // prefix, and ')' closes the string.
        StringBuilder builder = StringBuilders.newBuilder("Profile(identifier=");
        builder.append(this.identifier);
        builder.append(", profileName=");
        builder.append(this.profileName);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", createAt=");
        builder.append(this.createAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", appPassword=");
        builder.append(this.appPassword);
        builder.append(", isControlParentalActivated=");
        builder.append(this.isControlParentalActivated);
        builder.append(')');
        return builder.toString();
    }
}
