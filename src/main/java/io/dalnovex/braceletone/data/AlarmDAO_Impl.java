/*
 * Stores AlarmModel objects in the alarm table through Room. The constructor builds an insert
 * adapter, an update adapter and two shared delete statements, and each write method runs one of
 * them in its own transaction via CoroutinesRoom. The reads getAll and getAllAsFlow return only
 * rows with for_device = 1, turning the 0/1 integer columns open and for_device into booleans.
 * delete likewise touches only rows flagged for_device, while deleteAll clears the whole table
 * whatever the flag.
 */
package io.dalnovex.braceletone.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dalnovex.braceletone.domain.models.AlarmModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDAO_Impl implements AlarmDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  // Compiled once and shared. Each use must pair acquire with release so the next caller can take
  // the statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlarmDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an alarmId of 0 into NULL so SQLite assigns a new rowid; any non-zero
        // id that already exists is skipped and the existing row is kept.
        return "INSERT OR IGNORE INTO `alarm` (`id`,`open`,`hour`,`min`,`tip`,`repeat`,`for_device`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        // Slot 1 goes through nullif in the query. For example alarmId 0 becomes NULL and SQLite
        // picks the id, while alarmId 5 is inserted as 5 unless that id exists.
        stmt.bindLong(1, value.getAlarmId());
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false, matching the != 0 checks on
        // read.
        _tmp = value.getOpen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMin());
        // tip and repeat are the only nullable columns. The other fields are primitives and are
        // always bound.
        if (value.getTip() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTip());
        }
        if (value.getRepeat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRepeat());
        }
        stmt.bindLong(7, value.getForDevice() ? 1 : 0);
      }
    };
    this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a uniqueness constraint on another
        // row, that other row is deleted and the update goes ahead instead of failing.
        return "UPDATE OR REPLACE `alarm` SET `id` = ?,`open` = ?,`hour` = ?,`min` = ?,`tip` = ?,`repeat` = ?,`for_device` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getAlarmId());
        final int _tmp;
        _tmp = value.getOpen() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getHour());
        stmt.bindLong(4, value.getMin());
        if (value.getTip() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTip());
        }
        if (value.getRepeat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRepeat());
        }
        stmt.bindLong(7, value.getForDevice() ? 1 : 0);
        // Slot 8 takes the same id as slot 1, so the row is matched by its current id and keeps
        // it.
        stmt.bindLong(8, value.getAlarmId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the device alarm with that id is deleted; a missing id deletes nothing.
        final String _query = "DELETE FROM alarm WHERE for_device = 1 AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alarm";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AlarmModel[] alarm, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each element is inserted in turn inside one transaction. Rows skipped by OR IGNORE
          // raise no error, and no new ids are returned to the caller.
          __insertionAdapterOfAlarmModel.insert(alarm);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AlarmModel[] alarm, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // One UPDATE runs per element. Elements whose id has no row are skipped without error.
          __updateAdapterOfAlarmModel.handleMultiple(alarm);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long alarmId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts, and it is
        // released in finally after endTransaction. That way it returns to its slot even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, alarmId);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No arguments to bind. The statement removes every row, including those with for_device =
        // 0 that getAll never shows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<AlarmModel>> continuation) {
    // Only device alarms are read. Rows with for_device = 0 stay in the table but are invisible to
    // both reads.
    final String _sql = "SELECT * from alarm WHERE for_device = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfForDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "for_device");
          // The list is sized from the row count. The cursor starts before the first row, so
          // moveToNext visits every row, and an empty result gives an empty list rather than null.
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            final long _tmpAlarmId;
            _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
            final boolean _tmpOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            // Any non-zero stored value reads as true, not just 1.
            _tmpOpen = _tmp != 0;
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMin;
            _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            final String _tmpTip;
            if (_cursor.isNull(_cursorIndexOfTip)) {
              _tmpTip = null;
            } else {
              _tmpTip = _cursor.getString(_cursorIndexOfTip);
            }
            final String _tmpRepeat;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmpRepeat = null;
            } else {
              _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
            }
            // for_device is converted inline. Under this WHERE clause every row returned has 1
            // there, so the flag is always true in these results.
            _item = new AlarmModel(_tmpAlarmId,_tmpOpen,_tmpHour,_tmpMin,_tmpTip,_tmpRepeat,_cursor.getInt(_cursorIndexOfForDevice) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AlarmModel>> getAllAsFlow() {
    final String _sql = "SELECT * from alarm WHERE for_device = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs its query after any write to the alarm table, including writes to rows with
    // for_device = 0, so it can emit a list equal to the previous one.
    return CoroutinesRoom.createFlow(db, false, new String[]{"alarm"}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tip");
          final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
          final int _cursorIndexOfForDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "for_device");
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            final long _tmpAlarmId;
            _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
            final boolean _tmpOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _tmpOpen = _tmp != 0;
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMin;
            _tmpMin = _cursor.getInt(_cursorIndexOfMin);
            final String _tmpTip;
            if (_cursor.isNull(_cursorIndexOfTip)) {
              _tmpTip = null;
            } else {
              _tmpTip = _cursor.getString(_cursorIndexOfTip);
            }
            final String _tmpRepeat;
            if (_cursor.isNull(_cursorIndexOfRepeat)) {
              _tmpRepeat = null;
            } else {
              _tmpRepeat = _cursor.getString(_cursorIndexOfRepeat);
            }
            _item = new AlarmModel(_tmpAlarmId,_tmpOpen,_tmpHour,_tmpMin,_tmpTip,_tmpRepeat,_cursor.getInt(_cursorIndexOfForDevice) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement stays open because each re-run of the flow reuses it; only the cursor is
          // closed per run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since the booleans are mapped inline as integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
