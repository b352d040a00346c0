/*
 * A checked exception carrying only a message; callers must catch or declare it.
 */
package com.daltalix.sdk.core.thirdparty.apache;

/**
 * Thrown by a Decoder when its input cannot be decoded.
 */
public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
