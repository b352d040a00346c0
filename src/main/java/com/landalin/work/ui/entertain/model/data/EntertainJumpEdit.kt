/*
 * Empty class with no members, so it carries no data beyond its type.
 */
package com.landalin.work.ui.entertain.model.data

class EntertainJumpEdit {
}
