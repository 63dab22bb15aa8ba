/*
 * Holds a live category row for a profile: identifiers, a name and a parent id, plus a mutable
 * position. Equality, hashing and toString use the five final fields and leave position out, so
 * changing position never changes whether two instances are equal.
 */
package app.data.local;

import strings.StringBuilders;

import checks.Preconditions;

import hashing.HashCodeUtil;

public final class LocalLiveCategory
{
    public final long identifier;
    public final int categoryId;
    public final String categoryName;
    public final int parentId;
    public final long profileId;
    /**
     * This is the only mutable field, and no constructor sets it, so it stays 0 until it is
     * assigned.
     */
    public int position;

    public LocalLiveCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId)
    {
        // categoryName goes to Preconditions.checkParameter before any field is assigned; the int
        // and long arguments are stored without checks.
        Preconditions.checkParameter(categoryName, "categoryName");
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.profileId = profileId;
    }

    /**
     * Bit 0 of defaultsMask replaces the given identifier with 0L, and every other argument passes
     * through. For example, mask 1 or 3 yields identifier 0, while mask 0 or 2 keeps the given
     * identifier.
     */
    public LocalLiveCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId, int defaultsMask)
    {
        this((defaultsMask & 1) != 0 ? 0L : identifier, categoryId, categoryName, parentId, profileId);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalLiveCategory)) {
            return false;
        }
        LocalLiveCategory localLiveCategory = (LocalLiveCategory) other;
        if (this.identifier != localLiveCategory.identifier) {
            return false;
        }
        if (this.categoryId != localLiveCategory.categoryId) {
            return false;
        }
        if (!Preconditions.areEqual(this.categoryName, localLiveCategory.categoryName)) {
            return false;
        }
        if (this.parentId != localLiveCategory.parentId) {
            return false;
        }
        return this.profileId == localLiveCategory.profileId;
    }

    @Override
    public int hashCode()
    {
        long j = this.identifier;
        int i = 31;
        int k = ((int) (j ^ (j >>> 32))) * 31;
        k += this.categoryId;
        k *= 31;
        // The name step runs through HashCodeUtil.combine with the running value and 31, and then
        // parentId and the folded profileId finish the chain.
        k = HashCodeUtil.combine(this.categoryName, k, i);
        k += this.parentId;
        return k * 31 + ((int) (this.profileId ^ (this.profileId >>> 32)));
    }

    @Override
    public String toString()
    {
        StringBuilder sb = StringBuilders.newBuilder("LocalLiveCategory(identifier=");
        sb.append(this.identifier);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(')');
        return sb.toString();
    }
}
