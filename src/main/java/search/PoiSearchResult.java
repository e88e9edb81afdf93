/*
 * Pairs a search query with the places found for it; the list is stored as passed, not copied.
 */
package search;

import java.util.ArrayList;
import java.util.List;

public final class PoiSearchResult {
    public final List pois;
    public final String query;

    public PoiSearchResult(String query, ArrayList pois) {
        this.query = query;
        this.pois = pois;
    }
}
