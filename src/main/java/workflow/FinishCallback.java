package workflow;

import kotlin.jvm.functions.Function0;

/**
 * Run when a WorkFlow has no node left.
 */
public interface FinishCallback extends Function0 {
}
