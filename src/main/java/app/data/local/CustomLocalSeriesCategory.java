/*
 * Holds a custom series category row where the identifier, category id and profile id are longs
 * and the series count is an int; equality, hashing and toString cover all four fields.
 */
package app.data.local;

import strings.StringBuilders;

public final class CustomLocalSeriesCategory {
    public long identifier;
    public long categoryId;
    public long profileId;
    public int seriesCount;

    public CustomLocalSeriesCategory(long identifier, long categoryId, long profileId, int seriesCount) {
        this.identifier = identifier;
        this.categoryId = categoryId;
        this.profileId = profileId;
        this.seriesCount = seriesCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomLocalSeriesCategory)) {
            return false;
        }
        // Unlike the live and movies rows, profileId is compared before the count, which follows
        // the field order of this class.
        CustomLocalSeriesCategory customLocalSeriesCategory = (CustomLocalSeriesCategory) obj;
        if (this.identifier != customLocalSeriesCategory.identifier) {
            return false;
        }
        if (this.categoryId != customLocalSeriesCategory.categoryId) {
            return false;
        }
        if (this.profileId != customLocalSeriesCategory.profileId) {
            return false;
        }
        return this.seriesCount == customLocalSeriesCategory.seriesCount;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR with its upper 32 bits, so 2^32 folds to 1. The
        // result is ((fold(identifier)*31 + fold(categoryId))*31 + fold(profileId))*31 +
        // seriesCount; for example, 1, 2, 3 and 4 give 33, 1023, 1026 and 31806, then 31810.
        long id = this.identifier;
        long category = this.categoryId;
        long profile = this.profileId;
        return this.seriesCount + ((((((int) (id ^ (id >>> 32))) * 31) + ((int) (category ^ (category >>> 32)))) * 31) + ((int) (profile ^ (profile >>> 32)))) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("CustomLocalSeriesCategory(identifier=");
        sb.append(this.identifier);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", seriesCount=");
        sb.append(this.seriesCount);
        sb.append(')');
        return sb.toString();
    }
}
