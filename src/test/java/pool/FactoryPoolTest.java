/*
 * Builds a FactoryPool over a two-slot SynchronizedPool, an ArrayListFactory and a ListClearer. It
 * checks that a released list comes back emptied, that the same list is handed out again, and that
 * a fresh one is made once the pool is empty.
 */
package pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.util.Pools;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FactoryPoolTest {

    @Test
    public void releasedListIsClearedAndHandedOutAgain() {
        FactoryPool pool = new FactoryPool(new Pools.SynchronizedPool(2), new ArrayListFactory(), new ListClearer());

        List first = (List) pool.acquire();
        first.add("a");
        // release returns true once the list is stored, and clears it on the way in.
        assertTrue(pool.release(first));
        assertTrue(first.isEmpty());

        assertSame(first, pool.acquire());
        // The pool is empty again, so this list must come from the factory, with size 0.
        List created = (List) pool.acquire();
        assertEquals(0, created.size());
        assertTrue(created != first);
    }
}
