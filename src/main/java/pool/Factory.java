/*
 * Supplies a new object whenever a pool has none to hand out.
 */
package pool;

public interface Factory {
    Object create();
}
