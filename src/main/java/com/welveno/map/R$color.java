/*
 * Colour resource holder; it declares no fields for callers to reference.
 */
package com.welveno.map;

public final class R$color {
}
