/*
 * Holds one styleable group of fourteen attribute ids, read by their position in the array.
 */
package com.welveno.map;

public final class R$styleable {
    public static final int[] FairCountdownBar = {2130904606, 2130904607, 2130904608, 2130904609, 2130904610, 2130904611, 2130904612, 2130904613, 2130904614, 2130904615, 2130904616, 2130904617, 2130904618, 2130904619};
}
