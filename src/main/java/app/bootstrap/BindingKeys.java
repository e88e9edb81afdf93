/*
 * Keeps a one-entry SparseArray, built once at class load, mapping key 0 to "_all".
 */
package app.bootstrap;

import android.util.SparseArray;

public abstract class BindingKeys {

    public static final SparseArray keyNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        keyNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
