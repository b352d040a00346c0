/*
 * A checked exception carrying only a message, which callers must catch or declare.
 */
package com.daltalix.sdk.core.thirdparty.apache;

/**
 * Thrown by an Encoder when its input cannot be encoded.
 */
public class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
