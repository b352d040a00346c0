/*
 * Encryption choices for a Platform, each carrying the number 128, 256 or 0.
 */
package com.daltalix.sdk.core.dto;

public enum PlatformEncryptMethod {
    AES128(128), AES256(256), NONE(0);
    private int value;

    PlatformEncryptMethod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
