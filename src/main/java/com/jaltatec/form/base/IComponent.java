/*
 * Base contract for components: an ID getter and setter, plus a creationComplete callback.
 */
package com.jaltatec.form.base;

/**
 * 所有控件的基本接口。提供一些统一功能方法
 * 
 * 
 */
public interface IComponent {

	public String getID();

	public void setID(String id);
	
    /**
     * 静态加载完成后执行语句
     */
    public void creationComplete();
}
