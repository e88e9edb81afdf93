/* Stand-in for the GroMore mediation plugin's message handler type (internal, not served). */
package messaging;

public interface MessageHandler {
}
