/*
 * Fills adapter fields on a host object by reflection. Each RVBindBean pairs a field name with an
 * adapter class name, and bind creates that class and stores the instance in the field. Here the
 * single entry gives the host's mCityListAdapter a new
 * ItineraryPlanManage_mCityListAdapter_AdapterIml. The host must call bind before it reads that
 * field.
 */
package com.landalin.module_travelmanage.widget;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ItineraryPlanManageRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public ItineraryPlanManageRVBindIml(){
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mCityListAdapter", "com.landalin.module_travelmanage.widget.adapter.ItineraryPlanManage_mCityListAdapter_AdapterIml"));
    }

    public void bind(Object bindObj){
        int arrSize = mRVBindList.size();
        for(int i = 0; i < arrSize; i++){
            RVBindBean item = mRVBindList.get(i);
            // Each entry restarts the search at the runtime class, so a field declared in a
            // subclass shadows a parent field of the same name.
            Class toClass = bindObj.getClass();
            try{
                Field field = null;
                
                do {
                    try{
                        // 获取查询的字段
                        field = toClass.getDeclaredField(item.getFieldName());                    }
                    catch (NoSuchFieldException e) {                        
                        // 向上一级父类查找变量
                        toClass = toClass.getSuperclass();                    }
                    // 找到字段或查找到继承树顶端时跳出                
                } while (field == null && toClass != null);
                
                // If the name is not declared anywhere up to Object, field stays null and the
                // entry is skipped without an error.
                if(field != null){                    
                    if(!field.isAccessible()){                        
                        field.setAccessible(true);
                    }
                    Class adapterIml = Class.forName(item.getAdapterImlClassName());
                    // newInstance needs a public no-argument constructor. Any failure, including a
                    // field type that cannot hold the adapter, goes to the catch block and skips
                    // only this entry.
                    field.set(bindObj, adapterIml.newInstance());
                }            
            }
            catch(Exception e){                
                e.printStackTrace();
            }
        }
    }
}
