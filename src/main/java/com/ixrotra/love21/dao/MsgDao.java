/*
 * Room-built access to chat phrases: fetched by situation type, counted by distinct type, wiped
 * together and inserted as a batch.
 */
package com.ixrotra.love21.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.love21.entitys.MsgEntity;

import java.util.List;

@Dao
public interface MsgDao {
    @Query("SELECT * FROM MsgEntity WHERE type = :type")
    List<MsgEntity> queryByType(String type);

    @Query("SELECT COUNT(DISTINCT type) FROM MsgEntity")
    int countTypes();

    @Query("DELETE FROM MsgEntity")
    void deleteAll();

    @Insert
    void insert(List<MsgEntity> list);
}
