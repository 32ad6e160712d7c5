package app.data.repo

import app.deeplink2.TaskCallback
import app.firebase.TaskCompleteListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

// The Java listeners implement the raw OnCompleteListener; these add them to a typed Task.

@Suppress("UNCHECKED_CAST")
fun <T> Task<T>.addOnCompleteListener(listener: TaskCompleteListener): Task<T> = addOnCompleteListener(listener as OnCompleteListener<T>)

@Suppress("UNCHECKED_CAST")
fun <T> Task<T>.addOnCompleteListener(listener: TaskCallback): Task<T> = addOnCompleteListener(listener as OnCompleteListener<T>)
