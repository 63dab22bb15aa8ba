/*
 * Holds one stored series row as twenty-six public fields, and gives value-based equals, hashCode
 * and toString that read every field in constructor-parameter order. The main constructor passes
 * the eleven String parameters through Preconditions.checkNotNull before it assigns anything. The
 * mask constructor only decides the identifier and then delegates. Seven fields are mutable and
 * all the rest are final.
 */
package app.data.local;

import checks.Preconditions;
import hashing.HashCodeUtil;
import strings.StringBuilders;

public final class LocalSeriesStream {
    public final long identifier;

    public final String cast;

    public final long categoryId;

    public final String cover;
    public final long createdAt;

    public final String description;

    public final String director;
    /**
     * The mutable fields are episodeDuration, currentEpisode, isFavourite, isFavouriteAt,
     * currentProgress, currentSeason and updatedAt. Each feeds equals and hashCode, so updating
     * one while the instance is a HashMap key or a HashSet element strands it under its old hash.
     */
    public long episodeDuration;

    public final String episodeRunTime;

    public final String genre;
    public int currentEpisode;
    public boolean isFavourite;
    public long isFavouriteAt;
    public long currentProgress;
    public int currentSeason;
    public final long lastModifiedServer;
    public final int num;

    public final long profileId;

    public final String rating;

    public final String rating5based;

    public final String name;

    public final String releaseDate;
    /**
     * seriesId and serverCategoryId are int, while categoryId and profileId are long. The ints
     * enter the hash directly, and the longs are folded first.
     */
    public final int seriesId;
    public final int serverCategoryId;
    public long updatedAt;

    public final String youtubeTrailer;

    public LocalSeriesStream(long identifier, int num, String name, int seriesId, String cover, String description, String cast, String director, String genre, String releaseDate, long lastModifiedServer, String rating, String rating5based, String youtubeTrailer, String episodeRunTime, int serverCategoryId, boolean isFavourite, long isFavouriteAt, int currentSeason, int currentEpisode, long currentProgress, long episodeDuration, long updatedAt, long createdAt, long categoryId, long profileId) {
        // All eleven String parameters are checked, so every String field starts out as given.
        // Numeric parameters accept any value, including zero and negatives.
        Preconditions.checkNotNull(name, "name");
        Preconditions.checkNotNull(cover, "cover");
        Preconditions.checkNotNull(description, "description");
        Preconditions.checkNotNull(cast, "cast");
        Preconditions.checkNotNull(director, "director");
        Preconditions.checkNotNull(genre, "genre");
        Preconditions.checkNotNull(releaseDate, "releaseDate");
        Preconditions.checkNotNull(rating, "rating");
        Preconditions.checkNotNull(rating5based, "rating5based");
        Preconditions.checkNotNull(youtubeTrailer, "youtubeTrailer");
        Preconditions.checkNotNull(episodeRunTime, "episodeRunTime");
        this.identifier = identifier;
        this.num = num;
        this.name = name;
        this.seriesId = seriesId;
        this.cover = cover;
        this.description = description;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModifiedServer = lastModifiedServer;
        this.rating = rating;
        this.rating5based = rating5based;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.serverCategoryId = serverCategoryId;
        this.isFavourite = isFavourite;
        this.isFavouriteAt = isFavouriteAt;
        this.currentSeason = currentSeason;
        this.currentEpisode = currentEpisode;
        this.currentProgress = currentProgress;
        this.episodeDuration = episodeDuration;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.categoryId = categoryId;
        this.profileId = profileId;
    }

    // Bit 0 of mask set: identifier defaults to 0.
    public LocalSeriesStream(long identifier, int num, String name, int seriesId, String cover, String description, String cast, String director, String genre, String releaseDate, long lastModifiedServer, String rating, String rating5based, String youtubeTrailer, String episodeRunTime, int serverCategoryId, boolean isFavourite, long isFavouriteAt, int currentSeason, int currentEpisode, long currentProgress, long episodeDuration, long updatedAt, long createdAt, long categoryId, long profileId, int mask) {
        // Mask 1 or 3 makes the identifier 0. Mask 0 or 2 keeps the argument, because higher bits
        // are never read.
        this((mask & 1) != 0 ? 0L : identifier, num, name, seriesId, cover, description, cast, director, genre, releaseDate, lastModifiedServer, rating, rating5based, youtubeTrailer, episodeRunTime, serverCategoryId, isFavourite, isFavouriteAt, currentSeason, currentEpisode, currentProgress, episodeDuration, updatedAt, createdAt, categoryId, profileId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalSeriesStream)) {
            return false;
        }
        LocalSeriesStream localSeriesStream = (LocalSeriesStream) obj;
        // All twenty-six fields are compared, with Strings going through Preconditions.areEqual.
        // The chain stops at the first mismatch, and identifier is tested first.
        if (this.identifier != localSeriesStream.identifier || this.num != localSeriesStream.num || !Preconditions.areEqual(this.name, localSeriesStream.name) || this.seriesId != localSeriesStream.seriesId || !Preconditions.areEqual(this.cover, localSeriesStream.cover) || !Preconditions.areEqual(this.description, localSeriesStream.description) || !Preconditions.areEqual(this.cast, localSeriesStream.cast) || !Preconditions.areEqual(this.director, localSeriesStream.director) || !Preconditions.areEqual(this.genre, localSeriesStream.genre) || !Preconditions.areEqual(this.releaseDate, localSeriesStream.releaseDate) || this.lastModifiedServer != localSeriesStream.lastModifiedServer || !Preconditions.areEqual(this.rating, localSeriesStream.rating) || !Preconditions.areEqual(this.rating5based, localSeriesStream.rating5based) || !Preconditions.areEqual(this.youtubeTrailer, localSeriesStream.youtubeTrailer) || !Preconditions.areEqual(this.episodeRunTime, localSeriesStream.episodeRunTime) || this.serverCategoryId != localSeriesStream.serverCategoryId || this.isFavourite != localSeriesStream.isFavourite || this.isFavouriteAt != localSeriesStream.isFavouriteAt || this.currentSeason != localSeriesStream.currentSeason || this.currentEpisode != localSeriesStream.currentEpisode || this.currentProgress != localSeriesStream.currentProgress || this.episodeDuration != localSeriesStream.episodeDuration || this.updatedAt != localSeriesStream.updatedAt || this.createdAt != localSeriesStream.createdAt || this.categoryId != localSeriesStream.categoryId || this.profileId != localSeriesStream.profileId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long identifier = this.identifier;
        // With identifier 3 and num 2 the seed is (3*31+2)*31 = 2945, which goes into the name
        // combine. The result then takes seriesId before cover.
        int afterName = HashCodeUtil.combine(this.name, ((((int) (identifier ^ (identifier >>> 32))) * 31) + this.num) * 31, 31);
        int afterCover = HashCodeUtil.combine(this.cover, (afterName + this.seriesId) * 31, 31);
        // Nested calls run innermost first, so description is mixed in before cast. The same holds
        // for director before genre on the next line.
        int afterCast = HashCodeUtil.combine(this.cast, HashCodeUtil.combine(this.description, afterCover, 31), 31);
        int afterGenre = HashCodeUtil.combine(this.genre, HashCodeUtil.combine(this.director, afterCast, 31), 31);
        long lastModifiedServer = this.lastModifiedServer;
        // releaseDate is combined first, then the folded lastModifiedServer is added and the sum
        // multiplied by 31, then rating and then rating5based are combined.
        int afterRating5based = HashCodeUtil.combine(this.rating5based, HashCodeUtil.combine(this.rating, (HashCodeUtil.combine(this.releaseDate, afterGenre, 31) + ((int) (lastModifiedServer ^ (lastModifiedServer >>> 32)))) * 31, 31), 31);
        int afterEpisodeRunTime = HashCodeUtil.combine(this.episodeRunTime, HashCodeUtil.combine(this.youtubeTrailer, afterRating5based, 31), 31);
        // serverCategoryId is added and multiplied by 31, then the boolean adds 1 or 0 and the sum
        // is multiplied by 31 again.
        int afterIsFavourite = (((afterEpisodeRunTime + this.serverCategoryId) * 31) + (this.isFavourite ? 1 : 0)) * 31;
        long isFavouriteAt = this.isFavouriteAt;
        // isFavouriteAt is folded, then currentSeason and currentEpisode are added as plain ints,
        // each followed by a multiply by 31.
        int afterCurrentEpisode = (((((afterIsFavourite + ((int) (isFavouriteAt ^ (isFavouriteAt >>> 32)))) * 31) + this.currentSeason) * 31) + this.currentEpisode) * 31;
        long currentProgress = this.currentProgress;
        long episodeDuration = this.episodeDuration;
        long updatedAt = this.updatedAt;
        long createdAt = this.createdAt;
        long categoryId = this.categoryId;
        long profileId = this.profileId;
        // The last six longs are folded and mixed in order, and int overflow wraps silently.
        // profileId is added last without a trailing multiply.
        return ((((((((((afterCurrentEpisode + ((int) (currentProgress ^ (currentProgress >>> 32)))) * 31) + ((int) (episodeDuration ^ (episodeDuration >>> 32)))) * 31) + ((int) (updatedAt ^ (updatedAt >>> 32)))) * 31) + ((int) (createdAt ^ (createdAt >>> 32)))) * 31) + ((int) (categoryId ^ (categoryId >>> 32)))) * 31) + ((int) (profileId ^ (profileId >>> 32)));
    }

    @Override
    public String toString() {
        // Each field is appended as name=value in constructor order after the
        // StringBuilders.newBuilder prefix, and ')' closes the string.
        StringBuilder builder = StringBuilders.newBuilder("LocalSeriesStream(identifier=");
        builder.append(this.identifier);
        builder.append(", num=");
        builder.append(this.num);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", seriesId=");
        builder.append(this.seriesId);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", cast=");
        builder.append(this.cast);
        builder.append(", director=");
        builder.append(this.director);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", lastModifiedServer=");
        builder.append(this.lastModifiedServer);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", rating5based=");
        builder.append(this.rating5based);
        builder.append(", youtubeTrailer=");
        builder.append(this.youtubeTrailer);
        builder.append(", episodeRunTime=");
        builder.append(this.episodeRunTime);
        builder.append(", serverCategoryId=");
        builder.append(this.serverCategoryId);
        builder.append(", isFavourite=");
        builder.append(this.isFavourite);
        builder.append(", isFavouriteAt=");
        builder.append(this.isFavouriteAt);
        builder.append(", currentSeason=");
        builder.append(this.currentSeason);
        builder.append(", currentEpisode=");
        builder.append(this.currentEpisode);
        builder.append(", currentProgress=");
        builder.append(this.currentProgress);
        builder.append(", episodeDuration=");
        builder.append(this.episodeDuration);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", profileId=");
        builder.append(this.profileId);
        builder.append(')');
        return builder.toString();
    }
}
