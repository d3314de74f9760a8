/*
 * An instance holds a random 16-character IV; deriveKey hashes a passphrase into the key, and
 * crypt encrypts or decrypts with a key and IV passed on each call, so getIv() must be handed in
 * to use this instance's IV.
 */
package app.pdf.tools.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The feedback protocol's cipher: AES/CBC/PKCS5Padding with a key derived from a passphrase and a
 * 16-character IV string of this instance. Encryption returns the raw cipher bytes; decryption
 * takes the Base64 text of a reply.
 */
public class DataEncryption {

    public enum Mode {
        ENCRYPT, DECRYPT
    }

    /**
     * 62 letters and digits, each one UTF-8 byte, so 16 characters make the 16-byte IV that
     * AES/CBC requires.
     */
    private static final String IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final String iv;

    public DataEncryption() {
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        // Each character is drawn independently from SecureRandom.
        while (builder.length() < 16) {
            builder.append(IV_CHARS.charAt(random.nextInt(IV_CHARS.length())));
        }
        iv = builder.toString();
    }

    public String getIv() {
        return iv;
    }

    /**
     * The first length bytes of the passphrase's SHA-256 digest.
     */
    public static byte[] deriveKey(String passphrase, int length) throws Exception {
        // SHA-256 yields 32 bytes; length 16 gives an AES-128 key and 32 an AES-256 key, and
        // Cipher.init accepts only 16, 24 or 32.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(passphrase.getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(digest, length);
    }

    public byte[] crypt(String text, byte[] key, Mode mode, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode == Mode.ENCRYPT ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                new SecretKeySpec(key, "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        if (mode == Mode.ENCRYPT) {
            return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        }
        // Decryption expects Base64 text; a wrong key or IV makes doFinal throw on the padding.
        return cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
    }
}
