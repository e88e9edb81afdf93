/*
 * Pairs a setter for a no-argument Kotlin callback with a dispatch method that takes no input.
 */
package ad.init;

public interface AdActionListener {
    void setCallback(kotlin.jvm.functions.Function0 callback);

    void dispatch();
}
