/*
 * Empty final class with no members; it cannot be subclassed or hold state.
 */
package com.pelrilor.reader.local;

public final class Void {

}
