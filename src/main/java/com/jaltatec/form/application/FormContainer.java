/*
 * Describes a form by name, icon, form ID and forms ID. FormApplication indexes containers by
 * getFormId.
 */
package com.jaltatec.form.application;

public interface FormContainer {
	public String getFormName();

	public void setFormName(String formName);

	public String getFormsId();

	public void setFormsId(String formsId);

	public String getFormIcon();

	public void setFormIcon(String formIcon);

	public String getFormId();

	public void setFormId(String formId);

}
