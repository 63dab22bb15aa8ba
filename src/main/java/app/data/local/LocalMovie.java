/*
 * Holds one stored movie row as eighteen public fields, and gives it value semantics through
 * equals, hashCode and toString, each of which reads every field in constructor-parameter order.
 * The main constructor passes the six String parameters through Preconditions.checkNotNull before
 * it assigns anything. The mask constructor only chooses the identifier and then delegates to the
 * main constructor.
 */
package app.data.local;

import checks.Preconditions;
import hashing.HashCodeUtil;
import strings.StringBuilders;

public final class LocalMovie {

    public final int categoryIdServer;

    /**
     * The mutable fields are containerExtension, isFavourite, isFavouriteAt, currentProgress,
     * rating5Based, rating, streamIcon, name and updatedAt. All of them feed equals and hashCode,
     * so changing one while the instance is a HashMap key or a HashSet element leaves it stored
     * under its old hash.
     */
    public String containerExtension;
    /**
     * Final, but the mask constructor can force it to 0 whatever value the caller passes.
     */
    public final long identifier;
    public boolean isFavourite;
    public long isFavouriteAt;
    public long currentProgress;

    public final long profileId;
    public final int num;

    public String rating5Based;

    public String rating;

    public String streamIcon;

    public final long streamId;

    public String name;

    public final String streamType;

    public final long categoryId;
    public final long addedAt;

    public final long createdAt;

    public long updatedAt;

    public LocalMovie(long identifier, int num, String name, String streamType, long streamId, String streamIcon, String rating, String rating5Based, long addedAt, int categoryIdServer, String containerExtension, boolean isFavourite, long isFavouriteAt, long currentProgress, long profileId, long categoryId, long createdAt, long updatedAt) {
        // Only the String parameters are checked. Primitive parameters cannot be null, so the long
        // and int fields accept any value, including zero and negatives.
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(streamType, "streamType");
        Preconditions.checkNotNull(streamIcon, "streamIcon");
        Preconditions.checkNotNull(rating, "rating");
        Preconditions.checkNotNull(rating5Based, "rating5Based");
        Preconditions.checkNotNull(containerExtension, "containerExtension");
        this.identifier = identifier;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.addedAt = addedAt;
        this.categoryIdServer = categoryIdServer;
        this.containerExtension = containerExtension;
        this.isFavourite = isFavourite;
        this.isFavouriteAt = isFavouriteAt;
        this.currentProgress = currentProgress;
        this.profileId = profileId;
        this.categoryId = categoryId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Bit 0 of mask set: identifier defaults to 0.
    public LocalMovie(long identifier, int num, String name, String streamType, long streamId, String streamIcon, String rating, String rating5Based, long addedAt, int categoryIdServer, String containerExtension, boolean isFavourite, long isFavouriteAt, long currentProgress, long profileId, long categoryId, long createdAt, long updatedAt, int mask) {
        // Only bit 0 is tested. Mask 1 or 3 gives identifier 0, while mask 0 or 2 keeps the
        // caller's identifier, because higher bits are ignored.
        this((mask & 1) != 0 ? 0L : identifier, num, name, streamType, streamId, streamIcon, rating, rating5Based, addedAt, categoryIdServer, containerExtension, isFavourite, isFavouriteAt, currentProgress, profileId, categoryId, createdAt, updatedAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this test admits only LocalMovie itself, which keeps equals
        // symmetric.
        if (!(obj instanceof LocalMovie)) {
            return false;
        }
        LocalMovie localMovie = (LocalMovie) obj;
        // Primitives compare with != and Strings go through Preconditions.areEqual. The || chain
        // stops at the first differing field, so a cheap identifier mismatch rejects a comparison
        // before any string is examined.
        if (this.identifier != localMovie.identifier || this.num != localMovie.num || !Preconditions.areEqual(this.name, localMovie.name) || !Preconditions.areEqual(this.streamType, localMovie.streamType) || this.streamId != localMovie.streamId || !Preconditions.areEqual(this.streamIcon, localMovie.streamIcon) || !Preconditions.areEqual(this.rating, localMovie.rating) || !Preconditions.areEqual(this.rating5Based, localMovie.rating5Based) || this.addedAt != localMovie.addedAt || this.categoryIdServer != localMovie.categoryIdServer || !Preconditions.areEqual(this.containerExtension, localMovie.containerExtension) || this.isFavourite != localMovie.isFavourite || this.isFavouriteAt != localMovie.isFavouriteAt || this.currentProgress != localMovie.currentProgress || this.profileId != localMovie.profileId || this.categoryId != localMovie.categoryId || this.createdAt != localMovie.createdAt || this.updatedAt != localMovie.updatedAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long identifier = this.identifier;
        // Each long is folded to an int as (int)(x ^ (x >>> 32)). For example, 5 gives 5, 1L<<32
        // gives 1 and -1 gives 0. With identifier 2 and num 5 the seed is (2*31+5)*31 = 2077,
        // which then goes into the name combine.
        int hashCode = ((((int) (identifier ^ (identifier >>> 32))) * 31) + this.num) * 31;
        int afterName = HashCodeUtil.combine(this.name, hashCode, 31);
        int afterStreamType = HashCodeUtil.combine(this.streamType, afterName, 31);
        long streamId = this.streamId;
        // streamId is folded and added to the running value, which is multiplied by 31 to form the
        // seed for streamIcon. Each step multiplies by 31 before the next field, so reordering any
        // fields here changes every resulting hash.
        int afterStreamIcon = HashCodeUtil.combine(this.streamIcon, (afterStreamType + ((int) (streamId ^ (streamId >>> 32)))) * 31, 31);
        int afterRating5Based = HashCodeUtil.combine(this.rating5Based, HashCodeUtil.combine(this.rating, afterStreamIcon, 31), 31);
        long addedAt = this.addedAt;
        int afterContainerExtension = HashCodeUtil.combine(this.containerExtension, (((afterRating5Based + ((int) (addedAt ^ (addedAt >>> 32)))) * 31) + this.categoryIdServer) * 31, 31);
        // The boolean adds 1 or 0 before the next multiply by 31.
        int afterIsFavourite = (afterContainerExtension + (this.isFavourite ? 1 : 0)) * 31;
        long isFavouriteAt = this.isFavouriteAt;
        long currentProgress = this.currentProgress;
        long profileId = this.profileId;
        long categoryId = this.categoryId;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        // The last six longs are folded and mixed in declaration order of the constructor. int
        // overflow wraps silently under Java arithmetic, so large or negative hashes are normal.
        return ((((((((((afterIsFavourite + ((int) (isFavouriteAt ^ (isFavouriteAt >>> 32)))) * 31) + ((int) (currentProgress ^ (currentProgress >>> 32)))) * 31) + ((int) (profileId ^ (profileId >>> 32)))) * 31) + ((int) (categoryId ^ (categoryId >>> 32)))) * 31) + ((int) (createdAt ^ (createdAt >>> 32)))) * 31) + ((int) (updatedAt ^ (updatedAt >>> 32)));
    }

    @Override
    public String toString() {
        // Fields are appended after the prefix given to StringBuilders.newBuilder as name=value
        // pairs separated by commas, and the string is closed with ')'.
        StringBuilder builder = StringBuilders.newBuilder("LocalMovie(identifier=");
        builder.append(this.identifier);
        builder.append(", num=");
        builder.append(this.num);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", streamType=");
        builder.append(this.streamType);
        builder.append(", streamId=");
        builder.append(this.streamId);
        builder.append(", streamIcon=");
        builder.append(this.streamIcon);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", rating5Based=");
        builder.append(this.rating5Based);
        builder.append(", addedAt=");
        builder.append(this.addedAt);
        builder.append(", categoryIdServer=");
        builder.append(this.categoryIdServer);
        builder.append(", containerExtension=");
        builder.append(this.containerExtension);
        builder.append(", isFavourite=");
        builder.append(this.isFavourite);
        builder.append(", isFavouriteAt=");
        builder.append(this.isFavouriteAt);
        builder.append(", currentProgress=");
        builder.append(this.currentProgress);
        builder.append(", profileId=");
        builder.append(this.profileId);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(')');
        return builder.toString();
    }
}
