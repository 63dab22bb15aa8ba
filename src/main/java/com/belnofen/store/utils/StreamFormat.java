package com.belnofen.store.utils;

/**
 * The stream container chosen in the settings, kept as "Default", ".ts" or ".m3u8"; the settings
 * write it by ordinal, so the order stays DEFAULT, MPEGTS, HLS.
 */
public enum StreamFormat {
    DEFAULT,
    MPEGTS,
    /**
     * New formats go after HLS, so stored ordinals keep their meaning.
     */
    HLS
}
