/*
 * Plain holder for one form's inputs: a name, a view size, an InputStream and a StubObject
 * context. These are set through setters and passed to FormAppUtil.generateForm, singly or in a
 * list.
 */
package com.jaltatec.form.application.util;

import com.jaltatec.frame.ViewSize;
import com.jaltatec.xml.StubObject;

import java.io.InputStream;

public class Form {

	private String formName;

	private ViewSize viewSize;

	private InputStream inputStream;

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
