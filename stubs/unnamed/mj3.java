// Stands in for WorkManager's rescheduling task (Schedulers.registerRescheduling's lambda): cancel the finished work in every scheduler, then schedule again.
package unnamed;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class mj3 implements Runnable {
    public final List schedulers;
    public final il5 id;
    public final zj0 configuration;
    public final WorkDatabase database;

    public mj3(List schedulers, il5 id, zj0 configuration, WorkDatabase database) {
        this.schedulers = schedulers;
        this.id = id;
        this.configuration = configuration;
        this.database = database;
    }

    @Override
    public void run() {
        for (Object scheduler : schedulers) {
            ((Scheduler) scheduler).cancel(id.id.getWorkSpecId());
        }
        Schedulers.schedule(configuration.configuration, database, schedulers);
    }
}
