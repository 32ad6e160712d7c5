package j6

// The first commit's (R8) name of a type that app/layout/ConfigLambda.kt registerDefinitions registers in Koin.
/** Kind 23, r6.b_2(platform, 5) (readings.ReadingsSource). */
typealias a_2 = ProgressDataSource
