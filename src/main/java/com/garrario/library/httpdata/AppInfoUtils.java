/*
 * Computes a lowercase hex digest of an installed package's signing certificate, read through
 * PackageManager with GET_SIGNATURES. getSingInfo fetches the signatures and hashes the first one,
 * but only when the requested algorithm is "MD5".
 */
package com.garrario.library.httpdata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppInfoUtils {

    public static final String MD5 = "MD5";

    public static String getSingInfo(Context context, String packageName, String sign_alg) {
        Signature[] signatures = getSignatures(context, packageName);
        if (signatures == null) {
            return null;
        }
        // The loop returns on its first pass, so only the first signature is hashed; an empty
        // array or any algorithm other than "MD5" gives null.
        for (Signature signature : signatures) {
            if (MD5.equals(sign_alg)) {
                return getSignatureString(signature, MD5);
            }
        }
        return null;
    }

    public static Signature[] getSignatures(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return null;
        }
        return packageInfo.signatures;
    }

    public static String getSignatureString(Signature sig, String type) {
        byte[] certBytes = sig.toByteArray();
        // This text is returned if the digest algorithm is unavailable.
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest != null) {
                byte[] digestBytes = digest.digest(certBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing 0x100 forces three hex digits so the leading zero survives: byte 0x0A
                    // becomes "10a", and substring(1, 3) keeps "0a".
                    sb.append(
                            Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                fingerprint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }


}
