/*
 * Declares two entry points that take an XML input string plus untyped context objects, the second
 * also a method name, and may throw any Exception.
 */
package com.jaltatec.servlet;

public interface AFInvokeMethod {

	public Object SVR(String XMLInput, Object ENV, Object COM, Object DAOMAIN,
			Object WebInfo) throws Exception;

	public Object IOM(String XMLInput,String method, Object ENV, Object COM, Object DAOMAIN,
			Object WebInfo) throws Exception;
	
}
