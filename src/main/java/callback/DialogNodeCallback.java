package callback;

/**
 * MainActivity as the host of the work-flow's dialog nodes.
 */
public interface DialogNodeCallback extends workflow.DialogCallback {
}
