/*
 * Holds one audio track's language, codec, id, name and list index, with constructor defaults
 * picked by a bitmask. Equality, hashing and the text form all cover all five fields, so two
 * tracks are equal only when every field matches.
 */
package app.audiotrack;

import androidx.annotation.NonNull;

import strings.StringBuilders;
import checks.Preconditions;

public final class AudioTrack {

    public String trackLanguage;

    public String trackCodec;

    public final int trackId;

    public String trackName;

    public int index;

    // Bits of defaultsMask select defaults: 1 language, 2 codec, 16 index.
    public AudioTrack(String trackLanguage, String trackCodec, int trackId, String trackName, int index, int defaultsMask) {
        // Each bit is tested on its own and replaces the argument passed in. For example, mask 3
        // sets language to "Und" and codec to "Unknown", while mask 0 keeps every argument; bits 4
        // and 8 are never tested.
        if ((defaultsMask & 1) != 0) {
            trackLanguage = "Und";
        }

        if ((defaultsMask & 2) != 0) {
            trackCodec = "Unknown";
        }

        if ((defaultsMask & 16) != 0) {
            index = -1;
        }

        this.trackLanguage = trackLanguage;
        this.trackCodec = trackCodec;
        this.trackId = trackId;
        this.trackName = trackName;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioTrack)) {
            return false;
        } else {
            AudioTrack track = (AudioTrack)other;
            if (!Preconditions.areEqual(this.trackLanguage, track.trackLanguage)) {
                return false;
            } else if (!Preconditions.areEqual(this.trackCodec, track.trackCodec)) {
                return false;
            } else if (this.trackId != track.trackId) {
                return false;
            } else if (!Preconditions.areEqual(this.trackName, track.trackName)) {
                return false;
            } else {
                // All fields but trackId can be reassigned, so a track's equality and hash change
                // if its other fields are changed.
                return this.index == track.index;
            }
        }
    }

    @Override
    public int hashCode() {
        int languageHash;
        if (this.trackLanguage == null) {
            languageHash = 0;
        } else {
            languageHash = this.trackLanguage.hashCode();
        }

        int codecHash;
        if (this.trackCodec == null) {
            codecHash = 0;
        } else {
            codecHash = this.trackCodec.hashCode();
        }

        // Null strings count as 0, and each field is folded in with a factor of 31. Example: null
        // language, codec and name, trackId 2 and index 0 give ((0*31+0)*31+2)*31 = 62, then
        // (62+0)*31+0 = 1922.
        int result = ((languageHash * 31 + codecHash) * 31 + this.trackId) * 31;
        int nameHash = 0;
        if (this.trackName != null) {
            nameHash = this.trackName.hashCode();
        }

        return (result + nameHash) * 31 + this.index;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("AudioTrack(trackLanguage=");
        // Appending as Object writes a null field as the text "null" rather than failing.
        builder.append((Object) this.trackLanguage);
        builder.append(", trackCodec=");
        builder.append((Object) this.trackCodec);
        builder.append(", trackId=");
        builder.append(this.trackId);
        builder.append(", trackName=");
        builder.append((Object) this.trackName);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(')');
        return builder.toString();
    }
}
