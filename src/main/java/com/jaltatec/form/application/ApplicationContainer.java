/*
 * Holds form applications, indexed both by insertion order and by app ID, plus a separate
 * key/object store for shared values.
 */
package com.jaltatec.form.application;

import com.jaltatec.form.base.IComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationContainer implements IComponent {
    private List<FormApplication> formApplicationList = new ArrayList<FormApplication>();
    private Map<String, FormApplication> formApplicationMap = new HashMap<String, FormApplication>();

    /**
     * Shared environment values, unrelated to the application index, read and written only through
     * getObject and putObject.
     */
    private Map<String, Object> envMap = new HashMap<String, Object>();

    /**
     * A later app with the same ID replaces the map entry, but both stay in the list.
     */
    public void addFormApplication(FormApplication app) {
        formApplicationList.add(app);
        formApplicationMap.put(app.getFormAppID(), app);
    }

    public FormApplication getFormApplication(String formAppID) {
        return formApplicationMap.get(formAppID);
    }

    public Object getObject(String key) {
        return envMap.get(key);
    }

    public void putObject(String key, Object obj) {
        envMap.put(key, obj);
    }

    /**
     * Returns null, and setID stores nothing, so this container has no ID.
     */
    @Override
    public String getID() {
        return null;
    }

    @Override
    public void setID(String ID) {

    }

    @Override
    public void creationComplete() {

    }

}
