/*
 * Gives the queryBJFS body its shape.
 */
package com.landalin.work.ui.loan.model.data.request

/**
 * Nests a Bjfs one level down, as the params field.
 */
class BjfsParams(val params: Bjfs)
