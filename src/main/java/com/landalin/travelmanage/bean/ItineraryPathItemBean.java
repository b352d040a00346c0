/*
 * Models one cell in a drawn itinerary path, which is either a place name or a transport leg
 * identified by a vehicle id, plus flags for empty, start and last cells and where a tap pop-up
 * arrow should sit. Every accessor is a plain read or write, so nothing here keeps the flags
 * consistent with each other.
 */
package com.landalin.travelmanage.bean;

public class ItineraryPathItemBean {

    private int orientation;//方向

    private String name;//地点名称

    private boolean isAddress;//是否为地点

    private boolean isEmpty;//是否为空数据

    /**
     * Starts at 2 for every new cell, whereas the direction field starts at 0.
     */
    private int arrowOrientation = 2;//点击后弹出箭头的位置

    private boolean isStart;//是否为起点

    private boolean isLast;//是否为最后

    private String vehicleId;//交通方式的id

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getArrowOrientation() {
        return arrowOrientation;
    }

    public void setArrowOrientation(int arrowOrientation) {
        this.arrowOrientation = arrowOrientation;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAddress() {
        return isAddress;
    }

    public void setAddress(boolean address) {
        isAddress = address;
    }
}
