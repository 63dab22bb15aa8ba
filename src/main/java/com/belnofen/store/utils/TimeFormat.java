package com.belnofen.store.utils;

/**
 * The clock format chosen in the settings, kept as "12H" or "24H".
 */
public enum TimeFormat {
    /**
     * Kept as "12H"; the constant's name is not the stored text.
     */
    H12FORMAT,
    H24FORMAT
}
