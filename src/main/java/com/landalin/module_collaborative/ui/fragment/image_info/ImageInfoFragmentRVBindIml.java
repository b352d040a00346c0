/*
 * Puts a new adapter instance into a named field of a target object by reflection. The constructor
 * lists one field name with the fully qualified name of its adapter class. bind searches the
 * target's class and then its superclasses for that field, opens it if needed, builds the adapter
 * through its no-argument constructor and writes it into the field. Until bind runs, the field
 * holds whatever value the target gave it.
 */
package com.landalin.module_collaborative.ui.fragment.image_info;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 注入RV的Adapter Implementation
 */
public class ImageInfoFragmentRVBindIml implements IRVBind {

    /**
     * Field-name and adapter-class-name pairs; the constructor adds the only entry and bind reads
     * them in list order.
     */
    List<RVBindBean> mRVBindList;

    public ImageInfoFragmentRVBindIml(){
        mRVBindList = new ArrayList<>();
        // Assigns a new ImageInfoFragment_mAdapter_AdapterIml to the field named
        // "mAdapter" when bind runs.
        RVBindBean mAdapter_RVBindBean = new RVBindBean("mAdapter", "com.landalin.module_collaborative.ui.fragment.image_info.adapter.ImageInfoFragment_mAdapter_AdapterIml");
        mRVBindList.add(mAdapter_RVBindBean);
    }

    @Override
    public void bind(Object setAdapterClassInstance) {
        // With no entries, bind returns without touching the target.
        if(mRVBindList != null && !mRVBindList.isEmpty()){
            for(RVBindBean rvBindBean:mRVBindList){
                // getClass sits outside the try, so a null target escapes bind as
                // NullPointerException. Each entry starts again from the runtime class, because
                // the search for the previous entry may have left clazz on a superclass.
                Class clazz = setAdapterClassInstance.getClass();
                try {
                    Field mField = null;
                    //获得属性
                    do{
                        try {
                            // Looks the field up by name on the runtime class first, then on each
                            // superclass in turn. This lets the adapter field be declared on a
                            // base class of the bound instance.
                            mField = clazz.getDeclaredField(rvBindBean.getFieldName());
                        } catch (NoSuchFieldException e) {
                            // When no class up to Object declares the name, clazz becomes null and
                            // the loop ends with mField still null.
                            clazz = clazz.getSuperclass();
                            if(clazz == null){
                                break;
                            }
                            continue;
                        }
                        // Only reached after a successful lookup, so the search stops at the
                        // closest class declaring the name, even if a superclass declares it too.
                        break;
                    }while(true);

                    // If no field with that name exists anywhere in the hierarchy, this entry is
                    // skipped silently.
                    if(mField != null){
                        if(!mField.isAccessible()){
                            // Needed because the target field may be private. Without it, the set
                            // call below throws IllegalAccessException.
                            mField.setAccessible(true);
                        }
                        // An unresolvable class name, an abstract class or a throwing constructor
                        // all end in the catch below, leaving the field as it was.
                        Class mAdapterImlClass = Class.forName(rvBindBean.getAdapterImlClassName());
                        // Needs a public no-argument constructor on the adapter class.
                        Object mAdapterImlInstance = mAdapterImlClass.newInstance();
                        // Overwrites any value already in the field; a field type that cannot hold
                        // the new instance makes set throw IllegalArgumentException.
                        mField.set(setAdapterClassInstance, mAdapterImlInstance);
                    }
                } catch (Exception e) {
                    // A failure on one entry is only printed. The remaining entries are still
                    // bound.
                    e.printStackTrace();
                }
            }
        }
    }
}
