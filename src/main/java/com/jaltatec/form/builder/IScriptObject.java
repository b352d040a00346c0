/*
 * Contract for form components that keep event scripts by attribute name and share a script
 * context map, both filled in by XML2Forms.applyAttributes.
 */
package com.jaltatec.form.builder;

import java.util.Map;

/**
 * 带事件脚本的表单组件：脚本按“事件名_js”存放，脚本上下文中可放共用的 V8 实例（键 "v8"）。
 */
public interface IScriptObject {
    Map getScriptObject();

    void setScriptObject(Map scriptObject);

    String getEventScript(String eventName);

    void setEventScript(String eventName, String eventScript);

    Map getScriptContext();

    void setScriptContext(Map scriptContext);
}
