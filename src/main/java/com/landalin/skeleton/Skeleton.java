/*
 * Entry point that starts a skeleton builder for either a RecyclerView or any other View.
 */
package com.landalin.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    /**
     * Overloads are chosen by static type, so a RecyclerView passed as a plain View gets the View
     * builder.
     */
    public static RecyclerviewSkeletonScreenBuilder bind(RecyclerView recyclerView) {
        return new RecyclerviewSkeletonScreenBuilder(recyclerView);
    }

    public static ViewSkeletonScreenBuilder bind(View view) {
        return new ViewSkeletonScreenBuilder(view);
    }

}
