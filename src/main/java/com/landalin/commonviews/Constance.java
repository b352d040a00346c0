/*
 * Declares an empty public class with no fields or methods.
 */
package com.landalin.commonviews;

public class Constance {
}
