/*
 * Fills adapter fields on a target object by reflection. The constructor registers two pairs of
 * field name and adapter class name. For each pair, bind searches the target's class and its
 * superclasses for the field, creates the named class with its no-argument constructor, and
 * assigns the new object. An exception is printed and that pair is skipped, so one failure does
 * not stop the other pair.
 */
package com.landalin.taskdispose.affiximage;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ChildRecyclerViewRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public ChildRecyclerViewRVBindIml() {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mAdapter","com.landalin.taskdispose.affiximage" +
                ".adapter.ChildRecyclerView_mAdapter_AdapterIml"));
        mRVBindList.add(new RVBindBean("mAffixAdapter",
                "com.landalin.taskdispose.affiximage.adapter.ChildRecyclerView_mAffixAdapter_AdapterIml"));
    }

    @Override
    public void bind(Object target) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean rvBindBean = mRVBindList.get(i);
            try {
                //在目标类及其父类中查找对应的成员变量
                Class<?> aClass = target.getClass();
                Field field = null;
                // The search climbs superclasses until the field is found or the chain ends at
                // null. If no class declares the name, field stays null and this pair is skipped
                // without any error.
                while (aClass != null) {
                    try {
                        field = aClass.getDeclaredField(rvBindBean.getFieldName());
                        break;
                    } catch (NoSuchFieldException ignored) {
                    }
                    aClass = aClass.getSuperclass();
                }
                if (field != null) {
                    if (!field.isAccessible())
                        field.setAccessible(true);
                    Class<?> adapterIml = Class.forName(rvBindBean.getAdapterImlClassName());
                    // Each bind call creates new adapter instances, so any adapter already stored
                    // in the field is replaced.
                    field.set(target, adapterIml.newInstance());
                }
            } catch (Exception iae) {
                // This catches ClassNotFoundException, instantiation and access failures, so bind
                // never throws for a single bad pair.
                iae.printStackTrace();
            }
        }
    }

}
