/*
 * Sets the mAdapter field of a given object to a new instance of a class named by a string, all
 * through reflection. bind iterates the registered pairs, here only one. For each pair it walks up
 * from the object's runtime class until a class declares the field, then assigns the created
 * object.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BudgetProjectDialog3RVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public BudgetProjectDialog3RVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.dialog.adapter.BudgetProjectDialog3_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object object) {

        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean bindBean = mRVBindList.get(i);
            Class clazz = object.getClass();
            while (clazz!=null){
                try {
                    Field field = clazz.getDeclaredField(bindBean.getFieldName());
                    if(field!=null){
                        if(!field.isAccessible()){
                            field.setAccessible(true);
                        }
                        // Construction happens after access is granted; if it throws, the field
                        // keeps its old value.
                        Object adapter = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                        field.set(object,adapter);
                    }
                    break;
                } catch (NoSuchFieldException e) {
                    // the field may be declared in a superclass
                    clazz = clazz.getSuperclass();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Stops climbing, so a same-named field in a further superclass is not
                    // touched.
                    break;
                }
            }
        }
    }
}
