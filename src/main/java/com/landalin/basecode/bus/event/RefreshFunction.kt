/*
 * Empty marker class; receivers can tell it apart only by its type.
 */
package com.landalin.basecode.bus.event

class RefreshFunction
