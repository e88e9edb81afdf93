package common

import android.app.Application

/**
 * The running Application, read from ActivityThread since App never stores it.
 */
object AppHolder {
    @JvmStatic
    fun application(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
