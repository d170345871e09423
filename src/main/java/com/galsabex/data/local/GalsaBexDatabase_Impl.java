/*
 * Implements the abstract database. Each DAO accessor returns the value of a provider built once
 * in the constructor. The overridden hooks describe the schema to Room: four chained automatic
 * migrations from version 1 to 5, the six tables that are cleared and watched for changes, the
 * open delegate, and the DAO types, none of which declares a type converter. The same table list
 * appears in both clearAllTables and createInvalidationTracker, so adding or renaming a table
 * means updating both.
 */
package com.galsabex.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import unnamed.AiConversationDao;
import unnamed.DaoFactory;
import unnamed.DaoProvider;
import unnamed.DatabaseMigration;
import unnamed.ExecutionLogDao;
import unnamed.ExecutionStepDao;
import unnamed.FlowDao;
import unnamed.GlobalVariableDao;
import unnamed.OpenDelegate;
import unnamed.SchemaOpenDelegate;
import unnamed.VariableDao;

/**
 * @noinspection all
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "Incompatible", "EmptyClass"})
public final class GalsaBexDatabase_Impl extends GalsaBexDatabase {
  // Each provider wraps a factory built from this database and a distinct byte argument; the
  // fields are final, so an accessor always reads the same provider instance.
  public final DaoProvider flowDaoProvider;

  public final DaoProvider executionLogDaoProvider;

  public final DaoProvider executionStepDaoProvider;

  public final DaoProvider globalVariableDaoProvider;

  public final DaoProvider aiConversationDaoProvider;

  public GalsaBexDatabase_Impl() {
    this.flowDaoProvider = new DaoProvider(new DaoFactory(this, (byte) 0));
    this.executionLogDaoProvider = new DaoProvider(new DaoFactory(this, (byte) 1));
    this.executionStepDaoProvider = new DaoProvider(new DaoFactory(this, (byte) 2));
    this.globalVariableDaoProvider = new DaoProvider(new DaoFactory(this, (byte) 3));
    this.aiConversationDaoProvider = new DaoProvider(new DaoFactory(this, (byte) 4));
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    // Each entry pairs a start and end schema version with a byte argument, and each step starts
    // where the previous one ends, giving an unbroken chain 1->2->3->4->5; the autoMigrationSpecs
    // map is not read.
    ArrayList<DatabaseMigration> migrations = new ArrayList<DatabaseMigration>();
    migrations.add(new DatabaseMigration(1, 2, (byte) 10));
    migrations.add(new DatabaseMigration(2, 3, (byte) 11));
    migrations.add(new DatabaseMigration(3, 4, (byte) 12));
    migrations.add(new DatabaseMigration(4, 5, (byte) 13));
    return migrations;
  }

  @Override
  public final void clearAllTables() {
    // Lists the same six tables, in the same order, as the invalidation tracker below, so a table
    // added to one list should be added to the other.
    performClear(true, "flows", "execution_logs", "execution_steps", "variables", "global_variables", "ai_conversations");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap();
    final LinkedHashMap viewTables = new LinkedHashMap();
    // Both maps are empty, so no shadow tables or views are mapped; only the six named tables are
    // tracked for changes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "flows","execution_logs","execution_steps","variables","global_variables","ai_conversations");
  }

  @Override
  public final OpenDelegate createOpenDelegate() {
    // Creating and opening the schema is handed to a separate delegate object that holds a
    // reference to this database.
    return new SchemaOpenDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    // Returns a fresh empty set, which matches createAutoMigrations ignoring its spec map.
    return new LinkedHashSet();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    // Keys are Kotlin class references for six DAO types, including VariableDao, which has no
    // accessor on this class; each maps to an empty list, so no type converters are required for
    // any of them.
    final LinkedHashMap ls__ = new LinkedHashMap();
    ls__.put(Reflection.getOrCreateKotlinClass(FlowDao.class), EmptyList.INSTANCE);
    ls__.put(Reflection.getOrCreateKotlinClass(ExecutionLogDao.class), EmptyList.INSTANCE);
    ls__.put(Reflection.getOrCreateKotlinClass(ExecutionStepDao.class), EmptyList.INSTANCE);
    ls__.put(Reflection.getOrCreateKotlinClass(VariableDao.class), EmptyList.INSTANCE);
    ls__.put(Reflection.getOrCreateKotlinClass(GlobalVariableDao.class), EmptyList.INSTANCE);
    ls__.put(Reflection.getOrCreateKotlinClass(AiConversationDao.class), EmptyList.INSTANCE);
    return ls__;
  }

  @Override
  public final AiConversationDao aiConversationDao() {
    // Each accessor casts the provider's value to its DAO type, and the provider behind each DAO
    // is fixed at construction.
    return (AiConversationDao) this.aiConversationDaoProvider.getValue();
  }

  @Override
  public final ExecutionLogDao executionLogDao() {
    return (ExecutionLogDao) this.executionLogDaoProvider.getValue();
  }

  @Override
  public final ExecutionStepDao executionStepDao() {
    return (ExecutionStepDao) this.executionStepDaoProvider.getValue();
  }

  @Override
  public final FlowDao flowDao() {
    return (FlowDao) this.flowDaoProvider.getValue();
  }

  @Override
  public final GlobalVariableDao globalVariableDao() {
    return (GlobalVariableDao) this.globalVariableDaoProvider.getValue();
  }
}
