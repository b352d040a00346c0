/*
 * Callback for the itinerary list of dates and cities: it reports a city change and asks for one
 * row to be refreshed by position.
 */
package com.landalin.travelmanage.viewholder.optcallback;

import com.landalin.travelmanage.adapter.ItineraryListAdapter;

/**
 * 行程[日期-城市]列表的回调
 */
public interface OnItineraryListOptCallback extends ItineraryListAdapter.OnViewHolderOptCallback {
    void onCityChange(); // 城市更改回调
    void notifyItemChange(int position); // 刷新item
}
