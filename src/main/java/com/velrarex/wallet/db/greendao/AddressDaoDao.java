/*
 * Maps AddressDao objects to rows of the address book table for greenDAO. It creates the table,
 * binds an entity's fields into insert and update statements, and reads rows back from cursors. It
 * also copies the row id assigned on insert back into the entity. Column positions in Properties,
 * createTable, bindValues and readEntity must stay in the same order.
 */
package com.velrarex.wallet.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velrarex.wallet.db.bean.AddressDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The table of the address book: one row an AddressDao.
 */
public class AddressDaoDao extends AbstractDao<AddressDao, Long> {
    public static final String TABLENAME = "ADDRESS_DAO";

    public static class Properties {
        /**
         * The first argument is the column position: id is 0, then name, address and description
         * are 1 to 3, matching the table's column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
    }

    public AddressDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"NAME\" TEXT, \"ADDRESS\" TEXT, \"DESCRIPTION\" TEXT);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, AddressDao entity) {
        stmt.clearBindings();
        // A null id is left unbound, so AUTOINCREMENT assigns the next row id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        String[] texts = {entity.name, entity.address, entity.description};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                // Statement slots count from 1 and slot 1 is the id, so name, address and
                // description go into slots 2, 3 and 4. A null text stays NULL after
                // clearBindings.
                stmt.bindString(i + 2, texts[i]);
            }
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AddressDao entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected AddressDao readEntity(Cursor cursor, int offset) {
        AddressDao entity = new AddressDao();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, AddressDao entity, int offset) {
        // Columns are read relative to offset: the id at offset, then name, address and
        // description at offset + 1 to offset + 3.
        entity.id = readKey(cursor, offset);
        entity.name = cursor.getString(offset + 1);
        entity.address = cursor.getString(offset + 2);
        entity.description = cursor.getString(offset + 3);
    }

    @Override
    protected Long updateKeyAfterInsert(AddressDao entity, long rowId) {
        // Writes the new row id into the entity, so a later update or delete of the same object
        // finds its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(AddressDao entity) {
        return entity == null ? null : entity.id;
    }

    @Override
    protected boolean hasKey(AddressDao entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
