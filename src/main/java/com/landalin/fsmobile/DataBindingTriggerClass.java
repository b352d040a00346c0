/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.landalin.fsmobile;

public class DataBindingTriggerClass {

}
