/*
 * Holds one live stream row for a profile: number, name, type, id, icon, EPG channel, added time,
 * archive settings and direct source, plus a local identifier, a favourite flag, a profile id and
 * two category ids. A second constructor can zero the identifier through a mask. equals compares
 * all sixteen fields in declaration order, hashCode chains them in the same order with multiplier
 * 31, and toString prints them in that order too.
 */
package app.data.local;

import strings.StringBuilders;

import checks.Preconditions;

import hashing.HashCodeUtil;

public final class LocalLiveStream
{
    public final long identifier;
    public final int num;
    public final String name;
    public final String streamType;
    public final long streamId;
    public final String streamIcon;
    public final String epgChannelId;
    public final long addedAt;
    public final int categoryIdServer;
    public final String customSid;
    public final int tvArchive;
    public final String directSource;
    public final int tvArchiveDuration;
    /**
     * This is the only non-final field, yet equals and hashCode both read it. An instance held in
     * a hash-based set or map must be removed before isFavourite changes and added back
     * afterwards, or lookups will miss it.
     */
    public boolean isFavourite;
    public final long profileId;
    /**
     * Stored as a long and kept apart from the int categoryIdServer; two streams are equal only
     * when both ids match.
     */
    public final long categoryId;

    public LocalLiveStream(long identifier, 
                           int num, 
                           String name, 
                           String streamType,
                           long streamId, 
                           String streamIcon, 
                           String epgChannelId, 
                           long addedAt, 
                           int categoryIdServer, 
                           String customSid, 
                           int tvArchive,
                           String directSource, 
                           int tvArchiveDuration, 
                           boolean isFavourite, 
                           long profileId, 
                           long categoryId)
    {
        // Each of the six String arguments passes through Preconditions.checkParameter before any
        // field is set; the numeric and boolean arguments are stored without checks.
        Preconditions.checkParameter(name, "name");
        Preconditions.checkParameter(streamType, "streamType");
        Preconditions.checkParameter(streamIcon, "streamIcon");
        Preconditions.checkParameter(epgChannelId, "epgChannelId");
        Preconditions.checkParameter(customSid, "customSid");
        Preconditions.checkParameter(directSource, "directSource");

        this.identifier = identifier;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.addedAt = addedAt;
        this.categoryIdServer = categoryIdServer;
        this.customSid = customSid;
        this.tvArchive = tvArchive;
        this.directSource = directSource;
        this.tvArchiveDuration = tvArchiveDuration;
        this.isFavourite = isFavourite;
        this.profileId = profileId;
        this.categoryId = categoryId;
    }

    public LocalLiveStream(long identifier, 
                           int num, 
                           String name,
                           String streamType,
                           long streamId, 
                           String streamIcon, 
                           String epgChannelId, 
                           long addedAt,
                           int categoryIdServer, 
                           String customSid, 
                           int tvArchive,
                           String directSource, 
                           int tvArchiveDuration, 
                           boolean isFavourite,
                           long profileId, 
                           long categoryId, 
                           int defaultsMask)
    {
        // Bit 0 of defaultsMask swaps the given identifier for 0L and leaves the other fifteen
        // arguments as passed. For example, mask 1 gives identifier 0, while mask 0 or 2 keeps the
        // given identifier.
        this((defaultsMask & 1) != 0 ? 0L : identifier, 
                num, 
                name, 
                streamType, 
                streamId, 
                streamIcon, 
                epgChannelId, 
                addedAt, 
                categoryIdServer,
                customSid, 
                tvArchive, 
                directSource, 
                tvArchiveDuration, 
                isFavourite, 
                profileId, 
                categoryId);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof LocalLiveStream)) return false;

        // Primitive fields are compared with != and the six strings with Preconditions.areEqual.
        // The checks run in declaration order and stop at the first mismatch.
        LocalLiveStream localLiveStream = (LocalLiveStream) other;
        if (this.identifier != localLiveStream.identifier) return false;
        if (this.num != localLiveStream.num) return false;
        if (!Preconditions.areEqual(this.name, localLiveStream.name)) return false;
        if (!Preconditions.areEqual(this.streamType, localLiveStream.streamType)) {
            return false;
        }
        if (this.streamId != localLiveStream.streamId) {
            return false;
        }
        if (!Preconditions.areEqual(this.streamIcon, localLiveStream.streamIcon)) {
            return false;
        }
        if (!Preconditions.areEqual(this.epgChannelId, localLiveStream.epgChannelId)) {
            return false;
        }
        if (this.addedAt != localLiveStream.addedAt) {
            return false;
        }
        if (this.categoryIdServer != localLiveStream.categoryIdServer) {
            return false;
        }
        if (!Preconditions.areEqual(this.customSid, localLiveStream.customSid)) {
            return false;
        }
        if (this.tvArchive != localLiveStream.tvArchive) {
            return false;
        }
        if (!Preconditions.areEqual(this.directSource, localLiveStream.directSource)) {
            return false;
        }
        if (this.tvArchiveDuration != localLiveStream.tvArchiveDuration) {
            return false;
        }
        if (this.isFavourite != localLiveStream.isFavourite) {
            return false;
        }
        if (this.profileId != localLiveStream.profileId) {
            return false;
        }
        return this.categoryId == localLiveStream.categoryId;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as (int)(v ^ v >>> 32) before it joins the chain. Each
        // String joins through HashCodeUtil.combine with the running value and 31, and each int is
        // added and then multiplied by 31.
        long j = this.identifier;
        int i = 31;
        int k = ((int) (j ^ (j >>> 32))) * 31;
        k = k + this.num;
        k *= 31;
        k = HashCodeUtil.combine(this.name, k, i);
        k = HashCodeUtil.combine(this.streamType, k, i);

        // streamId is folded, added to the running value and multiplied by 31 inline, and
        // streamIcon is then combined into that product.
        long j1 = this.streamId;
        int l = HashCodeUtil.combine(
                this.streamIcon,
                (k + ((int) (j1 ^ (j1 >>> 32)))) * 31,
                i);
        l = HashCodeUtil.combine(this.epgChannelId, l, i);

        long j2 = this.addedAt;
        // addedAt is folded the same way and added before multiplying by 31. categoryIdServer,
        // customSid, tvArchive and directSource then follow in field order.
        int m = (l + ((int) (j2 ^ (j2 >>> 32)))) * 31;

        m = (m + this.categoryIdServer) * 31;
        m = HashCodeUtil.combine(this.customSid, m, i);
        m = (m + this.tvArchive) * 31;
        m = HashCodeUtil.combine(this.directSource, m, i);
        m = (m + this.tvArchiveDuration) * 31;
        // The flag adds 1 or 0 before the final two longs. For example, with m = 0 after
        // tvArchiveDuration, profileId 2 and categoryId 3, a favourite gives (0+1)*31 = 31, then
        // +2 = 33, *31 = 1023 and +3 = 1026, while a non-favourite gives 0, 2, 62 and then 65.
        m = m + (this.isFavourite ? 1 : 0);
        m = m * 31;
        long j4 = this.profileId;
        m = m + ((int) (j4 ^ (j4 >>> 32)));
        m = m * 31;
        long j5 = this.categoryId;
        // categoryId is folded and added last with no further multiply, so categoryId 3 and 4
        // produce hashes one apart when every other field is equal.
        return (int) (j5 ^ (j5 >>> 32)) + m;
    }

    @Override
    public String toString()
    {
        // Prints all sixteen fields as name=value pairs in declaration order inside
        // LocalLiveStream(...).
        StringBuilder _strBuilder = StringBuilders.newBuilder("LocalLiveStream(identifier=");
        _strBuilder.append(this.identifier);
        _strBuilder.append(", num=");
        _strBuilder.append(this.num);
        _strBuilder.append(", name=");
        _strBuilder.append(this.name);
        _strBuilder.append(", streamType=");
        _strBuilder.append(this.streamType);
        _strBuilder.append(", streamId=");
        _strBuilder.append(this.streamId);
        _strBuilder.append(", streamIcon=");
        _strBuilder.append(this.streamIcon);
        _strBuilder.append(", epgChannelId=");
        _strBuilder.append(this.epgChannelId);
        _strBuilder.append(", addedAt=");
        _strBuilder.append(this.addedAt);
        _strBuilder.append(", categoryIdServer=");
        _strBuilder.append(this.categoryIdServer);
        _strBuilder.append(", customSid=");
        _strBuilder.append(this.customSid);
        _strBuilder.append(", tvArchive=");
        _strBuilder.append(this.tvArchive);
        _strBuilder.append(", directSource=");
        _strBuilder.append(this.directSource);
        _strBuilder.append(", tvArchiveDuration=");
        _strBuilder.append(this.tvArchiveDuration);
        _strBuilder.append(", isFavourite=");
        _strBuilder.append(this.isFavourite);
        _strBuilder.append(", profileId=");
        _strBuilder.append(this.profileId);
        _strBuilder.append(", categoryId=");
        _strBuilder.append(this.categoryId);
        _strBuilder.append(')');
        return _strBuilder.toString();
    }
}
