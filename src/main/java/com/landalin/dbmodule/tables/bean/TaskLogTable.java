/*
 * Holds one UI log record: the view and page it came from, a title, business data, a log time and
 * a tag, each with a plain getter and setter. Each new instance gets its own random oid when it is
 * created.
 */
package com.landalin.dbmodule.tables.bean;

import com.dbflow5.structure.BaseModel;

import java.util.UUID;

public class TaskLogTable extends BaseModel {
 /**
  * UUID.randomUUID runs for each new object, so every object starts with a distinct random id
  * until setOid replaces it.
  */
 private UUID oid = UUID.randomUUID();
 private String viewPath;  //视图path
 private String viewSizeInfo;  //视图尺寸信息
 private String pageName; //当前是哪个页面
 private String title;
 private String businessData;
 /**
  * A primitive long, so an unset time reads as 0 rather than null.
  */
 private long logTime;
 private String tagGet;

 public UUID getOid() {
  return oid;
 }

 public void setOid(UUID oid) {
  this.oid = oid;
 }

 public String getViewPath() {
  return viewPath;
 }

 public void setViewPath(String viewPath) {
  this.viewPath = viewPath;
 }

 public String getViewSizeInfo() {
  return viewSizeInfo;
 }

 public void setViewSizeInfo(String viewSizeInfo) {
  this.viewSizeInfo = viewSizeInfo;
 }

 public String getPageName() {
  return pageName;
 }

 public void setPageName(String pageName) {
  this.pageName = pageName;
 }

 public String getTitle() {
  return title;
 }

 public void setTitle(String title) {
  this.title = title;
 }

 public String getBusinessData() {
  return businessData;
 }

 public void setBusinessData(String businessData) {
  this.businessData = businessData;
 }

 public long getLogTime() {
  return logTime;
 }

 public void setLogTime(long logTime) {
  this.logTime = logTime;
 }

 public String getTagGet() {
  return tagGet;
 }

 public void setTagGet(String tagGet) {
  this.tagGet = tagGet;
 }
}
