/*
 * Holds one allocation row for data binding. name, money, ywbmMc and ysxmMc are ObservableField
 * wrappers that the setters update in place, while the other values are plain strings and a flag.
 * Setting the project name also pushes it into ysxmMc, and setting the project category derives
 * its name through YSXMUtils. The bean is Parcelable: the four observables are written as
 * Serializable objects and the rest as strings and a byte, in one fixed order that the Parcel
 * constructor mirrors.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import com.landalin.billcommon.utils.YSXMUtils;

public class ShareMoneyDetailedBean implements Parcelable {
    private String id;//ID

    /**
     * These four wrappers are created here, and the setters only call set on them, so views bound
     * to the wrapper objects see each change. Only the Parcel constructor replaces the wrappers
     * themselves.
     */
    private ObservableField<String> name = new ObservableField<>(); //分摊对象
    private ObservableField<String> money = new ObservableField<>();//分摊金额
    private ObservableField<String> ywbmMc = new ObservableField<>();//业务部门MC
    private ObservableField<String> ysxmMc = new ObservableField<>();//预算项目MC
    private String   ywbm;//业务部门
    private String   title;//状态显示
    /**
     * Starts true for beans made with the no-argument constructor; a bean rebuilt from a parcel
     * takes the written value instead.
     */
    private boolean  isNewCreate = true;
    private String   flbh;//分录编号
    /**项目名称、项目编号*/
    private String   projectName = "";
    /**
     * projectName and projectId start as empty strings rather than null, but the Parcel
     * constructor overwrites them with whatever was written.
     */
    private String projectId= "";
    /**项目类别*/
    private String projectCategory;
    private String projectCategoryName;

    public String getProjectName() {
        return projectName;
    }

    /**
     * Keeps projectName and the bound ysxmMc in step. A caller that sets the wrapper from
     * getYsxmMc directly leaves projectName unchanged.
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
        this.ysxmMc.set(projectName);
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectCategoryName() {
        return projectCategoryName;
    }

    public String getProjectCategory() {
        return projectCategory;
    }

    public void setProjectCategoryName(String projectCategoryName) {
        this.projectCategoryName = projectCategoryName;
    }

    /**
     * Also overwrites projectCategoryName with the name YSXMUtils returns for the code. A later
     * setProjectCategoryName call replaces that derived name.
     */
    public void setProjectCategory(String projectCategory) {
        this.projectCategory = projectCategory;
        this.projectCategoryName = YSXMUtils.getProjectCategoryName(projectCategory);
    }

    public String getYwbm() {
        return ywbm;
    }

    public void setYwbm(String ywbm) {
        this.ywbm = ywbm;
    }

    public ObservableField<String> getYwbmMc() {
        return ywbmMc;
    }

    /**
     * Updates the existing wrapper rather than replacing it, so bindings already attached to it
     * stay attached.
     */
    public void setYwbmMc(String ywbmMc) {
        this.ywbmMc.set(ywbmMc);
    }

    public ObservableField<String> getYsxmMc() {
        return ysxmMc;
    }

    public String getFlbh() {
        return flbh;
    }

    public void setFlbh(String flbh) {
        this.flbh = flbh;
    }

    public boolean isNewCreate() {
        return isNewCreate;
    }

    public void setNewCreate(boolean newCreate) {
        isNewCreate = newCreate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShareMoneyDetailedBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public ObservableField<String> getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money.set(money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor exactly. For example, projectName is
     * the tenth value written and the tenth value read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // ObservableField is Serializable, so each wrapper is written with its current value
        // through Java serialization.
        dest.writeSerializable(this.name);
        dest.writeSerializable(this.money);
        dest.writeSerializable(this.ywbmMc);
        dest.writeSerializable(this.ysxmMc);
        dest.writeString(this.ywbm);
        dest.writeString(this.title);
        dest.writeByte(this.isNewCreate ? (byte) 1 : (byte) 0);
        dest.writeString(this.flbh);
        dest.writeString(projectName);
        dest.writeString(projectId);
        dest.writeString(projectCategory);
        dest.writeString(projectCategoryName);
    }

    protected ShareMoneyDetailedBean(Parcel in) {
        this.id = in.readString();
        // These casts are unchecked. Each readSerializable call yields a new wrapper, so the
        // rebuilt bean has its own observables, separate from those of the bean that was written.
        this.name = (ObservableField<String>) in.readSerializable();
        this.money = (ObservableField<String>) in.readSerializable();
        this.ywbmMc = (ObservableField<String>) in.readSerializable();
        this.ysxmMc = (ObservableField<String>) in.readSerializable();
        this.ywbm = in.readString();
        this.title = in.readString();
        this.isNewCreate = in.readByte() != 0;
        this.flbh = in.readString();
        this.projectName = in.readString();
        this.projectId = in.readString();
        this.projectCategory = in.readString();
        this.projectCategoryName = in.readString();
    }

    public static final Creator<ShareMoneyDetailedBean> CREATOR = new Creator<ShareMoneyDetailedBean>() {
        @Override
        public ShareMoneyDetailedBean createFromParcel(Parcel source) {
            return new ShareMoneyDetailedBean(source);
        }

        @Override
        public ShareMoneyDetailedBean[] newArray(int size) {
            return new ShareMoneyDetailedBean[size];
        }
    };
}
