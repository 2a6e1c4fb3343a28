/*
 * Implements data access for word_table on a Room database. The constructor prepares an insert, a
 * delete and an update adapter, plus three shared SQL statements, and each public write method
 * runs one of them inside db.runInTransaction. Reads go through getAllWords, which returns
 * LiveData whose query runs again when word_table is invalidated, so writes made here reach its
 * observers. Shared statements are acquired, bound and released by the private execute helper.
 */
package app.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WordDaoImpl implements WordDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Word> insertionAdapterOfWord;
    public final EntityDeletionOrUpdateAdapter<Word> deletionAdapterOfWord;
    public final EntityDeletionOrUpdateAdapter<Word> updateAdapterOfWord;
    public final SharedSQLiteStatement updateCategory;
    public final SharedSQLiteStatement deleteWordsByCategory;
    public final SharedSQLiteStatement deleteAllWords;

     public WordDaoImpl(@NonNull final RoomDatabase db) {
        this.db = db;
        // Placeholders 1 to 4 follow the column list word, definition, category, id. The nullif(?,
        // 0) turns an ID of 0 into NULL so SQLite assigns a new id. Because of OR REPLACE, a
        // nonzero ID that already exists overwrites that row.
        this.insertionAdapterOfWord = new EntityInsertionAdapter<Word>(db) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement stmnt, @NonNull Word entity) {
                String value = entity.word;
                // A null field is bound as SQL NULL rather than as a string; the same pattern
                // repeats for each text column.
                if (value == null) {
                    stmnt.bindNull(1);
                } else {
                    stmnt.bindString(1, value);
                }

                value = entity.definition;
                if (value == null) {
                    stmnt.bindNull(2);
                } else {
                    stmnt.bindString(2, value);
                }

                value = entity.category;
                if (value == null) {
                    stmnt.bindNull(3);
                } else {
                    stmnt.bindString(3, value);
                }

                stmnt.bindLong(4, entity.ID);
            }

            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `word_table` (`word`,`definition`,`category`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }
        };

        this.deletionAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(db) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement stmnt, @NonNull Word entity) {
                // Only the ID is bound, so the other fields of the Word are ignored. A Word whose
                // ID matches no row deletes nothing.
                stmnt.bindLong(1, entity.ID);
            }

            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM `word_table` WHERE `id` = ?";
            }
        };

        this.updateAdapterOfWord = new EntityDeletionOrUpdateAdapter<Word>(db) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement stmnt, @NonNull Word entity) {
                String value = entity.word;
                if (value == null) {
                    stmnt.bindNull(1);
                } else {
                    stmnt.bindString(1, value);
                }

                value = entity.definition;
                if (value == null) {
                    stmnt.bindNull(2);
                } else {
                    stmnt.bindString(2, value);
                }

                value = entity.category;
                if (value == null) {
                    stmnt.bindNull(3);
                } else {
                    stmnt.bindString(3, value);
                }

                // The ID fills both SET id = ? and WHERE id = ?, so the row is found by its own id
                // and keeps it. OR ABORT stops the statement on a constraint conflict.
                stmnt.bindLong(4, entity.ID);
                stmnt.bindLong(5, entity.ID);
            }

            @NonNull
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `word_table` SET `word` = ?,`definition` = ?,`category` = ?,`id` = ? WHERE `id` = ?";
            }
        };

        // The first placeholder is the new name and the second is the old one, which is the order
        // updateCategory passes to execute.
        this.updateCategory = new SharedSQLiteStatement(db) {
            @NonNull
            @Override
            public String createQuery() {
                return "UPDATE word_table SET category = ? WHERE category = ?";
            }
        };

        this.deleteWordsByCategory = new SharedSQLiteStatement(db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM word_table WHERE category = ?";
            }
        };

        this.deleteAllWords = new SharedSQLiteStatement(db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM word_table";
            }
        };
    }

     @NonNull
     public LiveData<List<Word>> getAllWords() {
         // DESC puts the highest id first, so the most recently inserted rows, which get larger
         // ids, lead the list.
         String sql = "SELECT * FROM word_table ORDER BY id DESC";

         // The argument count is 0 because the SQL has no placeholders to bind.
         RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);

         // The tracker runs the callable again whenever word_table changes. The false flag means
         // the query is not wrapped in a transaction.
         return db.getInvalidationTracker().createLiveData(new String[] { "word_table" }, false, new Callable() {
             @Override
             public Object call() {
                 // The cursor is closed in the finally block even if a column lookup throws.
                 Cursor cursor = DBUtil.query(WordDaoImpl.this.db, statement, false, null);

                 List result;
                 try {
                     // Column indexes are looked up once by name because SELECT * does not fix
                     // their order. A missing column throws instead of reading the wrong data.
                     int wordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                     int definitionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "definition");
                     int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                     int IDColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                     // The list is sized to the row count, so it does not grow while rows are
                     // added.
                     result = new ArrayList(cursor.getCount());

                     while (cursor.moveToNext()) {
                         String word = cursor.getString(wordColumn);
                         String definition = cursor.getString(definitionColumn);
                         String category = cursor.getString(categoryColumn);
                         long ID = cursor.getLong(IDColumn);
                         Word item = new Word(word, definition, category, ID);

                         result.add(item);
                     }
                 } finally {
                     cursor.close();
                 }
                 return result;
             }

             // Returns the pooled query once the LiveData's callable is collected
             @Override
             public void finalize() {
                 statement.release();
             }
         });
     }

    public void insert(@NonNull Word word) {
        // Each single-entity write runs inside its own transaction on db.
        db.runInTransaction(() -> insertionAdapterOfWord.insert(word));
    }

    public void delete(@NonNull Word word) {
        db.runInTransaction(() -> deletionAdapterOfWord.handle(word));
    }

    public void update(@NonNull Word word) {
        db.runInTransaction(() -> updateAdapterOfWord.handle(word));
    }

    public void updateCategory(@NonNull String newName, @NonNull String oldName) {
        // The new name binds to SET category and the old name to WHERE category. For example,
        // ("Verbs", "Verb") moves every word in "Verb" to "Verbs".
        execute(updateCategory, newName, oldName);
    }

    public void deleteWordsByCategory(@NonNull String name) {
        // Removes every word whose category equals the name exactly. Category objects are separate
        // values and are not touched here.
        execute(deleteWordsByCategory, name);
    }

    public void deleteAllWords() {
        // No arguments are passed, so execute binds nothing and every row is deleted.
        execute(deleteAllWords);
    }

    /**
     * Binds the arguments to the statement's placeholders in order and runs it in a transaction.
     */
    private void execute(SharedSQLiteStatement statement, String... arguments) {
        // The shared statement hands out one compiled statement for reuse, which is why the
        // release in the finally block is needed after each run.
        SupportSQLiteStatement stmnt = statement.acquire();
        // Bindings are 1-based, so arguments[0] fills the first placeholder. With no arguments the
        // loop does not run.
        for (int i = 0; i < arguments.length; i++) {
            stmnt.bindString(i + 1, arguments[i]);
        }
        try {
            db.runInTransaction(() -> {
                // The number of affected rows returned here is discarded, so zero matching rows is
                // not reported.
                stmnt.executeUpdateDelete();
            });
        } finally {
            statement.release(stmnt);
        }
    }
}
