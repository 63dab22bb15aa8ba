/*
 * Holds one series category row and gives value-based equals, hashCode and toString over
 * identifier, categoryId, categoryName, parentId and profileId. The hash follows the same steps as
 * LocalMovieCategory, so a movie category and a series category with equal fields produce equal
 * hash codes while still comparing unequal.
 */
package app.data.local;

import checks.Preconditions;
import hashing.HashCodeUtil;
import strings.StringBuilders;

/**
 * Category row for series, with the same layout as LocalMovieCategory. Here categoryId and
 * parentId are final. reserved is excluded from equals, hashCode and toString, so changing it never
 * moves an instance in a hashed collection.
 */
public final class LocalSeriesCategory {
    public int reserved;

    public final long identifier;

    public final int categoryId;

    /**
     * The only mutable compared field. Reassigning it changes equals and hashCode for this
     * instance.
     */
    public String categoryName;
    public final int parentId;

    public final long profileId;

    public LocalSeriesCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId) {
        Preconditions.checkNotNull(categoryName, "categoryName");
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.profileId = profileId;
    }

    // Bit 0 of mask set: identifier defaults to 0.
    public LocalSeriesCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId, int mask) {
        // Only bit 0 matters: mask 1 forces identifier 0, and mask 0 or 2 keeps it.
        this((mask & 1) != 0 ? 0L : identifier, categoryId, categoryName, parentId, profileId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, only LocalSeriesCategory passes. A LocalMovieCategory with
        // identical fields is never equal.
        if (!(obj instanceof LocalSeriesCategory)) {
            return false;
        }
        LocalSeriesCategory localSeriesCategory = (LocalSeriesCategory) obj;
        if (this.identifier != localSeriesCategory.identifier || this.categoryId != localSeriesCategory.categoryId || !Preconditions.areEqual(this.categoryName, localSeriesCategory.categoryName) || this.parentId != localSeriesCategory.parentId || this.profileId != localSeriesCategory.profileId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long identifier = this.identifier;
        // With identifier -1 the fold gives 0, so categoryId 7 yields a seed of (0+7)*31 = 217
        // before categoryName is combined.
        int hashCode = ((((int) (identifier ^ (identifier >>> 32))) * 31) + this.categoryId) * 31;
        int afterParentId = (HashCodeUtil.combine(this.categoryName, hashCode, 31) + this.parentId) * 31;
        long profileId = this.profileId;
        // The folded profileId is added last without a further multiply by 31.
        return afterParentId + ((int) (profileId ^ (profileId >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("LocalSeriesCategory(identifier=");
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
