/*
 * Drawable resource holder with no fields, so it supplies no identifiers.
 */
package com.welveno.map;

public final class R$drawable {
}
