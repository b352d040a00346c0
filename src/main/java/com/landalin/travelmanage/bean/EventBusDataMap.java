/*
 * Wraps one list of SLDataMap items in a single object; the constructor and setter store the given
 * reference, and the getter returns it.
 */
package com.landalin.travelmanage.bean;

import java.util.List;

/**
 * 查看已选择的节点
 */
public class EventBusDataMap{
	private List<SLDataMap> mCheckedDataMaps;

	public EventBusDataMap(List<SLDataMap> mCheckedDataMaps) {
		this.mCheckedDataMaps = mCheckedDataMaps;
	}

	public List<SLDataMap> getmCheckedDataMaps() {
		return mCheckedDataMaps;
	}

	public void setmCheckedDataMaps(List<SLDataMap> mCheckedDataMaps) {
		this.mCheckedDataMaps = mCheckedDataMaps;
	}
}
