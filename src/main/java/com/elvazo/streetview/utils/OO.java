package com.elvazo.streetview.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's protocol encoding (the z token, the server's answers): UTF-8 text as Base64.
 * OO3.deCode reads it back.
 */
public class OO {
    public static String enCode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
