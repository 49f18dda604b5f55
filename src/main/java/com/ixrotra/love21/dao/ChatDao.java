/*
 * Room builds this interface's implementation: articles are looked up by type, counted overall or
 * by distinct type, cleared together and inserted as a batch.
 */
package com.ixrotra.love21.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.love21.entitys.ChatEntity;

import java.util.List;

@Dao
public interface ChatDao {
    @Query("SELECT * FROM ChatEntity WHERE type = :type")
    List<ChatEntity> queryByType(String type);

    @Query("SELECT COUNT(*) FROM ChatEntity")
    int count();

    @Query("SELECT COUNT(DISTINCT type) FROM ChatEntity")
    int countTypes();

    @Query("DELETE FROM ChatEntity")
    void deleteAll();

    @Insert
    void insert(List<ChatEntity> list);
}
