/*
 * Pairs one LocalMovieCategory with a list of LocalMovie rows, and gives value-based equals,
 * hashCode and toString over the pair. Equality and hash depend on the category and on the list
 * contents in order.
 */
package app.data.local;

import checks.Preconditions;
import java.util.List;
import strings.StringBuilders;

public final class LocalMovieCategoryWithLocalMovies {

    public final List<LocalMovie> localMovies;

    public final LocalMovieCategory localMovieCategory;

    public LocalMovieCategoryWithLocalMovies(LocalMovieCategory localMovieCategory, List<LocalMovie> localMovies) {
        Preconditions.checkNotNull(localMovieCategory, "localMovieCategory");
        this.localMovieCategory = localMovieCategory;
        // The list is stored as given and is not null-checked. hashCode calls
        // localMovies.hashCode() directly, so it needs a non-null list.
        this.localMovies = localMovies;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalMovieCategoryWithLocalMovies)) {
            return false;
        }
        LocalMovieCategoryWithLocalMovies localMovieCategoryWithLocalMovies = (LocalMovieCategoryWithLocalMovies) obj;
        if (!Preconditions.areEqual(this.localMovieCategory, localMovieCategoryWithLocalMovies.localMovieCategory) || !Preconditions.areEqual(this.localMovies, localMovieCategoryWithLocalMovies.localMovies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is category hash times 31 plus the list hash. Under the java.util.List
        // contract the list hash depends on element order, so the same movies in another order
        // usually hash differently.
        return this.localMovies.hashCode() + (this.localMovieCategory.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("LocalMovieCategoryWithLocalMovies(localMovieCategory=");
        builder.append(this.localMovieCategory);
        builder.append(", localMovies=");
        builder.append(this.localMovies);
        builder.append(')');
        return builder.toString();
    }
}
