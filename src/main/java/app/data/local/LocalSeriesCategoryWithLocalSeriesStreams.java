/*
 * Pairs one LocalSeriesCategory with a list of LocalSeriesStream rows, and gives value-based
 * equals, hashCode and toString over both. Equality needs an equal category and an equal list,
 * which means equal elements in the same order.
 */
package app.data.local;

import checks.Preconditions;
import java.util.List;
import strings.StringBuilders;

public final class LocalSeriesCategoryWithLocalSeriesStreams {

    public final List<LocalSeriesStream> localSeriesStreams;

    public final LocalSeriesCategory localSeriesCategory;

    public LocalSeriesCategoryWithLocalSeriesStreams(LocalSeriesCategory localSeriesCategory, List<LocalSeriesStream> localSeriesStreams) {
        Preconditions.checkNotNull(localSeriesCategory, "localSeriesCategory");
        this.localSeriesCategory = localSeriesCategory;
        // The list is not null-checked and is kept by reference, so later changes to it change
        // this object's equals and hashCode.
        this.localSeriesStreams = localSeriesStreams;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalSeriesCategoryWithLocalSeriesStreams)) {
            return false;
        }
        LocalSeriesCategoryWithLocalSeriesStreams localSeriesCategoryWithLocalSeriesStreams = (LocalSeriesCategoryWithLocalSeriesStreams) obj;
        if (!Preconditions.areEqual(this.localSeriesCategory, localSeriesCategoryWithLocalSeriesStreams.localSeriesCategory) || !Preconditions.areEqual(this.localSeriesStreams, localSeriesCategoryWithLocalSeriesStreams.localSeriesStreams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is category hash times 31 plus the list hash. A null list makes this call
        // throw NullPointerException, while equals still handles it through
        // Preconditions.areEqual.
        return this.localSeriesStreams.hashCode() + (this.localSeriesCategory.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("LocalSeriesCategoryWithLocalSeriesStreams(localSeriesCategory=");
        builder.append(this.localSeriesCategory);
        builder.append(", localSeriesStreams=");
        builder.append(this.localSeriesStreams);
        builder.append(')');
        return builder.toString();
    }
}
