/*
 * Holds a custom live category row made of an identifier, a category id, a live count and a
 * profile id, with equality, hashing and a readable toString over all four fields.
 */
package app.data.local;

import strings.StringBuilders;

public final class CustomLocalLiveCategory {
    public long identifier;
    public int categoryId;
    public int livesCount;
    public long profileId;

    public CustomLocalLiveCategory(long identifier, int categoryId, int livesCount, long profileId) {
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.livesCount = livesCount;
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomLocalLiveCategory)) {
            return false;
        }
        // Every field takes part, identifier included, so two rows that differ only in identifier
        // are not equal.
        CustomLocalLiveCategory customLocalLiveCategories = (CustomLocalLiveCategory) obj;
        if (this.identifier != customLocalLiveCategories.identifier) {
            return false;
        }
        if (this.categoryId != customLocalLiveCategories.categoryId) {
            return false;
        }
        if (this.livesCount != customLocalLiveCategories.livesCount) {
            return false;
        }
        return this.profileId == customLocalLiveCategories.profileId;
    }

    @Override
    public int hashCode() {
        // Builds ((fold(identifier)*31 + categoryId)*31 + livesCount)*31 + fold(profileId), where
        // fold XORs a long's high and low 32 bits. For example, identifier 1, categoryId 2,
        // livesCount 3 and profileId 4 give 33, 1023, 1026 and 31806, then 31810.
        long id = this.identifier;
        return ((int) (this.profileId ^ (this.profileId >>> 32))) + (((this.livesCount + (((((int) (id ^ (id >>> 32))) * 31) + this.categoryId) * 31)) * 31));
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("CustomLocalLiveCategories(identifier=");
        sb.append(this.identifier);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", livesCount=");
        sb.append(this.livesCount);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(')');
        return sb.toString();
    }
}
