/*
 * Holds a single public constant, enabled, always Boolean.TRUE.
 */
package com.ixrotra.love21;

public final class FlagHolder {
    public final static Boolean enabled = Boolean.TRUE;
}
