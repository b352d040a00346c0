/*
 * Single-method callback that receives a float x and y pair.
 */
package com.landalin.form.listener;

public interface TableClickObserver {
    void onClick(float x, float y);
}
