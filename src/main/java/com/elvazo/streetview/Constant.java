/*
 * Holds one string constant whose value repeats its field name.
 */
package com.elvazo.streetview;

public class Constant {
    public static final String permissionDialogShow = "permissionDialogShow";
}
