package com.umeng.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads back the app's protocol encoding written by com.elvazo.streetview.utils.OO.enCode.
 */
public class OO3 {
    public static String deCode(String value) {
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
