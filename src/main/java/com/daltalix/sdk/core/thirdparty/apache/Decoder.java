/*
 * Generic decoding contract: one object in, its decoded object out.
 */
package com.daltalix.sdk.core.thirdparty.apache;

public interface Decoder {
    Object decode(Object source) throws DecoderException;
}
