package common

import app.analytics.AnalyticsSession
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Keeps the session's twelveWeeksWithAds in step with the signed-in user's
 * users/<uid>/hasTwelveWeeksPlanWithAds flag; a missing flag counts as false. The session builds it
 * with kind 2, the only kind there is.
 */
class TwelveWeeksListener(private val session: AnalyticsSession, kind: Int) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        session.twelveWeeksWithAds = snapshot.value == true
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
