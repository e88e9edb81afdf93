/*
 * Holds one shared default Gson instance, made when the object is first used.
 */
package app.http

import com.google.gson.Gson

object GsonProvider {

    val gson: Gson = Gson()
}
