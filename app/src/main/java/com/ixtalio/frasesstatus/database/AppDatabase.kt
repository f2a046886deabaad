/*
 * Provides one process-wide Room database, quotes-db, holding categories and phrases, with Date
 * fields stored through DateConverter. getDatabase builds it lazily under a lock. The first time
 * Room creates the file, a callback queues a one-off WorkManager job that fills it, so early
 * queries can find empty tables until that job runs.
 */
package com.ixtalio.frasesstatus.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ixtalio.frasesstatus.model.Category
import com.ixtalio.frasesstatus.model.Phrase
import com.ixtalio.frasesstatus.workers.SeedDatabaseWorker

@Database(entities = [Category::class, Phrase::class], version = 1)
@TypeConverters(DateConverter::class)
abstract class AppDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking: the unlocked read is the fast path, and the second read inside
         * synchronized stops two threads that both saw null from building two instances.
         */
        fun getDatabase(context: Context) : AppDatabase =
            instance ?: synchronized(this) {
                instance
                    ?: buildDatabase(
                        context
                    ).also { instance = it }
            }

        private fun buildDatabase(context: Context) : AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, "quotes-db")
                .addCallback(
                    SeedDatabaseCallback(
                        context
                    )
                )
                .build()
        }

        // Schedules the seeding worker when the database is first created
        private class SeedDatabaseCallback(private val context: Context): RoomDatabase.Callback() {
            /**
             * Room calls this only when the database file is first created, not on later opens, so
             * seeding is queued once per fresh file.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                val request = OneTimeWorkRequestBuilder<SeedDatabaseWorker>().build()
                WorkManager.getInstance(context).enqueue(request)
            }
        }
    }

    abstract fun categoryDao(): CategoryDao
    abstract fun phraseDao(): PhraseDao

}
