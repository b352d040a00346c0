/*
 * Plain holder that pairs a form name with the input stream its content is read from, a view size
 * and a StubObject context; it only stores and returns what callers set.
 */
package com.jaltatec.utils;

import com.jaltatec.xml.StubObject;

import java.io.InputStream;

/**
 * Form对象
 * 
 */
public class Form {

	/** 表单名称 */
	private String formName;
	/** 表单输入流 */
	private InputStream inputStream;
	/** 视图大小 */
	private ViewSize viewSize;
	/**
	 * Set and returned unchanged; the class gives it no meaning of its own.
	 */
	private StubObject context;

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public void setInputStream(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	public ViewSize getViewSize() {
		return viewSize;
	}

	public void setViewSize(ViewSize viewSize) {
		this.viewSize = viewSize;
	}

	public StubObject getContext() {
		return context;
	}

	public void setContext(StubObject context) {
		this.context = context;
	}
}
