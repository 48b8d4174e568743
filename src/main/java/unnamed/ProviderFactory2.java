package unnamed;

public final class ProviderFactory2 implements AsyncProvider<ProvidedData> {
    public final TaskRunner client;

    public ProviderFactory2(TaskRunner client) {
        this.client = client;
    }

    /**
     * Each call submits DataTask.INSTANCE again; results are not shared between calls.
     */
    @Override
    public final FutureResult<ProvidedData> get() {
        return client.submit(DataTask.INSTANCE);
    }
}
