/*
 * Injects adapter objects into named fields of a target by reflection. The constructor fills a
 * list pairing field names with adapter class names. bind walks each pair, finds the field on the
 * object's class or a superclass, and assigns it a new instance of the named class.
 */
package com.landalin.commonviews;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CitySelect3DialogRVBindIml implements IRVBind {

    /**
     * Field-name and adapter-class-name pairs, filled once in the constructor and read in order by
     * bind.
     */
    List<RVBindBean> mRVBindList;

    public CitySelect3DialogRVBindIml(){
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mListAdapter", "com.landalin.commonviews.adapter.CitySelect3Dialog_mListAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mSearchListAdapter", "com.landalin.commonviews.adapter.CitySelect3Dialog_mSearchListAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {
        int bindLength = mRVBindList.size();
        for(int index = 0; index < bindLength; index++){
            RVBindBean bindBean = mRVBindList.get(index);
            Class viewModelClass = object.getClass();
            try {
                Field fieldIsAccess = null;
                while (true){
                    try {
                        // getDeclaredField sees only the current class, so a miss climbs to the
                        // superclass; reaching null leaves the field null and the pair is skipped.
                        fieldIsAccess = viewModelClass.getDeclaredField(bindBean.getFieldName());
                        break;
                    }catch (NoSuchFieldException e){
                        viewModelClass = viewModelClass.getSuperclass();
                        if(viewModelClass == null){
                            break;
                        }
                    }
                }
                if(fieldIsAccess != null){
                    if(!fieldIsAccess.isAccessible()) fieldIsAccess.setAccessible(true);
                    // Needs an accessible no-argument constructor; any failure is caught below and
                    // printed, and the loop goes on to the next pair.
                    fieldIsAccess.set(object, Class.forName(bindBean.getAdapterImlClassName()).newInstance());
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
