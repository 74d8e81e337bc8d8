/*
 * Maps SearchGameVo records to and from the SQLite table `SearchGameVo` for DBFlow's ModelAdapter
 * machinery. The static Property fields name each column for query building, and getProperty
 * resolves a column name back to one of them. Writes bind model fields into ContentValues or
 * prepared statements whose placeholder order must match the SQL strings below, and reads copy
 * cursor columns back into the model. The auto-increment `_id` is written back after an insert
 * through updateAutoIncrement, and exists, update and delete all key on it.
 */
package com.quavizo.app.db.table.search;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class SearchGameVo_Table extends ModelAdapter<SearchGameVo> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> _id = new Property<>(SearchGameVo.class, "_id");

  public static final Property<Integer> gameid = new Property<>(SearchGameVo.class, "gameid");

  public static final Property<String> gamename = new Property<>(SearchGameVo.class, "gamename");

  public static final Property<Integer> game_type = new Property<>(SearchGameVo.class, "game_type");

  public static final Property<Long> add_time = new Property<>(SearchGameVo.class, "add_time");

  public static final Property<Integer> search_type = new Property<>(SearchGameVo.class, "search_type");

  /**
   * Order matches the column order of the creation query; getAllColumnProperties returns this same
   * array rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,gameid,gamename,game_type,add_time,search_type};

  public SearchGameVo_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SearchGameVo> getModelClass() {
    return SearchGameVo.class;
  }

  @Override
  public final SearchGameVo newInstance() {
    return new SearchGameVo();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "gameid" and "`gameid`" reach the same
    // case; any other name throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`_id`":
        return _id;
      case "`gameid`":
        return gameid;
      case "`gamename`":
        return gamename;
      case "`game_type`":
        return game_type;
      case "`add_time`":
        return add_time;
      case "`search_type`":
        return search_type;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(SearchGameVo model, Number id) {
    // Receives the row id after an insert; intValue truncates the Number to the int field.
    model._id= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SearchGameVo model) {
    return model._id;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ModelSaver<SearchGameVo> createSingleModelSaver() {
    // The auto-increment saver leaves `_id` to the database on insert and writes the assigned id
    // back through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SearchGameVo model) {
    values.put("`gameid`",model.gameid);
    values.put("`gamename`", model.gamename);
    values.put("`game_type`",model.game_type);
    values.put("`add_time`", model.add_time);
    values.put("`search_type`", model.search_type);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SearchGameVo model) {
    values.put("`_id`",model._id);
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchGameVo model, int start) {
    // start is an offset: with 0, gameid binds to placeholder 1 of the five-placeholder insert
    // query; bindToStatement passes 1, so gameid lands at 2 after `_id` at 1, matching the
    // six-placeholder compiled query.
    statement.bindLong(start + 1,model.gameid);
    // Binds SQL NULL when gamename is null instead of failing.
    statement.bindStringOrNull(start + 2, model.gamename);
    statement.bindLong(start + 3,model.game_type);
    statement.bindLong(start + 4, model.add_time);
    statement.bindLong(start + 5, model.search_type);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SearchGameVo model) {
    statement.bindLong(1,model._id);
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchGameVo model) {
    // Placeholders 1 to 6 fill the SET list and 7 fills WHERE `_id`=?, so `_id` is bound twice and
    // the row is matched by its current id.
    statement.bindLong(1,model._id);
    statement.bindLong(2,model.gameid);
    statement.bindStringOrNull(3, model.gamename);
    statement.bindLong(4,model.game_type);
    statement.bindLong(5, model.add_time);
    statement.bindLong(6,model.search_type);
    statement.bindLong(7,model._id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchGameVo model) {
    statement.bindLong(1,model._id);
  }

  @Override
  public final boolean exists(SearchGameVo model, DatabaseWrapper wrapper) {
    // A model whose `_id` is 0 or negative counts as unsaved and returns false without running a
    // query.
    return model._id > 0 && SQLite.selectCountOf()
    .from(SearchGameVo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchGameVo model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(_id.eq(model._id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchGameVo model) {
    // The OrDefault getters fall back to 0 for numbers and null for strings when a column is
    // absent or NULL.
    model._id = cursor.getIntOrDefault("_id");
    model.gameid = cursor.getIntOrDefault("gameid");
    model.gamename = cursor.getStringOrDefault("gamename");
    model.game_type = cursor.getIntOrDefault("game_type");
    model.add_time = cursor.getLongOrDefault("add_time");
    model.search_type = cursor.getIntOrDefault("search_type");
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out increasing `_id` values and never reuse ids of deleted
    // rows.
    return "CREATE TABLE IF NOT EXISTS `SearchGameVo`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `gameid` INTEGER, `gamename` TEXT, `game_type` INTEGER, `add_time` INTEGER, `search_type` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `SearchGameVo`(`gameid`,`gamename`,`game_type`,`add_time`,`search_type`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "_id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SearchGameVo`(`_id`,`gameid`,`gamename`,`game_type`,`add_time`,`search_type`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SearchGameVo` SET `_id`=?,`gameid`=?,`gamename`=?,`game_type`=?,`add_time`=?,`search_type`=? WHERE `_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SearchGameVo` WHERE `_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`SearchGameVo`";
  }
}
