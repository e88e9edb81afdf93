/*
 * XML resource holder; declares no fields, so it exposes no identifiers.
 */
package com.welveno.map;

public final class R$xml {
}
