/*
 * An abstract base whose one method turns a hostname and a certificate list into a cleaned list.
 */
package app.security2;

import java.util.List;

public abstract class ChainVerifier {
    public abstract List cleanChain(String hostname, List certificateList);
}
