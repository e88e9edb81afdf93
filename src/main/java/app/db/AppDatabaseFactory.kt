/*
 * Supplies the app's single Room AppDatabase as a no-argument function. The database is created on
 * first use and published through AppDatabase.INSTANCE, using double-checked locking on
 * AppDatabase.LOCK.
 */
package app.db

import android.app.Application
import androidx.room.Room
import com.welveno.map.db.daobase.AppDatabase
import common.AppHolder
import kotlin.jvm.internal.Lambda

/**
 *
 * AppDatabaseFactory
 */
class AppDatabaseFactory(arity: Int) : Lambda<AppDatabase>(arity), () -> AppDatabase {

    override fun invoke(): AppDatabase {
        val context: Application = AppHolder.application()
        return AppDatabase.INSTANCE ?: kotlin.run {
            // 此处用同步锁的线程锁确保单例的同步问题
            val db = synchronized(AppDatabase.LOCK) {
                // INSTANCE is read again under the lock because another thread may have built the
                // database between the unlocked check and entering the block. Without this second
                // read, two databases could be built.
                val databaseInstance = AppDatabase.INSTANCE
                if (databaseInstance != null) {
                    databaseInstance
                } else {
                    // 创建数据库
                    val instance = Room.databaseBuilder(
                        context, AppDatabase::class.java, "db_navigation"
                    ).fallbackToDestructiveMigration()
                        .build()
                    AppDatabase.INSTANCE = instance
                    instance
                }
            }
            db
        }
    }

    companion object {
        @JvmField
        val instance = AppDatabaseFactory(0)
    }


}
