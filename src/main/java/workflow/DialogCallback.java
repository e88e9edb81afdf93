package workflow;

/**
 * The host a DialogNode shows its dialog for.
 */
public interface DialogCallback {
}
