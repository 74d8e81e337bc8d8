package com.garrario.library.httpdata;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request encoding of the trade protocol: DES/ECB/PKCS5Padding with the first 8 bytes of
 * {@link AppConfig#desKey}, the cipher text as Base64 without line breaks.
 */
public class Des {

    public static String encode(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AppConfig.desKey.getBytes(StandardCharsets.UTF_8), 0, 8, "DES"));
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("DES encode failed", e);
        }
    }
}
