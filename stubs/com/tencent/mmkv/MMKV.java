// Stand-in for the MMKV key-value store (not the real library): its native library can't load
// on the JVM, so initialize only returns the root dir it would use.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {
    public static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }
}
