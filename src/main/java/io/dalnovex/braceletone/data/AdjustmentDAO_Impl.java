/*
 * Maps MeasuresAdjustments objects to rows of the measure_adjustments table and back, using Room
 * on top of SQLite. Writes go through two adapters built once in the constructor, one for
 * insert-or-replace and one for update by adjustmentId. Each write runs inside its own transaction
 * on a coroutine via CoroutinesRoom. The reads get, findById and getFlow map only the first
 * matching row into a MeasuresAdjustments, column by column, and give null when nothing matches.
 * get and findById resolve once through the Continuation, while getFlow re-runs its query whenever
 * the table changes.
 */
package io.dalnovex.braceletone.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.dalnovex.braceletone.domain.models.MeasuresAdjustments;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdjustmentDAO_Impl implements AdjustmentDAO {
  // The database every query and transaction here runs on; both adapters are built against this
  // same instance.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<MeasuresAdjustments> __insertionAdapterOfMeasuresAdjustments;

  private final EntityDeletionOrUpdateAdapter<MeasuresAdjustments> __updateAdapterOfMeasuresAdjustments;

  public AdjustmentDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMeasuresAdjustments = new EntityInsertionAdapter<MeasuresAdjustments>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert: inserting adjustmentId 1 twice leaves one row holding
        // the second call's values instead of failing.
        return "INSERT OR REPLACE INTO `measure_adjustments` (`adjustmentId`,`systolic_pressure`,`diastolic_pressure`,`pulse`,`temperature`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasuresAdjustments value) {
        // Slots are 1-based and follow the column list in the query: 1 id, 2 systolic, 3
        // diastolic, 4 pulse, 5 temperature. Each absent nullable field is bound as SQL NULL, so
        // the reads below give it back as null rather than 0.
        stmt.bindLong(1, value.getAdjustmentId());
        if (value.getSystolicPressure() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSystolicPressure());
        }
        if (value.getDiastolicPressure() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDiastolicPressure());
        }
        if (value.getPulse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPulse());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(5);
        } else {
          // Temperature is bound as a double; the three other measures are bound as longs.
          stmt.bindDouble(5, value.getTemperature());
        }
      }
    };
    this.__updateAdapterOfMeasuresAdjustments = new EntityDeletionOrUpdateAdapter<MeasuresAdjustments>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and undo its changes. A value
        // whose adjustmentId matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `measure_adjustments` SET `adjustmentId` = ?,`systolic_pressure` = ?,`diastolic_pressure` = ?,`pulse` = ?,`temperature` = ? WHERE `adjustmentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeasuresAdjustments value) {
        // adjustmentId is bound twice: slot 1 is the new value for SET and slot 6 picks the row in
        // WHERE; both come from the same object, so the key itself is never changed here.
        stmt.bindLong(1, value.getAdjustmentId());
        if (value.getSystolicPressure() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSystolicPressure());
        }
        if (value.getDiastolicPressure() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDiastolicPressure());
        }
        if (value.getPulse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPulse());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getTemperature());
        }
        stmt.bindLong(6, value.getAdjustmentId());
      }
    };
  }

  @Override
  public Object insert(final MeasuresAdjustments adjustments,
      Continuation<? super Long> continuation) {
    // The true flag runs the callable on Room's transaction executor, and the caller suspends
    // until it returns the rowid that insertAndReturnId reports.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must come before endTransaction in finally. If the insert
        // throws, that mark is skipped and endTransaction rolls the write back.
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMeasuresAdjustments.insertAndReturnId(adjustments);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final MeasuresAdjustments[] alarm, Continuation<? super Unit> continuation) {
    // handleMultiple runs the UPDATE once per array element inside one transaction, so either
    // every element is written or an exception undoes them all.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfMeasuresAdjustments.handleMultiple(alarm);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super MeasuresAdjustments> continuation) {
    // The SELECT has no ORDER BY, so with several rows the one mapped is whichever SQLite returns
    // first.
    final String _sql = "SELECT * from measure_adjustments";
    // Zero bind arguments. The statement comes from Room's pool and goes back to it in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the read be cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MeasuresAdjustments>() {
      @Override
      public MeasuresAdjustments call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws before any row is read.
          final int _cursorIndexOfAdjustmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentId");
          final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic_pressure");
          final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic_pressure");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final MeasuresAdjustments _result;
          // Resolves to null when the table is empty, as the DAO's nullable result says.
          if(_cursor.moveToFirst()) {
            final long _tmpAdjustmentId;
            _tmpAdjustmentId = _cursor.getLong(_cursorIndexOfAdjustmentId);
            final Integer _tmpSystolicPressure;
            // The isNull checks are needed because getInt and getDouble return 0 for NULL, which
            // would turn a missing measure into a real zero.
            if (_cursor.isNull(_cursorIndexOfSystolicPressure)) {
              _tmpSystolicPressure = null;
            } else {
              _tmpSystolicPressure = _cursor.getInt(_cursorIndexOfSystolicPressure);
            }
            final Integer _tmpDiastolicPressure;
            if (_cursor.isNull(_cursorIndexOfDiastolicPressure)) {
              _tmpDiastolicPressure = null;
            } else {
              _tmpDiastolicPressure = _cursor.getInt(_cursorIndexOfDiastolicPressure);
            }
            final Integer _tmpPulse;
            if (_cursor.isNull(_cursorIndexOfPulse)) {
              _tmpPulse = null;
            } else {
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            }
            final Double _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            }
            _result = new MeasuresAdjustments(_tmpAdjustmentId,_tmpSystolicPressure,_tmpDiastolicPressure,_tmpPulse,_tmpTemperature);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released; after release _statement must
          // not be touched again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final long id,
      final Continuation<? super MeasuresAdjustments> continuation) {
    final String _sql = "SELECT * from measure_adjustments WHERE adjustmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id fills the only placeholder. If no row has that adjustmentId, moveToFirst fails and
    // the result is null.
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<MeasuresAdjustments>() {
      @Override
      public MeasuresAdjustments call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAdjustmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentId");
          final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic_pressure");
          final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic_pressure");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final MeasuresAdjustments _result;
          if(_cursor.moveToFirst()) {
            final long _tmpAdjustmentId;
            _tmpAdjustmentId = _cursor.getLong(_cursorIndexOfAdjustmentId);
            final Integer _tmpSystolicPressure;
            if (_cursor.isNull(_cursorIndexOfSystolicPressure)) {
              _tmpSystolicPressure = null;
            } else {
              _tmpSystolicPressure = _cursor.getInt(_cursorIndexOfSystolicPressure);
            }
            final Integer _tmpDiastolicPressure;
            if (_cursor.isNull(_cursorIndexOfDiastolicPressure)) {
              _tmpDiastolicPressure = null;
            } else {
              _tmpDiastolicPressure = _cursor.getInt(_cursorIndexOfDiastolicPressure);
            }
            final Integer _tmpPulse;
            if (_cursor.isNull(_cursorIndexOfPulse)) {
              _tmpPulse = null;
            } else {
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            }
            final Double _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            }
            _result = new MeasuresAdjustments(_tmpAdjustmentId,_tmpSystolicPressure,_tmpDiastolicPressure,_tmpPulse,_tmpTemperature);
          } else {
            _result = null;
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
  public Flow<MeasuresAdjustments> getFlow() {
    final String _sql = "SELECT * from measure_adjustments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable once and then again each time the measure_adjustments table is
    // invalidated by a write, emitting the new result. When the table is empty the emitted value
    // is null.
    return CoroutinesRoom.createFlow(db, false, new String[]{"measure_adjustments"}, new Callable<MeasuresAdjustments>() {
      @Override
      public MeasuresAdjustments call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAdjustmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustmentId");
          final int _cursorIndexOfSystolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic_pressure");
          final int _cursorIndexOfDiastolicPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic_pressure");
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final MeasuresAdjustments _result;
          if(_cursor.moveToFirst()) {
            final long _tmpAdjustmentId;
            _tmpAdjustmentId = _cursor.getLong(_cursorIndexOfAdjustmentId);
            final Integer _tmpSystolicPressure;
            if (_cursor.isNull(_cursorIndexOfSystolicPressure)) {
              _tmpSystolicPressure = null;
            } else {
              _tmpSystolicPressure = _cursor.getInt(_cursorIndexOfSystolicPressure);
            }
            final Integer _tmpDiastolicPressure;
            if (_cursor.isNull(_cursorIndexOfDiastolicPressure)) {
              _tmpDiastolicPressure = null;
            } else {
              _tmpDiastolicPressure = _cursor.getInt(_cursorIndexOfDiastolicPressure);
            }
            final Integer _tmpPulse;
            if (_cursor.isNull(_cursorIndexOfPulse)) {
              _tmpPulse = null;
            } else {
              _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            }
            final Double _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            }
            _result = new MeasuresAdjustments(_tmpAdjustmentId,_tmpSystolicPressure,_tmpDiastolicPressure,_tmpPulse,_tmpTemperature);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here because the same statement is reused for every emission
          // of the flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The entity needs no type converters, so Room is given an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
