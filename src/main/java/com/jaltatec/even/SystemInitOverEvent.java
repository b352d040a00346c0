/*
 * Holds no state, so an instance acts only through its type.
 */
package com.jaltatec.even;

/**
 * 系统相关初始化完成事件
 */
public class SystemInitOverEvent {

    public SystemInitOverEvent() {
    }
}
