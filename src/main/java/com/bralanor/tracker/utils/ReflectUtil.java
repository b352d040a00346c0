/*
 * Reads a named attribute from an object by reflection, walking up from its runtime class. Classes
 * whose lowercased name contains "json" are read through the first public one-argument get method
 * found, called with the attribute name. Other classes are read through their declared fields.
 */
package com.bralanor.tracker.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 反射工具类
 */
public class ReflectUtil {


    /**
     * 通过反射获取对象的属性值
     * 包含父类属性
     */
    public static Object getObjAttr(String field, Object obj) {
        Class<?> cls = obj.getClass();

        Object val = null;
        // The first class that declares the field ends the loop. For example, for an obj of class
        // B extends A with x declared only on A, B yields nothing and A supplies x.
        while (null != cls && !cls.getName().toLowerCase().equals("java.lang.object")) {

            boolean isFieldExist = false;
            if (cls.getName().toLowerCase().contains("json")) {
                try {
                    Method[] methods = cls.getMethods();
                    Method method = null;
                    for (Method m : methods) {
                        if (m.getName().equals("get") && m.getParameterTypes().length == 1) {
                            method = m;
                            break;
                        }
                    }
                    if (method != null) {
                        // If the method's parameter type rejects a String, invoke throws and null
                        // is returned.
                        val = method.invoke(obj, field);

                        return val;
                    } else {
                        return null;
                    }
                } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e1) {
                    e1.printStackTrace();
                    return null;
                }
            } else {
                Field[] fs = cls.getDeclaredFields();
                for (Field f : fs) {
                    if (f.getName().equals(field)) {
                        try {
                            boolean accessible = f.isAccessible();
                            if (!accessible) {
                                // Access is opened only for this read and then restored, so
                                // private fields can still be read.
                                f.setAccessible(true);
                            }
                            val = f.get(obj);
                            if (!accessible) {
                                f.setAccessible(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isFieldExist = true;
                        break;
                    }
                }

                if (isFieldExist) {
                    break;
                }
            }

            cls = cls.getSuperclass();

        }

        // A null result means the attribute is absent, unreadable or null-valued, and callers
        // cannot tell these cases apart.
        return val;
    }

}
