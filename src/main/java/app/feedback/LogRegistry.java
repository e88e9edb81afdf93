/*
 * Shared fan-out tree, plus the tree list and the array snapshot that ForestTree iterates.
 */
package app.feedback;

import java.util.ArrayList;

public abstract class LogRegistry {
    public static final ForestTree forest = new ForestTree();
    public static final ArrayList trees = new ArrayList();
    public static volatile LogTree[] treeArray = new LogTree[0];
}
