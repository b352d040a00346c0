/*
 * Holds one row of the SearchFun table: a caption, which SearchFun_Table uses as the primary key,
 * and a jsonStr text value, with a no-argument constructor so the adapter can create it and then
 * fill it through the setters.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.structure.BaseModel;

public class SearchFun extends BaseModel {
    private String caption;
    private String jsonStr;

    public SearchFun() {
    }

    public SearchFun(String caption, String jsonStr) {
        this.caption = caption;
        this.jsonStr = jsonStr;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
