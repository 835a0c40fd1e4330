/*
 * Maps ShieldTokenNoteTxBean objects to rows of a six-column table for greenDAO. createTable makes
 * the table, bindValues writes an entity's fields into a statement by column position, and
 * readEntity builds a new entity from a cursor row at the same positions. The autoincrement _id is
 * the key: after an insert, updateKeyAfterInsert copies the row id into the entity, so later
 * getKey and hasKey calls see it. The bind indexes, cursor offsets and Properties ordinals must
 * all follow the CREATE TABLE column order, so any column change has to touch all of them
 * together.
 */
package com.velrarex.wallet.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velrarex.wallet.db.bean.ShieldTokenNoteTxBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The table of shielded notes: one row a ShieldTokenNoteTxBean.
 */
public class ShieldTokenNoteTxBeanDao extends AbstractDao<ShieldTokenNoteTxBean, Long> {
    public static final String TABLENAME = "SHIELD_TOKEN_NOTE_TX_BEAN";

    /**
     * A property's first argument is its column position from 0; its bind index is that plus one,
     * and its cursor offset is that added to the row's start offset.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WalletName = new Property(1, String.class, "walletName", false, "WALLET_NAME");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Is_spend = new Property(3, boolean.class, "is_spend", false, "IS_SPEND");
        public final static Property Txid = new Property(4, byte[].class, "txid", false, "TXID");
        public final static Property Rcm = new Property(5, byte[].class, "rcm", false, "RCM");
    }

    public ShieldTokenNoteTxBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"WALLET_NAME\" TEXT, \"VALUE\" TEXT, "
                + "\"IS_SPEND\" INTEGER NOT NULL, \"TXID\" BLOB, \"RCM\" BLOB);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, ShieldTokenNoteTxBean entity) {
        // The statement can be reused across entities, so old values are cleared first; a null
        // field is then left unbound and is stored as NULL rather than as the previous entity's
        // value.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getWalletName() != null) {
            stmt.bindString(2, entity.getWalletName());
        }
        if (entity.getValue() != null) {
            stmt.bindString(3, entity.getValue());
        }
        // IS_SPEND is NOT NULL, so the boolean is always bound, as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getIs_spend() ? 1 : 0);
        if (entity.getTxidByte() != null) {
            stmt.bindBlob(5, entity.getTxidByte());
        }
        if (entity.getRcmByte() != null) {
            stmt.bindBlob(6, entity.getRcmByte());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ShieldTokenNoteTxBean entity) {
        // Both statement kinds go through the one DatabaseStatement version, so the binding rules
        // live in one place.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected ShieldTokenNoteTxBean readEntity(Cursor cursor, int offset) {
        // For a row at offset 0, the id is read from 0, walletName from 1, value from 2, IS_SPEND
        // from 3 (stored 1 reads as true, since any nonzero is true), and the two blobs from 4 and
        // 5, with NULL blobs read as null.
        return new ShieldTokenNoteTxBean(readKey(cursor, offset), cursor.getString(offset + 1),
                cursor.getString(offset + 2), cursor.getShort(offset + 3) != 0,
                cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getBlob(offset + 5));
    }

    /**
     * Notes are read whole (readEntity above); nothing refreshes one in place.
     */
    @Override
    protected void readEntity(Cursor cursor, ShieldTokenNoteTxBean entity, int offset) {
        throw new UnsupportedOperationException("notes are read whole");
    }

    @Override
    protected Long updateKeyAfterInsert(ShieldTokenNoteTxBean entity, long rowId) {
        // Writing the new row id back lets a later update or delete of the same object find its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(ShieldTokenNoteTxBean entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    protected boolean hasKey(ShieldTokenNoteTxBean entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
