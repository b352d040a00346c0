/*
 * Contract for a placeholder that can be shown and later hidden.
 */
package com.landalin.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
