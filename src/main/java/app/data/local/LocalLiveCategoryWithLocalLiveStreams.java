/*
 * Pairs a live category with its list of streams. Two pairs are equal when both the category and
 * the list compare equal through Preconditions.areEqual.
 */
package app.data.local;

import strings.StringBuilders;

import checks.Preconditions;

import java.util.List;

public final class LocalLiveCategoryWithLocalLiveStreams
{
    public final LocalLiveCategory localLiveCategory;
    public final List<LocalLiveStream> localLiveStreams;

    public LocalLiveCategoryWithLocalLiveStreams(LocalLiveCategory localLiveCategory, List<LocalLiveStream> list)
    {
        Preconditions.checkParameter(localLiveCategory, "localLiveCategory");
        this.localLiveCategory = localLiveCategory;
        // The list reference is stored as given, not copied, so later changes to that list show up
        // in equals, hashCode and toString.
        this.localLiveStreams = list;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalLiveCategoryWithLocalLiveStreams)) {
            return false;
        }
        LocalLiveCategoryWithLocalLiveStreams localLiveCategoryWithLocalLiveStreams = (LocalLiveCategoryWithLocalLiveStreams) other;
        if (! Preconditions.areEqual(this.localLiveCategory, localLiveCategoryWithLocalLiveStreams.localLiveCategory)) {
            return false;
        }
        return Preconditions.areEqual(this.localLiveStreams, localLiveCategoryWithLocalLiveStreams.localLiveStreams);
    }

    @Override
    public int hashCode() {
        int i = 31;
        // Calls hashCode on both fields directly, so it needs a non-null list; the constructor
        // checks only the category. The result is streams.hashCode() + category.hashCode()*31.
        return this.localLiveStreams.hashCode() + (this.localLiveCategory.hashCode() * i);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("LocalLiveCategoryWithLocalLiveStreams(localLiveCategory=");
        sb.append(this.localLiveCategory);
        sb.append(", localLiveStreams=");
        sb.append(this.localLiveStreams);
        sb.append(')');
        return sb.toString();
    }
}
