/*
 * Gives a request body its params wrapper.
 */
package com.landalin.work.ui.loan.model.data.request

/**
 * Nests an InvalideOrDelete as the params field.
 */
class InvalideOrDeleteParams(val params: InvalideOrDelete)
