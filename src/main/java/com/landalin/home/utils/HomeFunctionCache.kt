/*
 * Caches the home-screen function list and the full function list as JSON strings, each under a
 * key built from a fixed prefix plus the current EnvironmentPreference.userID, so every user keeps
 * a separate cache.
 */
package com.landalin.home.utils

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.shareddatamodule.EnvironmentVariable

//缓存首页功能JSON字符串
fun updateHomeFunctionJson(cache : String){
    EnvironmentVariable.setProperty("HomeFunction" + EnvironmentPreference.userID, cache);
}

/**
 * The key must be built exactly as in updateHomeFunctionJson; the getter passes an empty string as
 * its fallback.
 */
fun getHomeFuncJson() : String{
    return EnvironmentVariable.getProperty("HomeFunction" + EnvironmentPreference.userID, "")
}


//缓存所有功能JSON字符串
fun updateAllFunctionJson(cache : String){
    EnvironmentVariable.setProperty("AllFunction" + EnvironmentPreference.userID, cache);
}

fun getAllFunctionJson() : String{
    return EnvironmentVariable.getProperty("AllFunction" + EnvironmentPreference.userID, "")
}
