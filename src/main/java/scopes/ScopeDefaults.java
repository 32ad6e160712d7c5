package scopes;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * The first commit's name for the statics of Koin's ScopeRegistry: the root scope qualifier
 * (published for Koin's own use, so read from Java).
 */
public final class ScopeDefaults {
    public static final Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

    private ScopeDefaults() {
    }
}
