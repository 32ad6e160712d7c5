package jd;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The first commit's name for the statics of Koin's ScopeRegistry: c is the root scope qualifier
 * (published for Koin's own use, so read from Java).
 */
public final class b_2 {
    public static final Qualifier c = ScopeRegistry.Companion.getRootScopeQualifier();

    private b_2() {
    }
}
