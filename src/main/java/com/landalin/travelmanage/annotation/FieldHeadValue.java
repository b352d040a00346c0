/*
 * Declares an annotation carrying one string, kept at runtime and allowed only on types and
 * constructors.
 */
package com.landalin.travelmanage.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldHeadValue {
    // Has no default, so every use of the annotation must supply this string.
    String value();
}
