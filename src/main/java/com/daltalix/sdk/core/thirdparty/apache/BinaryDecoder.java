/*
 * Decoder narrowed to byte arrays in and out, failing with DecoderException.
 */
package com.daltalix.sdk.core.thirdparty.apache;

public interface BinaryDecoder extends Decoder {
    byte[] decode(byte[] source) throws DecoderException;
}
