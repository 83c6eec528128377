package com.elvazo.streetview.utils.locationListener;

/**
 * Holds the listener of the pending location permission request (request code 201).
 */
public class LocationPermissionManager {

    private static PermissionSuccessListener permissionSuccessListener;

    private static final PermissionSuccessListener EMPTY = new PermissionSuccessListener() {
        @Override
        public void success() {
        }

        @Override
        public void notPermission() {
        }
    };

    public static void setPermissionSuccessListener(PermissionSuccessListener listener) {
        permissionSuccessListener = listener;
    }

    /**
     * Hands out the pending listener once; with none pending, one that does nothing.
     */
    public static PermissionSuccessListener getPermissionSuccessListener() {
        PermissionSuccessListener listener = permissionSuccessListener;
        permissionSuccessListener = null;
        return listener != null ? listener : EMPTY;
    }

    public interface PermissionSuccessListener {
        void success();

        void notPermission();
    }
}
