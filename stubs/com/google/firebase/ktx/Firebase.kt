// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, not served here): the
// receiver of the products' Kotlin extensions, such as Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
