/*
 * Pairs an ApiResult status with an optional payload of type T as one immutable value. The status
 * must be non-null, but the payload may be null. Equality and hashing cover both fields, so two
 * results match when their statuses are the same object and their payloads are equal. The three
 * getters are aliases that expose the same two fields under other names.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DataResult<T> {
    public final ApiResult apiResult;
    public final T data;

    public DataResult(ApiResult apiResult, T obj) {
        // A null status fails here with a NullPointerException naming apiResult, so every other
        // method can read apiResult without a null check.
        Intrinsics.checkNotNullParameter(apiResult, "apiResult");
        this.apiResult=apiResult;
        this.data=obj;
    }

    /** The status, read as {@code status} or {@code state} by Kotlin callers. */
    public ApiResult getStatus() {
        return this.apiResult;
    }

    public ApiResult getState() {
        return this.apiResult;
    }

    /** The data, read as {@code items} where it holds a list. */
    public T getItems() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this==other)
            return true;
        if (!(other instanceof DataResult))
            return false;
        DataResult that = (DataResult) other;
        // Status is compared by reference, not with equals.
        if (this.apiResult!=that.apiResult)
            return false;
        if (!Intrinsics.areEqual(this.data, that.data))
            return false;
        return true;
    }

    public int hashCode() {
        // Same scheme as Objects.hash over two fields: a status hash of 7 with a null payload
        // gives 7*31+0 = 217.
        int hash = this.apiResult.hashCode();
        hash = hash*31;
        hash += this.data==null ? 0 : this.data.hashCode();
        return hash;
    }

    public String toString() {
        return "DataResult(apiResult="+this.apiResult+", data="+this.data+")";
    }
}
