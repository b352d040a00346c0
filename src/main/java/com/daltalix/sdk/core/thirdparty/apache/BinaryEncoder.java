/*
 * Encoder narrowed to byte arrays in and out, failing with EncoderException.
 */
package com.daltalix.sdk.core.thirdparty.apache;

public interface BinaryEncoder extends Encoder {
    byte[] encode(byte[] source) throws EncoderException;
}
