/*
 * Holds one traveller on an itinerary entry: identity, department and organisation, reimbursement
 * level, and the traffic and lodging standards that getBxbz turns into a display line once
 * isLoadCcbz is true. clone gives a copy that reads as newly created, and attachVehiclToUser
 * records which legs of a plan belong to this traveller by copying their vehicle ids.
 */
package com.landalin.travelmanage.bean;

import android.content.Context;
import android.text.TextUtils;

import com.landalin.travelmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ItineraryPersonItemBean implements Cloneable{

    private String bh;//行程人bh

    /**
     * Starts true and is forced back to true by clone; only setNewCreate turns it false.
     */
    private boolean isNewCreate = true;//是否为新建状态

    private String fzbh;//行程包含的预算的辅助信息的bh

    private String zsbz;//住宿标准

    private String jtbz;//交通标准

    private String name;//行程人姓名

    private String bmbh;//部门bh

    private String bmMc;//部门名称

    private String zzjgMc;//组织机构名称

    private String sfzf = "0";

    private String bxjb;//报销级别

    private String sfcb;//是否成本行程人

    private String zzjg;//组织结构编号

    private String unitdId;//报销标准的UNITID

    private String createDate;//人员创建时间

    private String updateDate;//人员修改时间

    private boolean isEmpty;//判断为空

    private boolean isShowInfo;//是否显示信息

    /**
     * Chooses the branch in getBxbz: false gives the loading text, true builds the standards line
     * from jtbz and zsbz.
     */
    private boolean isLoadCcbz;//判断标准是否加载

    /**
     * Replaced whole by attachVehiclToUser; stays null until that or the setter runs.
     */
    private List<String> vehiclSNList;//人员对应的行程ID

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

    public boolean isLoadCcbz() {
        return isLoadCcbz;
    }

    public void setLoadCcbz(boolean loadCcbz) {
        isLoadCcbz = loadCcbz;
    }

    public boolean isShowInfo() {
        return isShowInfo;
    }

    public void setShowInfo(boolean showInfo) {
        isShowInfo = showInfo;
    }

    public String getJtbz() {
        return jtbz;
    }

    public void setJtbz(String jtbz) {
        this.jtbz = jtbz;
    }

    public String getZsbz() {
        return zsbz;
    }

    public void setZsbz(String zsbz) {
        this.zsbz = zsbz;
    }

    /**
     * Appends two parts to the heading string: the traffic part is either a not-maintained notice
     * or two spaces, a label and jtbz, and the lodging part is either a notice or a label and
     * zsbz. With jtbz "A" and zsbz empty, the result is heading + "  " + traffic label + "A" +
     * lodging notice.
     */
    public String getBxbz(Context context) {
        if (isLoadCcbz) {
            String infoText = context.getString(R.string.text_travel_standards);
            // TextUtils.isEmpty treats null and "" alike, so a null standard never prints as the
            // text null.
            if (TextUtils.isEmpty(jtbz)) {
                infoText += context.getString(R.string.text_travel_standards_not_maintained);
            } else {
                infoText += "  " + context.getString(R.string.text_travel_standards_traffic) + jtbz;
            }
            if (TextUtils.isEmpty(zsbz)) {
                infoText += context.getString(R.string.text_travel_accommodation_standards_not_maintained);
            } else {
                infoText += context.getString(R.string.text_travel_hotel) + zsbz;
            }
            return infoText;
        }
        // Returned whenever isLoadCcbz is false, regardless of jtbz or zsbz.
        return context.getString(R.string.text_travel_standards_loading);
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same vehiclSNList instance with
     * the original; only fzbh, isNewCreate and sfzf are then reset. If cloning throws, the stack
     * trace is printed and null is returned.
     */
    @Override
    public ItineraryPersonItemBean clone() {
        ItineraryPersonItemBean cloneBean = null;
        try {
            //这一句是需要调用父类的clone
            cloneBean = (ItineraryPersonItemBean) super.clone();
            cloneBean.fzbh = null;
            cloneBean.isNewCreate = true;
            cloneBean.sfzf = "0";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cloneBean;
    }

    public String getBmMc() {
        return bmMc;
    }

    public void setBmMc(String bmMc) {
        this.bmMc = bmMc;
    }

    public String getZzjgMc() {
        return zzjgMc;
    }

    public void setZzjgMc(String zzjgMc) {
        this.zzjgMc = zzjgMc;
    }

    public String getFzbh() {
        return fzbh;
    }

    public void setFzbh(String fzbh) {
        this.fzbh = fzbh;
    }

    public boolean isNewCreate() {
        return isNewCreate;
    }

    public void setNewCreate(boolean newCreate) {
        isNewCreate = newCreate;
    }

    public String getBmbh() {
        return bmbh;
    }

    public void setBmbh(String bmbh) {
        this.bmbh = bmbh;
    }

    public String getBh() {
        return bh;
    }

    public void setBh(String bh) {
        this.bh = bh;
    }

    public List<String> getVehiclSNList() {
        return vehiclSNList;
    }

    public void setVehiclSNList(List<String> vehiclSNList) {
        this.vehiclSNList = vehiclSNList;
    }

    /**
     * Collects the vehicle id of each leg in list order, skipping null ids and keeping repeats,
     * then replaces vehiclSNList rather than adding to it. Legs with ids "a", null, "a" give ["a",
     * "a"]; an empty listCity gives an empty list.
     */
    public void attachVehiclToUser(List<ItineraryPlanItemBean.ItineraryInfoBean> listCity) {
        List<String> snList = new ArrayList<>();
        for (ItineraryPlanItemBean.ItineraryInfoBean bean : listCity) {
            String id = bean.getVehicleId();
            if (id == null) {
                continue;
            }
            snList.add(id);
        }
        this.vehiclSNList = snList;
    }

    public String getBxjb() {
        return bxjb;
    }

    public void setBxjb(String bxjb) {
        this.bxjb = bxjb;
    }

    public String getSfcb() {
        return sfcb;
    }

    public void setSfcb(String sfcb) {
        this.sfcb = sfcb;
    }

    public String getZzjg() {
        return zzjg;
    }

    public void setZzjg(String zzjg) {
        this.zzjg = zzjg;
    }

    public String getUnitdId() {
        return unitdId;
    }

    public void setUnitdId(String unitdId) {
        this.unitdId = unitdId;
    }

    public ItineraryPersonItemBean() {
    }

    public ItineraryPersonItemBean(String bh) {
        this.bh = bh;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSfzf(String sfzf) {
        this.sfzf = sfzf;
    }

    public String getSfzf() {
        return sfzf;
    }
}
