/*
 * Keeps one Room database file, love21.db, built lazily on the first getInstance and shared by
 * every later caller. Its three DAOs come from the abstract getters, which Room implements.
 */
package com.ixrotra.love21.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.love21.entitys.ChatEntity;
import com.ixrotra.love21.entitys.MsgEntity;
import com.ixrotra.love21.entitys.NoteEntity;

/**
 * The app's one database. Some callers query on the main thread, so that is allowed.
 */
@Database(entities = {ChatEntity.class, MsgEntity.class, NoteEntity.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile DataBaseManager instance;

    public static DataBaseManager getInstance(Context context) {
        // Checked twice, so only the first caller through the lock builds the database and later
        // calls skip locking.
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    // The application context keeps the database from holding an activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "love21.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ChatDao getChatDao();

    public abstract MsgDao getMsgDao();

    public abstract NoteDao getNoteDao();
}
