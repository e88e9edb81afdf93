/*
 * Creates a new SearchAdapter on each call; the companion holds one shared factory.
 */
package app.map.listener

import com.welveno.map.ui.adapter.SearchAdapter

class SearchAdapterFactory() : () -> SearchAdapter {
  override fun invoke(): SearchAdapter = SearchAdapter()
  
  companion object {
    val instance = SearchAdapterFactory()
  }
}
