/*
 * Finds fields by reflection, searching the bean's class and then each superclass, and opens
 * private fields with isAccessible.
 */
package com.landalin.invoice.config

/**
 * Reads and writes a bean's property by its field name, as the invoice registry's columns
 * (dataSetColID) name them.
 */
object PropertyUtils {

    /**
     * The nearest declaring class wins, so a field shadowed in a subclass hides the parent's; the
     * search ends after Object.
     */
    private fun field(bean: Any, name: String) = generateSequence<Class<*>>(bean.javaClass) { it.superclass }
        .mapNotNull { cls -> cls.declaredFields.firstOrNull { it.name == name } }
        .firstOrNull()?.apply { isAccessible = true }

    /**
     * The property's value, or an empty string when the bean has no such property or it is unset.
     */
    @JvmStatic
    fun getProperty(bean: Any?, name: String): Any = bean?.let { field(it, name) }?.get(bean) ?: ""

    /**
     * Sets the property to value, given as the named type ("String"); a bean without the property
     * is left as it is.
     */
    @JvmStatic
    fun setProperty(bean: Any?, name: String, type: String, value: Any?) {
        // With type "String", a value of 12.5 is stored as "12.5" and null stays null; any other
        // type passes value unchanged, so it must fit the field.
        bean?.let { field(it, name) }?.set(bean, if (type == "String") value?.toString() else value)
    }
}
