/*
 * Setup hooks a view implements: permission control, parameters, data, and observers of view-model
 * events.
 */
package com.landalin.basecode.base

interface IBaseView {
    /**
     * 初始化权限控制
     */
    fun initPermission()

    /**
     * 初始化参数
     */
    fun initParam()

    /**
     * 初始化数据
     */
    fun initData()

    /**
     * 初始化界面观察者的监听
     */
    fun initViewObservable()
}
