package workflow;

/**
 * The activity a MainActivityAction acts on.
 */
public interface ActivityHost {
}
