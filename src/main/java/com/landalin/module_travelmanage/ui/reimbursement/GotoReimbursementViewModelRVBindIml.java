/*
 * Fills named adapter fields on a target object by reflection. The constructor records pairs of
 * field name and adapter class name. bind is called with the object that holds those fields; it
 * looks each field up through the target's class and its superclasses, makes it accessible and
 * assigns a fresh instance of the adapter class. Each pair is handled on its own, so a failing
 * entry is printed and the remaining entries are still bound.
 */
package com.landalin.module_travelmanage.ui.reimbursement;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class GotoReimbursementViewModelRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;

    public GotoReimbursementViewModelRVBindIml(){
        mRVBindList = new ArrayList<RVBindBean>();
        mRVBindList.add(new RVBindBean("mPictureAdapter",
                "com.landalin.module_travelmanage.ui.reimbursement.adapter.GotoReimbursementViewModel_mPictureAdapter_AdapterIml"
        ));
mRVBindList.add(new RVBindBean("mNormalInvoiceAdapter",
                "com.landalin.module_travelmanage.ui.reimbursement.adapter.GotoReimbursementViewModel_mNormalInvoiceAdapter_AdapterIml"
        ));
    }
    @Override
    public void bind(Object target) {
        int size = mRVBindList.size();
        for(int i = 0;i < size;i++){
            RVBindBean mRVBindBean = mRVBindList.get(i);
            //获取fieldName 名字的属性
            //1.根据类对象 获取到属性 (注：这种方法是获取本类中所有属性，包括私有和共有属性。如果要获取它的父类或祖先类属性，则要递归父类)
            Class cTarget = target.getClass();
            try {
                Field field = null;
                // getDeclaredField sees only the class it is called on, so on NoSuchFieldException
                // the search moves one class up. Past Object, getSuperclass returns null and the
                // loop exits with field still null, which leaves that entry unset.
                while (field == null){
                    try {
                        field = cTarget.getDeclaredField(mRVBindBean.getFieldName());
                    }catch (NoSuchFieldException exception){
                        cTarget = cTarget.getSuperclass();
                        if(cTarget == null){
                            break;
                        }
                    }
                }
                if(field != null){
                    //2.设置以使反射对象反射时忽略访问检查(破坏封装性)
                    if(!field.isAccessible()){
                        field.setAccessible(true);
                    }
                    //3.给fieldName对应的属性设置完属性值，通过反射
                    Class thisViewHolderClass = Class.forName(mRVBindBean.getAdapterImlClassName());
                    Object object = thisViewHolderClass.newInstance();
                    field.set(target, object);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
