/*
 * Callback for picking people: a row either adds the chosen search result item or removes the
 * entry at a list position.
 */
package com.landalin.travelmanage.viewholder.optcallback;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.travelmanage.bean.SearchPersonItemBean;

/**
 * @Description 选人回调
 */
public interface OnPersonChangeCallback extends BaseClickAdapter.ViewHolderOptCallback {
    void onAddPerson(SearchPersonItemBean.ItemBean item);
    void onRemovePerson(int position);
}
