/*
 * Lists the kinds of data change passed to DataChangeCallBack.
 */
package com.elvazo.streetview.manager.dataChange;

public enum DataChangeStatus {
    /**
     * 看街页面滑动
     */
    LOOK_STREET_PAGER_SCROLL,

}
