/*
 * Debug launcher activity that shows CollaborativeListFragment inside the cl_parent container of
 * activity_test_main, so the list screen can run without a host app.
 */
package com.landalin.module_collaborative.debugs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListFragment

class TestMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_main)

        // 获取FragmentManager并开启一个事务
        val fragmentManager: FragmentManager = supportFragmentManager

        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        // 创建一个要添加的Fragment实例
        val firstFragment = CollaborativeListFragment()

        // 用该Fragment替换容器中的内容
        fragmentTransaction.replace(R.id.cl_parent, firstFragment)

        // 提交事务
        fragmentTransaction.commit()
    }
}
