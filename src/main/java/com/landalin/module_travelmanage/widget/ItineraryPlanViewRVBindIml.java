package com.landalin.module_travelmanage.widget;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates RecyclerView adapters by reflection and writes them into three fields of a host object:
 * mPathAdapter, mListAdapter and mPersonAdapter, one RVBindBean each. bind handles the entries in
 * list order. For each one it finds the field by starting at the host's class and moving up
 * through its superclasses, then it creates the named adapter class and assigns it, replacing
 * whatever the field held before.
 */
public class ItineraryPlanViewRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public ItineraryPlanViewRVBindIml(){
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mPathAdapter", "com.landalin.module_travelmanage.widget.adapter.ItineraryPlanView_mPathAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mListAdapter", "com.landalin.module_travelmanage.widget.adapter.ItineraryPlanView_mListAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mPersonAdapter", "com.landalin.module_travelmanage.widget.adapter.ItineraryPlanView_mPersonAdapter_AdapterIml"));
    }

    public void bind(Object bindObj){
        int arrSize = mRVBindList.size();
        for(int i = 0; i < arrSize; i++){
            RVBindBean item = mRVBindList.get(i);
            // This is reset for every entry, so each lookup begins at the host's own class and not
            // where the previous search stopped.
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
                
                // A field name that is not found in the whole class chain leaves field null, so
                // that adapter is not set and nothing is thrown.
                if(field != null){                    
                    if(!field.isAccessible()){                        
                        field.setAccessible(true);
                    }
                    Class adapterIml = Class.forName(item.getAdapterImlClassName());
                    // The adapter classes named above each declare a public no-argument
                    // constructor, which newInstance requires.
                    field.set(bindObj, adapterIml.newInstance());
                }            
            }
            catch(Exception e){                
                // Errors are printed entry by entry and the loop carries on, so one bad class name
                // does not stop the other adapters from being set.
                e.printStackTrace();
            }
        }
    }
}
