/*
 * Builds the analytics use case around a repository and the IO dispatcher. Both are null-checked
 * before being stored, so a null repository stops construction.
 */
package analytics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import analytics.AnalyticsRepository;


import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUseCaseImpl implements AnalyticsUseCase {
    public final AnalyticsRepository analyticsRepository;
    public final CoroutineDispatcher dispatcher;

    public AnalyticsUseCaseImpl(AnalyticsRepository analyticsRepository) {
        // The dispatcher is always the IO one here and is not taken as an argument.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.analyticsRepository = analyticsRepository;
        this.dispatcher = dispatcher;
    }
}
