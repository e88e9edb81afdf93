/*
 * String resource holder with no declared fields or identifiers.
 */
package com.welveno.map;

public final class R$string {
}
