/*
 * Holds a custom movies category row with an identifier, a category id, a movies count and a
 * profile id; equals, hashCode and toString all use these four fields in that order.
 */
package app.data.local;

import strings.StringBuilders;

public final class CustomLocalMoviesCategory {
    public long identifier;
    public int categoryId;
    public int moviesCount;
    public long profileId;

    public CustomLocalMoviesCategory(long identifier, int categoryId, int moviesCount, long profileId) {
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.moviesCount = moviesCount;
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomLocalMoviesCategory)) {
            return false;
        }
        // Fields are checked in declaration order and the first mismatch returns false. The
        // identifier counts, so copies with different identifiers differ.
        CustomLocalMoviesCategory customLocalMoviesCategory = (CustomLocalMoviesCategory) obj;
        if (this.identifier != customLocalMoviesCategory.identifier) {
            return false;
        }
        if (this.categoryId != customLocalMoviesCategory.categoryId) {
            return false;
        }
        if (this.moviesCount != customLocalMoviesCategory.moviesCount) {
            return false;
        }
        return this.profileId == customLocalMoviesCategory.profileId;
    }

    @Override
    public int hashCode() {
        // Folds each long by XOR of its two 32-bit halves and chains the rest with 31, giving
        // ((fold(identifier)*31 + categoryId)*31 + moviesCount)*31 + fold(profileId). For example,
        // 10, 0, 5 and 2 give 310, 9610, 9615 and 298065, then 298067.
        long id = this.identifier;
        return ((int) (this.profileId ^ (this.profileId >>> 32))) + (((this.moviesCount + (((((int) (id ^ (id >>> 32))) * 31) + this.categoryId) * 31)) * 31));
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("CustomLocalMoviesCategory(identifier=");
        sb.append(this.identifier);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", moviesCount=");
        sb.append(this.moviesCount);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(')');
        return sb.toString();
    }
}
