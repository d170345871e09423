/*
 * Declares the Room database as an abstract class with one abstract accessor for each of five
 * DAOs; a concrete subclass supplies the implementations, so callers only depend on these
 * signatures.
 */
package com.galsabex.data.local;

import androidx.room.RoomDatabase;

import unnamed.AiConversationDao;
import unnamed.ExecutionLogDao;
import unnamed.ExecutionStepDao;
import unnamed.FlowDao;
import unnamed.GlobalVariableDao;

public abstract class GalsaBexDatabase extends RoomDatabase {

    public abstract AiConversationDao aiConversationDao();

    public abstract ExecutionLogDao executionLogDao();

    public abstract ExecutionStepDao executionStepDao();

    public abstract GlobalVariableDao globalVariableDao();

    public abstract FlowDao flowDao();
}
