/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.landalin.databindingex

interface ViewHolderOptCallback {
}
