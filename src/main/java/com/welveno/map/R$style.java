/*
 * Style resource holder; it defines no fields to reference.
 */
package com.welveno.map;

public final class R$style {
}
