/*
 * Populates a single adapter field, mAdapter, on a caller-supplied object using reflection. The
 * constructor stores the field name with a fully qualified class name. bind locates the field on
 * the object's class or the nearest declaring ancestor, enables access, and writes a new instance
 * created from that name.
 */
package com.landalin.module_travelmanage.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BudgetAdjustmentPreviewDialogRVBindIml implements IRVBind{
    List<RVBindBean> mRVBindList = new ArrayList<>();

    public BudgetAdjustmentPreviewDialogRVBindIml() {
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.module_travelmanage.dialog.adapter.BudgetAdjustmentPreviewDialog_mAdapter_AdapterIml"));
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
                        // setAccessible lets private or otherwise hidden fields be written from
                        // this class.
                        if(!field.isAccessible()){
                            field.setAccessible(true);
                        }
                        Object adapter = Class.forName(bindBean.getAdapterImlClassName()).newInstance();
                        field.set(object,adapter);
                    }
                    break;
                } catch (NoSuchFieldException e) {
                    // the field may be declared in a superclass
                    clazz = clazz.getSuperclass();
                } catch (Exception e) {
                    // Catches reflection and instantiation errors; after printing, the break
                    // abandons this pair instead of retrying a superclass.
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
