/*
 * Factory that returns a new, empty ArrayList on every create call.
 */
package pool;

import java.util.ArrayList;

public final class ArrayListFactory implements Factory {
    // 实现Factory接口的create方法
    @Override
    public final Object create() {
        // 返回一个新的ArrayList实例
        return new ArrayList();
    }
}
