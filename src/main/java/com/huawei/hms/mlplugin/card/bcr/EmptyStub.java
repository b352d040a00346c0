/*
 * Declares an empty package-private class with no members.
 */
package com.huawei.hms.mlplugin.card.bcr;

class EmptyStub {
}
