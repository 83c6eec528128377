/*
 * Callback with a single no-argument success() notification and no failure method.
 */
package com.elvazo.streetview.ad;

public interface ADConfigResult {
    void success();
}
