/*
 * Declares an empty Room data access interface with no query methods.
 */
package app.model;

import androidx.room.Dao;

@Dao
public interface WordDao {
}
