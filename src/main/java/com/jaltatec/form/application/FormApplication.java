/*
 * Groups the form containers of one application ID with a ModelContainer. Each container is kept
 * both in an ordered list and in a StubObject keyed by its form ID, and addFormContainer is the
 * only method here that writes both. Lookups by ID go through the StubObject, while the list keeps
 * insertion order.
 */
package com.jaltatec.form.application;

import com.jaltatec.form.model.ModelContainer;
import com.jaltatec.xml.StubObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Form 应用程序，
 * 该原型应用程序可以是单 Form ，
 * 也可以是多个 Form
 */
public class FormApplication {
    private String formAppID;
    private List<FormContainer> formContainerList = new ArrayList<FormContainer>();
    private StubObject formContainerMap = new StubObject();
    private ModelContainer modelContainer = new ModelContainer();

    /**
     * Writes the keyed store before the list; the key comes from getFormId at insertion time.
     */
    public void addFormContainer(FormContainer formContainer) {
        formContainerMap.setObject(formContainer.getFormId(), formContainer);
        formContainerList.add(formContainer);
    }

    /**
     * Passes null as the default, so an unknown form ID returns null; the cast fails if something
     * other than a FormContainer was stored under that key.
     */
    public FormContainer getFormContainer(String formId) {
        return (FormContainer) formContainerMap.getObject(formId, null);
    }

    public FormApplication(String formAppID) {
        this.formAppID = formAppID;
    }


    public String getFormAppID() {
        return formAppID;
    }

    public void setFormAppID(String formAppID) {
        this.formAppID = formAppID;
    }

    public List<FormContainer> getFormContainerList() {
        return formContainerList;
    }

    public StubObject getFormContainerMap() {
        return formContainerMap;
    }

    public ModelContainer getModelContainer() {
        return modelContainer;
    }

    public void setModelContainer(ModelContainer modelContainer) {
        this.modelContainer = modelContainer;
    }
}
