package com.elvazo.streetview.manager.dataChange;

/**
 * 数据变化接口回调
 */
public interface DataChangeCallBack {

    /**
     * 数据变化回调
     *
     * @param status
     * @param object
     */
    void change(DataChangeStatus status, Object object);

}
