package com.landalin.adapter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *    <p>
 *          Attention: Class "${className}RVBindIml" implementing IRVBind is looked up
 *                            for the annotated object's class.
 *      </p>
 */
@Inherited
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RVAdapter {
    /**
     * Classes whose layout bindings are applied to the annotated field; required, because it has
     * no default.
     */
    Class<?>[] layoutBindings();

    String[] bindViewHolderNames() default {};
    
    String[] bindDataIdNames() default {};
    
    /**
     * Empty defaults mean those parallel arrays are optional; the binder generated for the class
     * decides how they line up with layoutBindings.
     */
    int[] viewTypes() default {};
}
