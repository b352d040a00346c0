/*
 * Gives a named list type for workflow user entries. Each override only calls the ArrayList
 * implementation, so this class behaves exactly like an ArrayList of WorkflowUserInfoBeanItem,
 * with no added checks or state.
 */
package com.landalin.billcommon.bean

class WorkflowUserInfoBean : ArrayList<WorkflowUserInfoBeanItem>(){
    override fun contains(element: WorkflowUserInfoBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: WorkflowUserInfoBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WorkflowUserInfoBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: WorkflowUserInfoBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): WorkflowUserInfoBeanItem {
        return super.removeAt(index)
    }
}
