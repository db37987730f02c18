/*
 * Hashes text with SHA-256; "%02x" pads each digest byte, negative ones included, to exactly two
 * hex digits.
 */
package com.zaltevex.fawrypay.utils

import java.security.MessageDigest

object EncryptionUtil {
    /**
     * The SHA-256 of the text's UTF-8 bytes, as 64 lower-case hex digits.
     */
    fun encryptToSHA256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
