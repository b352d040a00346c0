/*
 * Creates IModuleApl instances by reflection and gathers their Koin modules into one list, placing
 * any modules the caller supplies first.
 */
@file:JvmName("IModuleAplKt")

package com.landalin.basecode

import kotlin.reflect.KClass
import org.koin.core.module.Module

fun loadChildModules(
    list: MutableList<IModuleApl>,
    moduleList: MutableList<Module>? = null
): MutableList<Module> {
    val processedModulesList = mutableListOf<Module>()
    // Caller-supplied modules keep their order, and each module's list follows in the order of the
    // list argument.
    moduleList?.let { processedModulesList.addAll(it) }

    list.map {
        it.loadAppModules()?.apply {
            processedModulesList.addAll(this)
        }
    }

    return processedModulesList
}

fun mutableInstanceListOf(
    vararg elements: KClass<out IModuleApl>,
): MutableList<IModuleApl> {
    val list = mutableListOf<IModuleApl>()
    elements.map {
        // Each class needs a public no-argument constructor.
        list.add(it.java.newInstance())
    }

    return list
}
