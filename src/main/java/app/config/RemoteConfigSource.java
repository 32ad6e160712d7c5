package app.config;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import y6.ConfigAccessor;

public final class RemoteConfigSource implements ConfigUseCase {

    public final CoroutineDispatcher dispatcher;
    public final ConfigAccessor remoteConfigRepository;

    public RemoteConfigSource(ConfigAccessor remoteConfigRepository) {
        this.remoteConfigRepository = remoteConfigRepository;
        // Config work runs on the Default dispatcher rather than the caller's thread.
        this.dispatcher = Dispatchers.getDefault();
    }

    public final Object fetchConfig(ContinuationImpl continuation) {
        // A new block is built on every call, so fetches share no state.
        FetchAdsProbability block = new FetchAdsProbability(this, null);
        return BuildersKt.withContext(this.dispatcher, block, continuation);
    }
}
