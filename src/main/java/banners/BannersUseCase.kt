package banners

/** The home-feed banners. */
interface BannersUseCase
