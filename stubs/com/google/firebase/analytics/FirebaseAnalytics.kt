// Stand-in for Firebase Analytics. The real one (play-services-measurement) needs the generated R classes and
// resources of the Play services AARs, which a Maven build does not produce, so it cannot load under Robolectric.
// It keeps the events it is given; nothing is sent.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        val instance = FirebaseAnalytics()
    }
}
