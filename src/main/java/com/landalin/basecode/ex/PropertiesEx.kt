/*
 * Expands ${name} references between the entries of a Properties, in place.
 */
package com.landalin.basecode.ex

import java.util.Properties

/**
 * Group 1 is the name between the braces.
 */
private val PLACEHOLDER = Regex("""\$\{([^}]+)\}""")

/**
 * Replaces ${name} in the values with the value of the property name (which may hold
 * placeholders itself); a name with no property is left as it is.
 */
fun Properties.parsePlaceholder() {
    fun resolve(value: String, seen: Set<String>): String = PLACEHOLDER.replace(value) { m ->
        val name = m.groupValues[1]
        val ref = getProperty(name)
        // seen stops cycles: with a=${b} and b=${a}, resolving a ends by leaving ${a}.
        if (ref == null || name in seen) m.value else resolve(ref, seen + name)
    }
    for (name in stringPropertyNames()) {
        setProperty(name, resolve(getProperty(name), setOf(name)))
    }
}
