/*
 * Represents one budget-project entry of a travel plan: the project, its category and derived
 * category name, a list of legs and a list of travellers, plus status flags kept as "0" text by
 * default. The nested ItineraryInfoBean is one leg; its content setters raise isChange, and
 * isDataEmpty reports a leg nobody filled. clone on either class yields a copy that reads as newly
 * created, with identifiers and change flags cleared.
 */
package com.landalin.travelmanage.bean;

import com.landalin.basecode.utils.DateUtils;
import com.landalin.billcommon.utils.YSXMUtils;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.travelmanage.ItineraryReceiptBuildFactory;

import java.util.ArrayList;
import java.util.List;

public class ItineraryPlanItemBean implements Cloneable {

    /**
     * 项目城市
     */
    private List<ItineraryInfoBean> listCity = new ArrayList<>();

    /**
     * 行程人员
     */
    private List<ItineraryPersonItemBean> personList = new ArrayList<>();

    /**
     * 项目id
     */
    private String projectId = "";

    /**
     * Has no setter; setProjectCategory is its only writer.
     */
    private String projectCategoryName;//项目大类名称

    private String projectCategory;//项目大类

    /**
     * 项目名称
     */
    private String projectName = "";

    private String flbh;//分录bh

    private String bgsy;//变更事由

    /**
     * These flags and sfzf all start as "0", and clone puts them back to "0" whatever the source
     * held.
     */
    private String sfbg = "0";//是否付款变更

    private String sfxcbg = "0";//是否行程变更

    private String sfbbg = "0";//是否保存变更

    private String sfzf = "0";

    private String sfcb;//是否成本

    private String titleName;

    /**
     * Starts true; clone forces it true again, and only setNewCreate makes it false.
     */
    private boolean isNewCreate = true;//是否新建分录还是修改分录

    /**
     * Not copied deeply: a clone refers to the same factory object as its source.
     */
    private ItineraryReceiptBuildFactory factory;

    /**
     * Unlike the other flags, clone does not reset it, so a copy keeps the source's value.
     */
    private boolean isZsfcb;//特殊判断(列表显示用)

    /**
     * super.clone first copies every field, the reset lines then override identity and status
     * fields, and finally both lists are rebuilt with each element cloned. The copy owns new list
     * objects, so adding or removing legs or travellers on it leaves the source alone, but the
     * CityItemBean objects inside legs stay shared because ItineraryInfoBean.clone is shallow.
     */
    @Override
    public ItineraryPlanItemBean clone() {
        ItineraryPlanItemBean cloneBean = null;
        try {
            //这一句是需要调用父类的clone
            cloneBean = (ItineraryPlanItemBean) super.clone();
            cloneBean.isNewCreate = true;
            cloneBean.flbh = null;
            cloneBean.bgsy = null;
            cloneBean.sfbg = "0";
            cloneBean.sfxcbg = "0";
            cloneBean.sfbbg = "0";
            cloneBean.sfzf = "0";
            //引用的列表也逐项clone一份
            List<ItineraryInfoBean> listCity = new ArrayList<>();
            for (ItineraryInfoBean bean : this.listCity) {
                listCity.add(bean.clone());
            }
            List<ItineraryPersonItemBean> personList = new ArrayList<>();
            for (ItineraryPersonItemBean bean : this.personList) {
                personList.add(bean.clone());
            }
            // Assigned only after both loops finish; until then the copy still points at the
            // source's lists from super.clone.
            cloneBean.listCity = listCity;
            cloneBean.personList = personList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cloneBean;
    }

    public ItineraryReceiptBuildFactory getFactory() {
        return factory;
    }

    public void setFactory(ItineraryReceiptBuildFactory factory) {
        this.factory = factory;
    }

    public String getSfxcbg() {
        return sfxcbg;
    }

    public String getBgsy() {
        return bgsy;
    }

    public void setBgsy(String bgsy) {
        this.bgsy = bgsy;
    }

    public void setSfxcbg(String sfxcbg) {
        this.sfxcbg = sfxcbg;
    }

    public String getSfbbg() {
        return sfbbg;
    }

    public void setSfbbg(String sfbbg) {
        this.sfbbg = sfbbg;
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

    public String getSfcb() {
        return sfcb;
    }

    public void setSfcb(String sfcb) {
        this.sfcb = sfcb;
    }

    public String getProjectCategoryName() {
        return projectCategoryName;
    }

    public String getProjectCategory() {
        return projectCategory;
    }

    /**
     * Recomputes projectCategoryName through YSXMUtils on every call, so the name matches the last
     * category set here.
     */
    public void setProjectCategory(String projectCategory) {
        this.projectCategory = projectCategory;
        this.projectCategoryName = YSXMUtils.getProjectCategoryName(projectCategory);
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    /**
     * Returns the live list, so callers that edit it change this bean directly.
     */
    public List<ItineraryInfoBean> getListCity() {
        return listCity;
    }

    public void setListCity(List<ItineraryInfoBean> listCity) {
        this.listCity = listCity;
    }

    public List<ItineraryPersonItemBean> getPersonList() {
        return personList;
    }

    public void setPersonList(List<ItineraryPersonItemBean> personList) {
        this.personList = personList;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setSfzf(String sfzf) {
        this.sfzf = sfzf;
    }

    public String getSfzf() {
        return sfzf;
    }

    public void setSfbg(String sfbg) {
        this.sfbg = sfbg;
    }

    public String getSfbg() {
        return sfbg;
    }

    public boolean isZsfcb() {
        return isZsfcb;
    }

    public void setZsfcb(boolean zsfcb) {
        isZsfcb = zsfcb;
    }

    /**
     * Its setters for start and end city, fzbh, date and vehicle id or name set isChange to true;
     * setNewCreate, setOver, setChange and the created and updated dates leave it alone.
     */
    public static final class ItineraryInfoBean implements Cloneable {

        private String date;//日期

        private long dateTime;//时间戳

        private String vehicleId;//交通方式

        private String vehicleName;//交通方式

        private CityItemBean startCity;//出发城市

        private CityItemBean endCity;//到达城市

        private String fzbh;//行程所属的预算分录的fzbh

        private String createDate;//行程创建时间

        private String updateDate;//行程修改时间

        private boolean isNewCreate = true;//是否为新建状态

        private boolean isChange = false;//是否修改行程

        private boolean isOver;//该条行程是否完成

        /**
         * A leg counts as empty only when start city, end city and vehicle id are all null and
         * dateTime is still 0; vehicleName, fzbh and the date text are not checked. Setting only
         * the date, for example, makes it non-empty.
         */
        public boolean isDataEmpty() {
            return startCity == null && endCity == null && vehicleId == null && dateTime == 0;
        }

        /**
         * Shallow copy: the clone shares startCity and endCity objects with the source. fzbh is
         * cleared by a direct field write and isChange is then forced false, so the copy starts
         * unchanged although its content matches the source.
         */
        @Override
        public ItineraryInfoBean clone() {
            ItineraryInfoBean cloneBean = null;
            try {
                //这一句是需要调用父类的clone
                cloneBean = (ItineraryInfoBean) super.clone();
                cloneBean.fzbh = null;
                cloneBean.isNewCreate = true;
                cloneBean.isChange = false;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return cloneBean;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public boolean isChange() {
            return isChange;
        }

        public void setChange(boolean change) {
            isChange = change;
        }

        public CityItemBean getStartCity() {
            return startCity;
        }

        public void setStartCity(CityItemBean startCity) {
            this.startCity = startCity;
            this.isChange = true;
        }

        public String getFzbh() {
            return fzbh;
        }

        public void setFzbh(String fzbh) {
            this.fzbh = fzbh;
            this.isChange = true;
        }

        public boolean isNewCreate() {
            return isNewCreate;
        }

        public void setNewCreate(boolean newCreate) {
            isNewCreate = newCreate;
        }

        public boolean isOver() {
            return isOver;
        }

        public void setOver(boolean over) {
            isOver = over;
        }

        public String getDate() {
            return date;
        }

        public long getDateTime() {
            return dateTime;
        }

        /**
         * The only writer of date, which has no setter: it is rebuilt from time with the
         * yyyy年MM月dd日 pattern, a space and the weekday from DateUtils, keeping date and dateTime
         * in step.
         */
        public void setDateTime(long time) {
            this.dateTime = time;
            date = TimeUtils.dateToFormat("yyyy年MM月dd日", time) + " " + DateUtils.getWeekDay(time);
            isChange = true;
        }

        public CityItemBean getEndCity() {
            return endCity;
        }

        public void setEndCity(CityItemBean endCity) {
            this.endCity = endCity;
            isChange = true;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
            isChange = true;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        /**
         * Read by ItineraryPersonItemBean.attachVehiclToUser, where a null id makes the leg
         * skipped.
         */
        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
            isChange = true;
        }
    }

}
