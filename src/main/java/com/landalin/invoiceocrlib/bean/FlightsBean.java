/*
 * Serializable with a fixed serialVersionUID and no fields of its own.
 */
package com.landalin.invoiceocrlib.bean;

import java.io.Serializable;

/**
 * 飞机行程单航段
 */
public class FlightsBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
