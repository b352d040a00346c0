/*
 * Holds one chat input-box draft for each pair of IM ids. DBFlow maps the class to the ChatDraft
 * table, where userIMID and toUserIMID together form the composite primary key. Extending
 * BaseModel lets an instance save, update or delete itself.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.annotation.Column;
import com.dbflow5.annotation.PrimaryKey;
import com.dbflow5.annotation.Table;
import com.dbflow5.structure.BaseModel;
import com.landalin.dbmodule.FMISAppDatabase;

/**
 * 聊天输入框草稿信息
 */
@Table(database = FMISAppDatabase.class)
public class ChatDraft extends BaseModel {

    @PrimaryKey()
    @Column()
    private int userIMID;

    @PrimaryKey()
    @Column()
    private int toUserIMID;

    /**
     * This is the only column that can be NULL, because the adapter binds it with
     * bindStringOrNull.
     */
    @Column()
    private String draftText;

    public int getUserIMID() {
        return userIMID;
    }

    public void setUserIMID(int userIMID) {
        this.userIMID = userIMID;
    }

    public int getToUserIMID() {
        return toUserIMID;
    }

    public void setToUserIMID(int toUserIMID) {
        this.toUserIMID = toUserIMID;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }
}
