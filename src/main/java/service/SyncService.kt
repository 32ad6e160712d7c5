package service

/** The sync service that a source of app/sync fetches with (not in the first commit; none of its members is called). */
interface SyncService
