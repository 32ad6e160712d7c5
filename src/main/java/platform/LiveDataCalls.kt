package platform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// The first commit's (R8) names for LiveData members: d() is getValue, j(value) is postValue.

internal fun <T> LiveData<T>.d(): T? = value

@Suppress("UNCHECKED_CAST")
internal fun <T> MutableLiveData<out T>.j(value: T) = (this as MutableLiveData<T>).postValue(value)
