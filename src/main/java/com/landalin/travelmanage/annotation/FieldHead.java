/*
 * Declares a marker annotation with no elements, kept at runtime so reflection can find it on
 * types and fields.
 */
package com.landalin.travelmanage.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldHead {
}
