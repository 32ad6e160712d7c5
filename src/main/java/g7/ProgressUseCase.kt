package g7

/** ServiceFactory kind 27's name of the banners use case. */
typealias ProgressUseCase = banners.BannersUseCaseImpl
