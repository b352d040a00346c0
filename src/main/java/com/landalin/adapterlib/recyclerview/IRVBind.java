/*
 * Contract that the RVBindIml classes implement so AdapterBind can bind any target object.
 */
package com.landalin.adapterlib.recyclerview;

public interface IRVBind {
    void bind(Object target);
}
