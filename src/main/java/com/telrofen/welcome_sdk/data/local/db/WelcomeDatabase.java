/*
 * An abstract Room database that hands out one DAO for template models and one for face info
 * records.
 */
package com.telrofen.welcome_sdk.data.local.db;

import androidx.room.RoomDatabase;

import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;

public abstract class WelcomeDatabase extends RoomDatabase {
    public abstract TemplateModelDao templateModelDao();

    public abstract FaceInfoDao faceInfoDao();
}
