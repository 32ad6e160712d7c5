package g7

/** The first commit's other name of the banners use case (ServiceFactory kind 27). */
typealias ProgressUseCase = banners.BannersUseCaseImpl
