/*
 * Fills a host object's adapter field by reflection. The constructor builds a list pairing the
 * field name mAdapter with an adapter class name. bind looks each field up on the object's class
 * or its superclasses, then sets it to a new instance of the named class.
 */
package com.landalin.billcommon.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CopyBillListDialogRVBindIml implements IRVBind {
    List<RVBindBean> mRVBindList;
    public CopyBillListDialogRVBindIml(){
        mRVBindList = new ArrayList<RVBindBean>();
        // One entry here; bind loops over any number, handling each on its own.
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.billcommon.dialog.adapter.CopyBillListDialog_mAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object obj) {
        int size = mRVBindList.size();
        for(int i=0;i<size;i++){
            RVBindBean rvBindBean = mRVBindList.get(i);
            Class<?> objClass = obj.getClass();
            Field field = null;
            try {
            // Climbs the class hierarchy so an inherited field is found; if no class declares it,
            // field stays null and nothing is set.
            while (objClass != null) {
                try {
                    field = objClass.getDeclaredField(rvBindBean.getFieldName());
                    break;
                } catch (NoSuchFieldException e) {
                    objClass = objClass.getSuperclass();
                }
            }
            if (null != field){
                if (!field.isAccessible()){
                    field.setAccessible(true);
                }
                // newInstance needs an accessible no-argument constructor; any load, create or set
                // failure is printed and the loop continues.
                Class<?> adapterCalss = Class.forName(rvBindBean.getAdapterImlClassName());
                field.set(obj, adapterCalss.newInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        }
    }
}
