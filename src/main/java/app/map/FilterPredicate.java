/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate by casting the function's
 * result to Boolean. Both classId branches call the function the same way. The default branch also
 * reads ScheduleCache.schedules, which causes that class to be initialized if it has not been yet.
 */
package app.map;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.function.Predicate;

public final class FilterPredicate
        implements Predicate {
    public final int classId;
    public final Function1 predicate;

    public FilterPredicate(int classId, Function1 function1) {
        this.classId = classId;
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object object) {
        int classId = this.classId;
        Function1 function1 = this.predicate;
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // A non-Boolean result throws ClassCastException, and a null result throws
                // NullPointerException when it is unboxed to boolean.
                return (Boolean) function1.invoke(object);
            default:
                {
                    ArrayList schedules = ScheduleCache.schedules;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    return (Boolean) function1.invoke(object);
                }
        }
    }
}
