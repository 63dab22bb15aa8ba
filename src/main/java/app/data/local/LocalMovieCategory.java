/*
 * Holds one category row with five compared fields plus the mutable reserved field, and gives
 * value-based equals, hashCode and toString over those five fields. The mask constructor picks the
 * identifier and delegates.
 */
package app.data.local;

import checks.Preconditions;
import hashing.HashCodeUtil;
import strings.StringBuilders;

/**
 * Category row scoped by profileId. The mutable reserved field (the row count shown) is left out of equals, hashCode and
 * toString, so two categories that differ only in reserved compare equal.
 */
public final class LocalMovieCategory {
    public int reserved;

    public final long identifier;

    /**
     * Mutable and part of equals and hashCode, as are categoryName and parentId, so reassigning
     * any of them changes equality. The series counterpart keeps categoryId and parentId final.
     */
    public int categoryId;

    public String categoryName;
    public int parentId;

    public final long profileId;

    public LocalMovieCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId) {
        Preconditions.checkNotNull(categoryName, "categoryName");
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.profileId = profileId;
    }

    // Bit 0 of mask set: identifier defaults to 0.
    public LocalMovieCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId, int mask) {
        // Bit 0 alone decides the result: mask 1 gives identifier 0, and mask 2 keeps the passed
        // value.
        this((mask & 1) != 0 ? 0L : identifier, categoryId, categoryName, parentId, profileId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalMovieCategory)) {
            return false;
        }
        LocalMovieCategory localMovieCategory = (LocalMovieCategory) obj;
        // profileId is compared, so rows with the same categoryId under different profiles are
        // unequal.
        if (this.identifier != localMovieCategory.identifier || this.categoryId != localMovieCategory.categoryId || !Preconditions.areEqual(this.categoryName, localMovieCategory.categoryName) || this.parentId != localMovieCategory.parentId || this.profileId != localMovieCategory.profileId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long identifier = this.identifier;
        // With identifier 1 and categoryId 4 the seed is (31+4)*31 = 1085. It then goes into the
        // categoryName combine, then parentId is added and the sum multiplied by 31, and finally
        // the folded profileId is added.
        int hashCode = ((((int) (identifier ^ (identifier >>> 32))) * 31) + this.categoryId) * 31;
        int afterParentId = (HashCodeUtil.combine(this.categoryName, hashCode, 31) + this.parentId) * 31;
        long profileId = this.profileId;
        return afterParentId + ((int) (profileId ^ (profileId >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("LocalMovieCategory(identifier=");
        builder.append(this.identifier);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", categoryName=");
        builder.append(this.categoryName);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", profileId=");
        builder.append(this.profileId);
        builder.append(')');
        return builder.toString();
    }
}
