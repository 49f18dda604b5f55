/*
 * Room-built access to notes: all are read at once, and one note at a time is inserted, updated or
 * deleted, the last two matched by id.
 */
package com.ixrotra.love21.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.love21.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteDao {
    @Query("SELECT * FROM NoteEntity")
    List<NoteEntity> queryAll();

    @Insert
    void insert(NoteEntity note);

    @Update
    void update(NoteEntity note);

    @Delete
    void delete(NoteEntity note);
}
