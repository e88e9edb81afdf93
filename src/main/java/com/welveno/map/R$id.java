/*
 * View-id holder with no fields; the bindings here read ids from another R class.
 */
package com.welveno.map;

public final class R$id {
}
