/*
 * Declares an empty interface with no methods or constants.
 */
package com.vector.update_app.api;

public interface AppUpdateApi {
}
