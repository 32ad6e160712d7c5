package j6

/** The data source read from the Realtime Database root (readings.ReadingsSource). */
interface ProgressDataSource
