package analytics

/**
 * The analytics repository (Koin: ServiceFactory kind 10 builds it, the use case, the ads shower
 * and the recipes use case take it). Its one implementation, app.data.repository.AnalyticsRepositoryImpl,
 * hands the analytics functions the session they log through.
 */
interface AnalyticsRepository
