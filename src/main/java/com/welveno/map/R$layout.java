/*
 * Layout resource holder; declares no fields and holds no layout identifiers.
 */
package com.welveno.map;

public final class R$layout {
}
