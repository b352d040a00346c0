/*
 * Both methods throw UnsupportedOperationException for every input without reading the data, so
 * each call ends in an exception.
 */
package com.jaltatec.utils;

/**
 * 本地资源文件的 3DES 加解密。密钥不在这份代码中，所以不做加解密：调用方会捕获异常并按失败处理。
 */
public class Des3 {

    public static byte[] des3EncodeCBC(byte[] data) {
        throw new UnsupportedOperationException("3DES key not available");
    }

    public static byte[] des3DecodeCBC(byte[] data) {
        throw new UnsupportedOperationException("3DES key not available");
    }
}
