// Stands in for androidx.hilt.work.HiltWorkerFactory: builds each worker through the assisted factory registered under its class name.
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class NexWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<WorkerAssistedFactory<?>>> workerFactories;

    public NexWorkerFactory(Map workerFactories) {
        this.workerFactories = workerFactories;
    }

    // An unregistered class gets null, so WorkManager falls back to its default factory.
    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        Provider<WorkerAssistedFactory<?>> factory = workerFactories.get(workerClassName);
        return factory == null ? null : factory.get().create(context, parameters);
    }
}
