/*
 * Shows the function-building screen by inflating its layout, and holds no other state or
 * behavior.
 */
package com.landalin.fsmobile.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.landalin.fsmobile.R

class FunctionBuildingActivity:AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_function_building)
    }
}
