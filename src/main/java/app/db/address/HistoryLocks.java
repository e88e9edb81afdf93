package app.db.address;

/**
 * Holds the lock shared by locked search-history deletions.
 */
public abstract class HistoryLocks {
    // Serializes locked search history deletions
    public static volatile Object lock = new Object();
}
