/*
 * Creates adapter objects by reflection and stores them in named fields of a host object. For each
 * field-name and class-name pair, bind searches the host's class and then its superclasses for the
 * field, builds the named class through its no-argument constructor and assigns the instance.
 * Pairs run in list order, and a failure on one does not stop the rest.
 */
package com.landalin.taskdispose.dialog;

import com.landalin.adapterlib.recyclerview.IRVBind;
import com.landalin.adapterlib.recyclerview.bean.RVBindBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AiApprovalDialogRVBindIml implements IRVBind {

    List<RVBindBean> mRVBindList;
    {
        mRVBindList = new ArrayList<>();
        mRVBindList.add(new RVBindBean("mFailAdapter", "com.landalin.taskdispose.dialog.adapter.AiApprovalDialog_mFailAdapter_AdapterIml"));

        mRVBindList.add(new RVBindBean("mSuccessAdapter", "com.landalin.taskdispose.dialog.adapter.AiApprovalDialog_mSuccessAdapter_AdapterIml"));

        mRVBindList.add(new RVBindBean("mWarningAdapter", "com.landalin.taskdispose.dialog.adapter.AiApprovalDialog_mWarningAdapter_AdapterIml"));

    }

    @Override
    public void bind(Object object) {
        int size = mRVBindList.size();
        for (int i = 0; i < size; i++) {
            RVBindBean bean = mRVBindList.get(i);
            // Reset for each pair so that every search starts at the host's own class. Because
            // this line is outside the try, a null host throws NullPointerException to the caller.
            Class<?> aClass = object.getClass();
            try {
                Field declaredField = null;
                while (true) {
                    try {
                        declaredField = aClass.getDeclaredField(bean.getFieldName());
                    } catch (NoSuchFieldException e) {
                        //当前Class找不到，再去父Class中找
                        Class<?> superclass = aClass.getSuperclass();
                        // With no superclass left, control reaches the break with declaredField
                        // still null, so this pair is skipped.
                        if (superclass != null) {
                            aClass = superclass;
                            continue;
                        }
                    }
                    break;
                }

                if (declaredField != null) {
                    if (!declaredField.isAccessible()) {
                        declaredField.setAccessible(true);
                    }

                    //反射创建对象
                    Class<?> aClass1 = Class.forName(bean.getAdapterImlClassName());
                    // A missing class, a class without an accessible no-argument constructor, or a
                    // field type that cannot hold the instance ends in the catch below and leaves
                    // the field as it was.
                    Object o = aClass1.newInstance();

                    //反射设置值
                    declaredField.set(object, o);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }


    }

}
