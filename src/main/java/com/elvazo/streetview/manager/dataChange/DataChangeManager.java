/*
 * Process-wide singleton that keeps a list of DataChangeCallBack listeners and passes each change
 * status and object to all of them in registration order.
 */
package com.elvazo.streetview.manager.dataChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands every data change to all registered callbacks.
 */
public class DataChangeManager {

    /**
     * volatile so the double-checked lazy creation in get publishes a fully built instance to
     * other threads.
     */
    private static volatile DataChangeManager instance;
    private final List<DataChangeCallBack> callBacks = new ArrayList<>();

    private DataChangeManager() {
    }

    public static DataChangeManager get() {
        if (instance == null) {
            synchronized (DataChangeManager.class) {
                if (instance == null) {
                    instance = new DataChangeManager();
                }
            }
        }
        return instance;
    }

    public void registerChangCallBack(DataChangeCallBack callBack) {
        // Null and already registered callbacks are ignored, so each is called at most once per
        // change.
        if (callBack != null && !callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
    }

    public void unRegisterChangCallBack(DataChangeCallBack callBack) {
        callBacks.remove(callBack);
    }

    public void change(DataChangeStatus status, Object object) {
        // A copy, so a callback may register another while the list is walked.
        for (DataChangeCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.change(status, object);
        }
    }
}
