/*
 * Generic encoding contract: one object in, its encoded object out.
 */
package com.daltalix.sdk.core.thirdparty.apache;

public interface Encoder {

    public abstract Object encode(Object source)
            throws EncoderException;
}
