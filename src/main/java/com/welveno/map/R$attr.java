/*
 * Attribute resource holder that declares no identifiers, so nothing is readable here.
 */
package com.welveno.map;

public final class R$attr {
}
