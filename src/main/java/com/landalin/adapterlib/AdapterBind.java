/*
 * Finds a class named after the target's class plus the suffix RVBindIml, creates it through its
 * no-argument constructor and lets it bind the target.
 */
package com.landalin.adapterlib;

import com.landalin.adapterlib.recyclerview.IRVBind;

public class AdapterBind {
    public static void bindObject(Object obj) {
        Class<?> clazz = obj.getClass();
        try {
            // Each pass tries the current class; on ClassNotFoundException it moves to the
            // superclass, and after Object the class becomes null, so nothing is bound and the
            // method returns.
            do {
                try {
                    clazz = Class.forName(clazz.getName() + "RVBindIml");
                } catch (ClassNotFoundException e) {
                    // walk up the hierarchy until a generated binder is found
                    clazz = clazz.getSuperclass();
                    if (null != clazz) {
                        continue;
                    }
                    clazz = null;
                }

                if (null != clazz) {
                    IRVBind rvBind = (IRVBind) clazz.newInstance();
                    rvBind.bind(obj);
                }
                
                return;
            } while (true);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other overload, this creates the target itself and checks only the exact class
     * with no superclass walk; a missing binder throws to the caller.
     */
    public static void bindObject(Class<?> clazz) throws ClassNotFoundException {
        try {
            Object obj = clazz.newInstance();
            clazz = Class.forName(clazz.getName() + "RVBindIml");
            IRVBind dBind = (IRVBind) clazz.newInstance();
            dBind.bind(obj);
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
    }
}
