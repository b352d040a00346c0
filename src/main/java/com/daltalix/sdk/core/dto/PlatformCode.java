/*
 * Maps each platform kind to a numeric code (1, 2 or 11) and back.
 */
package com.daltalix.sdk.core.dto;

public enum PlatformCode {
    //小型
    SMALL(1),
    //大型
    LARGE(2),
    //兼容
    COMPATIBLE(11);

    private int value;

    PlatformCode(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
    /**
     * Integer.valueOf throws NumberFormatException on non-numeric text; "11" gives COMPATIBLE,
     * while an unmatched value such as "3" gives null.
     */
    public static PlatformCode fromValue(String value) {
        return fromValue(Integer.valueOf(value));
    }

    public static PlatformCode fromValue(int value) {
        for (PlatformCode platformCode : PlatformCode.values()) {
            if (platformCode.value == value) {
                return platformCode;
            }
        }
        return null;
    }
}
