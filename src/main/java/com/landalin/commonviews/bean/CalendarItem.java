/*
 * A mutable model for one calendar grid cell, holding its display text, show, select, range,
 * enable and month-name flags, and its top and bottom tag text. When built from a Calendar, the
 * constructor fixes the holiday and lunar data once. It splits the date into year, 1-based month
 * and day, asks HolidaysSealedKt for a rest-day status and a holiday entry, and converts the date
 * to a lunar day string via LunarCalendar and TimeUtils. The no-arg constructor leaves currentDay
 * and these derived fields at their defaults (null, 0, false). Both constructors set isShow to
 * true.
 */
package com.landalin.commonviews.bean;

import com.bigkoo.pickerview.utils.LunarCalendar;
import com.landalin.basecode.bean.HolidaysSealed;
import com.landalin.basecode.bean.HolidaysSealedKt;
import com.landalin.basecode.utils.TimeUtils;

import java.util.Calendar;

public class CalendarItem {
    //构造函数中初始化的，方便获取信息
    private Calendar currentDay;

    //是否是今天
    private boolean isToday;

    //显示的文本
    private String name;

    //是否显示
    private boolean isShow;

    //是否选中
    private boolean isSelect;

    //是否为开始日期
    private boolean isStart;

    //是否可用
    private boolean isEnable;

    //是否是月份名称
    private boolean isMonthName;

    //农历
    private String lunarDay;

    //是否返回
    private boolean isReturn;

    //假日状态
    private int holidayStatus;

    //假日名称
    private String holidayName;

    //是否为假日
    private boolean isHoliday;

    public String getTopTag() {
        return topTag;
    }

    public void setTopTag(String topTag) {
        this.topTag = topTag;
    }

    public String getBottomTag() {
        return bottomTag;
    }

    public void setBottomTag(String bottomTag) {
        this.bottomTag = bottomTag;
    }

    //顶部标签
    private String topTag;

    //底部标签
    private String bottomTag;

    //星期几
    private int dayOfWeek;

    //范围选择的完成
    private boolean isRangeSelectOver;

    /**
     * isRangeSelect, isSelect and isRangeSelectOver are set separately by callers; nothing in this
     * class keeps them consistent with each other.
     */
    public boolean isRangeSelect() {
        return isRangeSelect;
    }

    public void setRangeSelect(boolean rangeSelect) {
        isRangeSelect = rangeSelect;
    }

    //是否在范围内
    private boolean isRangeSelect;

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    /**
     * Cells built this way have no date: getCurrentDay returns null, getHolidayStatus returns 0,
     * and the lunar and holiday names are null.
     */
    public CalendarItem() {
        this.isShow=true;
    }

    /**
     * The Calendar is stored, not copied, so later changes to it show through getCurrentDay but do
     * not recompute the holiday or lunar fields set here. A null Calendar fails at the first get
     * call in getCurrentDayNum.
     */
    public CalendarItem(Calendar currentDay) {
        this.isShow=true;
        this.currentDay = currentDay;
        int[] currentDayNum=getCurrentDayNum();
        int index1=currentDayNum[0];
        int index2=currentDayNum[1];
        int index3=currentDayNum[2];
        this.holidayStatus= HolidaysSealedKt.getRestDaysStatus(index1,index2,index3);
        HolidaysSealed holidaysSealed=HolidaysSealedKt.checkHolidays(index1,index2,index3);
        // holidayName is set only when checkHolidays returns an entry; otherwise it stays null.
        this.isHoliday=holidaysSealed!=null;
        if (isHoliday){
            this.holidayName=holidaysSealed.getName();
        }
        // Only element 2 of the returned array is used, and it is passed to formatLunarDay to give
        // the lunar day text.
        int[] lunarCalendar= LunarCalendar.solarToLunar(index1,index2,index3);
        this.lunarDay= TimeUtils.formatLunarDay(lunarCalendar[2]);
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public boolean isRangeSelectOver() {
        return isRangeSelectOver;
    }

    public void setRangeSelectOver(boolean rangeSelectOver) {
        isRangeSelectOver = rangeSelectOver;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }

    public String getHolidayName() {
        return holidayName;
    }

    /**
     * The value comes from getRestDaysStatus and is 0 for cells made with the no-arg constructor.
     */
    public int getHolidayStatus() {
        return holidayStatus;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    private int[] getCurrentDayNum(){
        int index1=currentDay.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a day in March reads as 2 and is stored as 3, the form
        // the holiday and lunar lookups receive.
        int index2=currentDay.get(Calendar.MONTH)+1;
        int index3=currentDay.get(Calendar.DAY_OF_MONTH);
        int[] currentDayNum=new int[3];
        currentDayNum[0]=index1;
        currentDayNum[1]=index2;
        currentDayNum[2]=index3;
        return currentDayNum;
    }



    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public boolean isMonthName() {
        return isMonthName;
    }

    public void setMonthName(boolean monthName) {
        isMonthName = monthName;
    }

    public Calendar getCurrentDay() {
        return currentDay;
    }
}
