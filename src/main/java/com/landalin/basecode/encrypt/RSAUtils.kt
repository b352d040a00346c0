/*
 * Encrypts a string with an RSA public key and returns it as Base64; the key is decoded and the
 * result encoded through the Base64 object.
 */
package com.landalin.basecode.encrypt

import com.landalin.basecode.encrypt.sign.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA with PKCS#1 padding under a Base64 X.509 public key; text longer than one block is
 * encrypted block by block and the blocks joined, then Base64-encoded.
 */
object RSAUtils {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    @JvmStatic
    fun encrypt(publicKey: String, data: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey)))
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // getOutputSize gives the key's block length in bytes, and PKCS#1 padding takes 11 of
        // them, so a 2048-bit key (256) gives 245-byte blocks. 117 is used when the size is 11 or
        // less.
        val blockSize = cipher.getOutputSize(0).let { if (it > 11) it - 11 else 117 }
        val input = data.toByteArray(Charsets.UTF_8)
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < input.size) {
            val len = minOf(blockSize, input.size - offset)
            // doFinal resets the cipher for the next block; 300 input bytes with 245-byte blocks
            // give two 256-byte outputs.
            out.write(cipher.doFinal(input, offset, len))
            offset += len
        }
        return Base64.encode(out.toByteArray())
    }
}
