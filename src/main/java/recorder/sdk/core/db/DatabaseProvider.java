/*
 * Lazily builds a single Room database stored as "t_record" and returns that same instance on
 * every later call.
 */
package recorder.sdk.core.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sydalix.record.RecordSdkConfig;
import com.sydalix.record.db.AppDataBase;

public class DatabaseProvider {

    public static volatile AppDataBase database;

    public static AppDataBase getDatabase() {
        // Checked twice: the volatile read lets later calls skip the lock, and the check inside it
        // stops two racing threads from both building a database.
        if (database == null){
            synchronized (DatabaseProvider.class){
                if (database == null){
                    database = Room.databaseBuilder(RecordSdkConfig.getInstance().getApplication(), AppDataBase.class, "t_record")
                            .allowMainThreadQueries()
                            .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                            .addMigrations(AppDataBase.MIGRATION_1_2)
                            .build();
                }
            }
        }
        return database;
    }

}
