/*
 * Reads configuration values off the caller's thread: each public method runs a block built over
 * this instance on the default dispatcher through withContext, and the caller stays suspended
 * until that block finishes.
 */
package app.config;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import y6.ConfigAccessor;

public final class RemoteConfigSource implements ConfigUseCase {

    public final CoroutineDispatcher dispatcher;
    public final ConfigAccessor remoteConfigRepository;

    public RemoteConfigSource(ConfigAccessor remoteConfigRepository) {
        this.remoteConfigRepository = remoteConfigRepository;
        // Fixed at construction and shared by every call.
        this.dispatcher = Dispatchers.getDefault();
    }

    public final Object fetchConfig(Continuation continuation) {
        FetchAdsProbability block = new FetchAdsProbability(this);
        // The lambda ignores the scope and hands the inner continuation to the block; the caller
        // resumes with the block's result.
        return BuildersKt.withContext(this.dispatcher, (scope, cont) -> block.invoke((Continuation) cont), continuation);
    }

    /** Whether this build is older than Remote Config's minimum_app_version (FetchUpdateRequired). */
    public final Object isUpdateRequired(Continuation continuation) {
        FetchUpdateRequired block = new FetchUpdateRequired(this);
        return BuildersKt.withContext(this.dispatcher, (scope, cont) -> block.invoke((Continuation) cont), continuation);
    }

    /** How often interstitials are due: Remote Config's ads_probability, as fetchConfig reads it. */
    public final Object getInterstitialAdsFrequency(Continuation continuation) {
        // Each call builds a new FetchAdsProbability block, so nothing is cached between calls.
        return fetchConfig(continuation);
    }
}
