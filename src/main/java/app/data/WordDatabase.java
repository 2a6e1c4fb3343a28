/*
 * Opens one Room database per process on first request and hands the same object to every later
 * caller of getDatabase.
 */
package app.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.model.Word;

/**
 * The app's one Room database: word_table, as Word's annotations describe it.
 */
@Database(entities = {Word.class}, version = 1, exportSchema = false)
public abstract class WordDatabase extends RoomDatabase {
    private static volatile WordDatabase instance;

    public static WordDatabase getDatabase(Context context) {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // database, and the second check inside the lock stops two threads from each building one.
        if (instance == null) {
            synchronized (WordDatabase.class) {
                if (instance == null) {
                    // The application context is passed, so the database holds no activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), WordDatabase.class,
                            "word_database").build();
                }
            }
        }
        return instance;
    }
}
