package config

/** Placeholder: what app/ui/diet/ContentScaffoldLambda's screen shows (the first commit names it only as a type, with no member). */
class BannerConfig
