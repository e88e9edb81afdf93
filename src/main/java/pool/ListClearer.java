/*
 * Resetter that empties a pooled List; a non-List argument throws ClassCastException.
 */
package pool;

import java.util.List;

public final class ListClearer implements Resetter {
    // 实现Resetter接口的reset方法
    @Override
    public final void reset(Object o) {
        List list = (List) o;
        list.clear();
    }
}
