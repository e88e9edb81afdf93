/*
 * Supplies a new ApiHolder on each invoke, so no instance is reused.
 */
package app.report

import app.network.ApiHolder

internal object ApiHolderFactory : () -> ApiHolder {
  override fun invoke() = ApiHolder()
}
