/*
 * Extends the people-picking callback so a row can also ask for an entry's details by position.
 */
package com.landalin.travelmanage.viewholder.optcallback;

/**
 * @Description 选人回调2
 */
public interface OnPersonChangeCallback2 extends OnPersonChangeCallback{

    void onClickShowInfo(int position);
}
