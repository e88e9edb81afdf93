/*
 * An implementation of SecondaryRepository that only keeps the context it is built with.
 */
package repository

import android.content.Context

class SecondaryRepositoryImpl(val context: Context) : SecondaryRepository
