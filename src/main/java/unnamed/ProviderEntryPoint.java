package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galsabex.work.LogPrunerWorker;

/** LogPrunerWorker's assisted factory (ProviderFactory case 0): the worker gets the flow store from the component. */
public final class ProviderEntryPoint implements WorkerAssistedFactory<LogPrunerWorker> {
    private final ProviderFactory factory;

    public ProviderEntryPoint(ProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public LogPrunerWorker create(Context context, WorkerParameters parameters) {
        return new LogPrunerWorker(context, parameters, (FlowStore) factory.component.flowStoreProvider.get());
    }
}
